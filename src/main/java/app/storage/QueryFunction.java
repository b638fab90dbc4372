/*
 * Contract that runs one query against a database object and returns its page.
 */
package app.storage;

import app.paging.PageResult;

/**
 * Runs a query on a database and returns the page it read.
 */
public interface QueryFunction {
    PageResult apply(Object database);
}
