// Stand-in for the Play Billing library (not served here): purchase flow options.
package billingapi;

public final class FlowOptions {
    public boolean enabled;
}
