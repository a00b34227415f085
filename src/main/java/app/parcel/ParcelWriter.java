package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the parcel readers and writers: the caches they share, and the field framing calls.
 */
public abstract class ParcelWriter {
    public final ArrayMap readCache;
    public final ArrayMap writeCache;
    public final ArrayMap parcelizerCache;

    public ParcelWriter(ArrayMap readCache, ArrayMap writeCache, ArrayMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    // A reader or writer for the data that starts at the current position, sharing the caches.
    public abstract ParcelWriter nested();

    // Moves to the field with this id; false when it is not there.
    public abstract boolean skipToField(int fieldId);

    // Starts a new field with this id; what is written next belongs to it.
    public abstract void startField(int fieldId);
}
