// Stands in for Compose's Image: an ImageView showing the painter's drawable.
package androidx.compose.foundation;

import android.widget.ImageView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

public final class ImageKt {
    public static void Image(Painter painter, String contentDescription, Composer composer) {
        // Works only with ComposerImpl; any other Composer fails this cast.
        ComposerImpl c = (ComposerImpl) composer;
        ImageView view = new ImageView(c.getContext());
        view.setImageDrawable(painter.drawable);
        view.setContentDescription(contentDescription);
        c.emit(view);
    }
}
