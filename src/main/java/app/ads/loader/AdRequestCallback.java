package app.ads.loader;

import app.util.AdRequest;
import request.AdRequestListener;

/**
 * Adds no behaviour to AdRequest. It only gives load a separate parameter type.
 */
public class AdRequestCallback extends AdRequest {

    public AdRequestCallback(AdRequestListener adRequestListener) {
        super(adRequestListener);
    }
}
