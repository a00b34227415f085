package widgetui;

import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

/**
 * One row of the calendar choice list: the calendar's name and a check box. items holds
 * (calendar id, name) pairs; onEntry gets the row index and the new checked value.
 */
public final class CheckedItemContent extends Lambda implements Function4 {
    public final List items;
    public final boolean[] checked;
    public final Function2 onEntry;

    public CheckedItemContent(List items, boolean[] checked, Function2 onEntry) {
        super(4);
        this.items = items;
        this.checked = checked;
        this.onEntry = onEntry;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        int i = ((Number) index).intValue();
        Composer c = (Composer) composer;
        TextKt.Text((String) ((Pair) items.get(i)).getSecond(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
        CheckboxKt.Checkbox(checked[i], value -> onEntry.invoke(i, value), c);
        return Unit.INSTANCE;
    }
}
