package app.ads.binder;

/** The mobile ads service. */
public interface MobileAdsService {
}

