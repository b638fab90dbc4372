// Stand-in for the Play Billing library (not served here): receives a product details answer.
package app.billing.task;

public interface ProductDetailsResponseListener {
    void b(BillingResult billingResult, ProductDetailsResult result);
}
