/*
 * Base for SQL-backed stores, with a helper that reads a cursor through a mapper.
 */
package app.storage;

import android.database.Cursor;

import app.functions.CursorMapper;

/**
 * A store read through SQL queries.
 */
public class Repository {
    /**
     * Reads the cursor with the mapper and always closes it.
     */
    public static Object withCursor(Cursor cursor, CursorMapper mapper) {
        try {
            return mapper.read(cursor);
        } finally {
            // The finally runs on return and on throw, so a mapper exception still closes the
            // cursor before propagating.
            cursor.close();
        }
    }
}
