// Stands in for Compose's ComposeView: a FrameLayout whose content is composed into child views.
package platform;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.compose.runtime.ComposerImpl;

import composables.ComposableBlock;

public class ComposeHostView extends FrameLayout {
    private final ComposerImpl composer = new ComposerImpl(this);

    public ComposeHostView(Context context) {
        super(context);
    }

    /** There are no parent compositions in this stand-in. */
    public void setParentCompositionContext(Object parent) {
    }

    public void setContent(ComposableBlock content) {
        composer.setContent(content);
    }
}
