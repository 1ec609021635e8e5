/*
 * Reads a named text column from the current row; unknown names throw.
 */
package lb

import android.database.Cursor

object CursorUtils {
    fun getString(cursor: Cursor, column: String): String =
        cursor.getString(cursor.getColumnIndexOrThrow(column))
}
