package data

import android.database.Cursor

class CursorReader(val position: Int) {
    companion object {
        /** The column's value, or null when the cursor has no such column or the value is null. */
        fun <T> readColumn(cursor: Cursor, column: String, getter: (Cursor, Int) -> T): T? {
            val index = cursor.getColumnIndex(column)
            return if (index < 0 || cursor.isNull(index)) null else getter(cursor, index)
        }
    }
}
