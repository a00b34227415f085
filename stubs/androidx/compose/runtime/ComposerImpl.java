// Stands in for Compose's ComposerImpl: runs composable content straight into plain Android views.
package androidx.compose.runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerImpl implements Composer {
    /** The composer whose content is running now; state reads register it as a reader. */
    static ComposerImpl current;

    private final ViewGroup host;
    private final HashMap<Object, List<Object>> keyedSlots = new HashMap<>();
    private Function2 content;
    private ViewGroup parent;
    private List<Object> slots = new ArrayList<>();
    private int slot;
    private boolean composing;
    private boolean again;

    public ComposerImpl(ViewGroup host) {
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    /** Content always runs again in full: nothing is skipped. */
    public boolean getSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    /** Nothing provides values here, so every local gives its default. */
    public Object consume(ProvidableCompositionLocal local) {
        return local.defaultFactory.invoke();
    }

    /** New content starts with no remembered values. */
    public void setContent(Function2 content) {
        this.content = content;
        slots = new ArrayList<>();
        keyedSlots.clear();
        recompose();
    }

    /** Runs the content again from the start; remembered values are kept by call order. */
    public void recompose() {
        if (composing) {
            again = true;
            return;
        }
        composing = true;
        ComposerImpl outer = current;
        current = this;
        try {
            do {
                again = false;
                slot = 0;
                parent = host;
                host.removeAllViews();
                content.invoke(this, 0);
            } while (again);
        } finally {
            current = outer;
            composing = false;
        }
    }

    /** The value made by factory at this point of the first composition. */
    public Object remember(Function0 factory) {
        if (slot == slots.size()) {
            slots.add(factory.invoke());
        }
        return slots.get(slot++);
    }

    /** Runs body with remembered values of its own, kept under key. */
    public void keyed(Object key, Runnable body) {
        List<Object> outerSlots = slots;
        int outerSlot = slot;
        slots = keyedSlots.computeIfAbsent(key, k -> new ArrayList<>());
        slot = 0;
        body.run();
        slots = outerSlots;
        slot = outerSlot;
    }

    public void emit(View view) {
        parent.addView(view);
    }

    /** Adds group, then places what body emits inside it. */
    public void nest(ViewGroup group, Runnable body) {
        emit(group);
        ViewGroup outer = parent;
        parent = group;
        body.run();
        parent = outer;
    }
}
