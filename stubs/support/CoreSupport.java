// Stands in for library code: staticCompositionLocalOf, ViewTreeViewModelStoreOwner.get,
// drag-and-drop's node contains(offset), and a bias CrossAxisAlignment (the instance part).
package support;

import android.graphics.RectF;
import android.view.View;

import androidx.compose.runtime.ProvidableCompositionLocal;

import calendar.widget.R;

import dragdrop.DragTarget;

import geometry.LayoutDir;

import kotlin.jvm.functions.Function0;

public class CoreSupport {
    // -1 is start, 0 centre, 1 end.
    public final float bias;

    public CoreSupport(float bias) {
        this.bias = bias;
    }

    // Where a child goes in size free pixels; right-to-left mirrors the bias.
    public int align(int size, LayoutDir dir) {
        return Math.round(size / 2f * (1 + (dir == LayoutDir.Ltr ? bias : -bias)));
    }

    public static ProvidableCompositionLocal staticLocalOf(Object defaultFactory) {
        return new ProvidableCompositionLocal((Function0) defaultFactory);
    }

    public static Object getTaggedOwner(View view) {
        return findTag(view, R.id.view_tree_view_model_store_owner);
    }

    // The tag on the view or its nearest ancestor that has one.
    static Object findTag(View view, int key) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object tag = ((View) v).getTag(key);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }

    // Whether the offset (x and y packed as float bits) lies in the target's bounds, edges included.
    public static boolean containsOffset(DragTarget target, long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        RectF b = target.bounds();
        return x >= b.left && x <= b.right && y >= b.top && y <= b.bottom;
    }
}
