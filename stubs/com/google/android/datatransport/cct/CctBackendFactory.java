// Stand-in for the Google data-transport CCT backend factory (the library is not available).
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
