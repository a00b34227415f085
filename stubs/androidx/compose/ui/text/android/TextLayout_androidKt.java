// Stands in for Compose ui-text's TextLayout_androidKt, the holder of the shared TextAndroidCanvas.
package androidx.compose.ui.text.android;

public final class TextLayout_androidKt {
    public static final TextAndroidCanvas SharedTextAndroidCanvas = new TextAndroidCanvas();
}
