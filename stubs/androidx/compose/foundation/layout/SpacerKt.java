// Stands in for Compose's Spacer: an empty View as high as its modifier says.
package androidx.compose.foundation.layout;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer) {
        ComposerImpl c = (ComposerImpl) composer;
        View space = new View(c.getContext());
        int px = Math.round(modifier.height * c.getContext().getResources().getDisplayMetrics().density);
        space.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        c.emit(space);
    }
}
