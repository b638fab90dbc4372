/*
 * A GoogleApi client built with no options and default settings; its public
 * getContextAttributionTag returns the superclass value unchanged.
 */
package location;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** The location API client; its attribution tag is readable by its calls. */
public class LocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
    public LocationClient(Context context, Api<Api.ApiOptions.NoOptions> api) {
        super(context, api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    @Override
    public String getContextAttributionTag() {
        return super.getContextAttributionTag();
    }
}

