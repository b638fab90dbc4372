// Stand-in for the Play Billing library (not served here): receives the end of a consume call.
package app.billing.task;

public interface ConsumeResponseListener {
}
