/*
 * Serves queries and inserts from in-memory SQLite; unlike the platform provider, update and
 * delete throw.
 */
package calendarprovider;

// Stand-in for the device's calendar provider (authority com.android.calendar): one in-memory SQLite table per URI kind.

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public final class CalendarProviderStub extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE instances (_id INTEGER PRIMARY KEY, calendar_id INTEGER, event_id INTEGER, title TEXT, eventLocation TEXT, allDay INTEGER, begin INTEGER, end INTEGER)");
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY, calendar_displayName TEXT)");
        return true;
    }

    // instances/when/{begin}/{end} and instances/when read the instances table, calendars the calendars table.
    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Unlike the platform, the URI's begin and end do not filter rows.
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(table(uri), null, values));
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException(uri.toString());
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException(uri.toString());
    }
}
