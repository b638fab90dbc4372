/*
 * Turns a cursor into a PageResult by mapping each remaining row with the row mapper, in cursor
 * order.
 */
package app.functions;

import android.database.Cursor;

import app.mapping.RowMapper;
import app.paging.PageResult;
import app.storage.Repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads every row of a cursor with a row mapper into a page.
 */
public final class CursorMapper {
    public final Repository repository;
    public final Map<String, Object> args;
    public final RowMapper mapper;
    public final int kind;

    public CursorMapper(Repository repository, Map<String, Object> args, RowMapper mapper, int kind) {
        this.repository = repository;
        this.args = args;
        this.mapper = mapper;
        this.kind = kind;
    }

    public PageResult read(Cursor cursor) {
        List<Object> items = new ArrayList<>();
        // moveToNext starts after the current position, so a fresh cursor at -1 reads every row
        // and an empty one yields an empty page; the cursor is left open.
        while (cursor.moveToNext()) {
            items.add(mapper.map(cursor));
        }
        return new PageResult(items);
    }
}
