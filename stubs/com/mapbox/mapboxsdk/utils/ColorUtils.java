// Stand-in for the Mapbox Maps SDK ColorUtils (the SDK cannot run here).
package com.mapbox.mapboxsdk.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class ColorUtils {
    private ColorUtils() {
    }

    /** A colour int as "rgba(r, g, b, a)" with the alpha from 0 to 1, e.g. #009688 gives "rgba(0, 150, 136, 1)". */
    public static String colorToRgbaString(int color) {
        String alpha = new DecimalFormat("#.###", new DecimalFormatSymbols(Locale.US))
                .format(((float) ((color >> 24) & 0xFF)) / 255.0f);
        return String.format(Locale.US, "rgba(%d, %d, %d, %s)",
                (color >> 16) & 0xFF, (color >> 8) & 0xFF, color & 0xFF, alpha);
    }
}
