/*
 * Contract that reads the cursor's current row and returns it as one object.
 */
package app.mapping;

import android.database.Cursor;

/**
 * Turns the current cursor row into an object.
 */
public interface RowMapper {
    Object map(Cursor cursor);
}
