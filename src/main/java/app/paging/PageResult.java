/*
 * Holds the list of rows one database page read produced, as given.
 */
package app.paging;

import java.util.List;

/**
 * One page of rows read from the database.
 */
public final class PageResult {
    public final List<Object> items;

    public PageResult(List<Object> items) {
        this.items = items;
    }
}
