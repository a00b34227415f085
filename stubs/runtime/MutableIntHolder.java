// Stands in for Compose's MutableIntState: an int state whose writes recompose its readers.
package runtime;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

public final class MutableIntHolder implements IntState {
    private final MutableState state;

    public MutableIntHolder(int value) {
        state = new ParcelableSnapshotMutableState(value, StructuralEqualityPolicy.INSTANCE);
    }

    @Override
    public int getIntValue() {
        return (Integer) state.getValue();
    }

    public void setIntValue(int value) {
        state.setValue(value);
    }
}
