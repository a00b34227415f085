// Stands in for Compose's SnapshotStateList.
package snapshots;

import java.util.ArrayList;

public final class SnapshotList extends ArrayList<Object> {
}
