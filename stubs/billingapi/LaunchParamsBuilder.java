// Stand-in for the Play Billing library (not served here): builder of the purchase flow parameters.
package billingapi;

import java.util.ArrayList;

import app.billing.task.LaunchParams;

public final class LaunchParamsBuilder {
    public FlowOptions flowOptions;
    public ArrayList productParams;

    public LaunchParams build() {
        if (productParams == null || productParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new LaunchParams(new ArrayList<ProductDetailsParams>(productParams));
    }
}
