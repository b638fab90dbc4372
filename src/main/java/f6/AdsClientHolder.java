/*
 * One shared holder whose client field stays null until something assigns it.
 */
package f6;

/** Holder of the ads client. */
public final class AdsClientHolder {
    public static final AdsClientHolder INSTANCE = new AdsClientHolder();

    public Object client;

    private AdsClientHolder() {
    }
}

