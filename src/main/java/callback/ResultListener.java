/*
 * It has one method, so a lambda taking a BillingResult can implement it.
 */
package callback;

import app.billing.task.BillingResult;

/** Receives the result of a billing request. */
public interface ResultListener {
    void accept(BillingResult result);
}
