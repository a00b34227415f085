// Stands in for Compose ui-text's TextAndroidCanvas, an object that EllipsisMarginSpan reads only to have its class loaded.
package androidx.compose.ui.text.android;

public final class TextAndroidCanvas {
}
