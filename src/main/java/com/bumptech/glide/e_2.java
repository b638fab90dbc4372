// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): holds an ad's response callback (f), response provider (l) and view container (o).
package com.bumptech.glide;

/**
 * Three public untyped slots with no behaviour; holders read and replace them directly.
 */
public class e_2 {
    public Object f;
    public Object l;
    public Object o;
}
