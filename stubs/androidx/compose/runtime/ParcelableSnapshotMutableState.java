// Stands in for Compose's snapshot MutableState: writing it recomposes every composer that read it.
package androidx.compose.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class ParcelableSnapshotMutableState implements MutableState {
    private final StructuralEqualityPolicy policy;
    private final LinkedHashSet<ComposerImpl> readers = new LinkedHashSet<>();
    private Object value;

    public ParcelableSnapshotMutableState(Object value, StructuralEqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        if (ComposerImpl.current != null) {
            readers.add(ComposerImpl.current);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (policy.equivalent(this.value, value)) {
            return;
        }
        this.value = value;
        // Readers recompose at once inside setValue and are never dropped; Compose schedules
        // recomposition for later.
        for (ComposerImpl reader : new ArrayList<>(readers)) {
            reader.recompose();
        }
    }
}
