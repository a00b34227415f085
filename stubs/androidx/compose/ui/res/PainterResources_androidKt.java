// Stands in for Compose's painterResource: the drawable resource id as a Painter.
package androidx.compose.ui.res;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    public static Painter painterResource(int id, Composer composer) {
        return new Painter(((ComposerImpl) composer).getContext().getDrawable(id));
    }
}
