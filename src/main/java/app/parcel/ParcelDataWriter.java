/*
 * Writes and navigates a parcel stream of tagged fields, each laid out as a size int, an id int
 * and its payload. startField back-fills the size of the previous field once the next one begins.
 * skipToField walks the headers forward from position to find an id, and nested creates a child
 * writer over the same parcel that shares the parent's caches.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelDataWriter extends ParcelWriter {
    /**
     * Maps each field id to the parcel offset of its header, where its size is later back-filled;
     * a repeated id overwrites the earlier offset.
     */
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * -1 means no field is open yet, so the first startField back-fills nothing.
     */
    public int currentFieldId = -1;
    public int nextFieldId = -1;
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final String indent;

    public ParcelDataWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
    }

    @Override
    public final ParcelDataWriter nested() {
        Parcel parcel = this.parcel;
        int startPosition = parcel.dataPosition();
        int position = this.position;
        // If the parent has not advanced yet, the child inherits the parent's end; otherwise the
        // parent's current position becomes the child's end.
        int endPosition = position == this.startPosition ? this.endPosition : position;
        String nestedIndent = indent + "  ";
        ArrayMap parcelizerCache = this.parcelizerCache;
        ParcelDataWriter writer;
        writer = new ParcelDataWriter(parcel, startPosition, endPosition, nestedIndent, readCache, writeCache,
                parcelizerCache);
        return writer;
    }

    // Fields are stored as [size][id][payload]; walk forward until the requested id is reached.
    @Override
    public final boolean skipToField(int fieldId) {
        while (true) {
            int position = this.position;
            int endPosition = this.endPosition;
            boolean found = false;
            if (position >= endPosition) {
                // Reaching the end still counts as found when the last header read carried the
                // requested id.
                return this.nextFieldId == fieldId ? true : found;
            }
            int nextFieldId = this.nextFieldId;
            if (nextFieldId == fieldId) {
                return true;
            }
            // Assumes ascending field order and gives up early once the pending id's decimal text
            // sorts after the requested id's text.
            if (String.valueOf(nextFieldId).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            int readPosition = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(readPosition);
            int size = parcel.readInt();
            // The parcel is left just past this header, at the payload, while position moves on to
            // the following header.
            this.nextFieldId = parcel.readInt();
            // The stored size includes the 8-byte header, so adding it lands on the next header.
            // For example, a field at offset 100 with a 12-byte payload has size 20, and the next
            // header is at 120.
            this.position += size;
        }
    }

    // Closes the previous field by back-filling its size, then writes the header of the new one.
    @Override
    public final void startField(int fieldId) {
        int currentFieldId = this.currentFieldId;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;
        if (currentFieldId >= 0) {
            int position = offsets.get(currentFieldId);
            int endPosition = parcel.dataPosition();
            parcel.setDataPosition(position);
            parcel.writeInt(endPosition - position);
            parcel.setDataPosition(endPosition);
        }
        this.currentFieldId = fieldId;
        offsets.put(fieldId, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(fieldId);
    }

    public ParcelDataWriter(Parcel parcel, int startPosition, int endPosition, String indent, ArrayMap readCache,
            ArrayMap writeCache, ArrayMap parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        position = startPosition;
        this.indent = indent;
    }
}
