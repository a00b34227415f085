// Stands in for material3's HorizontalDivider and Compose runtime's mutableStateOf.
package app.common;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class SingletonLists {
    /** A line thickness dp high (at least one pixel) in the given colour. */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposerImpl c = (ComposerImpl) composer;
        // The modifier argument is ignored, unlike material3's divider, which applies it.
        View line = new View(c.getContext());
        int px = Math.max(1, Math.round(thickness * c.getContext().getResources().getDisplayMetrics().density));
        line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        line.setBackgroundColor(ColorKt.toArgb(color));
        c.emit(line);
    }

    public static ParcelableSnapshotMutableState mutableStateOf(Object value, StructuralEqualityPolicy policy) {
        return new ParcelableSnapshotMutableState(value, policy);
    }
}
