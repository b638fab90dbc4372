// Stand-in for mapbox-java core request formatting (not on the build).
package com.mapbox.core.utils;

import com.mapbox.geojson.Point;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class FormatUtils {
    private FormatUtils() {
    }

    /** Joins the tokens with the delimiter; null tokens become empty and may be dropped at the end. Null when there are none. */
    public static String join(CharSequence delimiter, List<?> tokens, boolean removeTrailingNulls) {
        if (tokens == null || tokens.isEmpty()) {
            return null;
        }
        int end = tokens.size();
        if (removeTrailingNulls) {
            while (end > 0 && tokens.get(end - 1) == null) {
                end--;
            }
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < end; i++) {
            if (i > 0) {
                sb.append(delimiter);
            }
            Object token = tokens.get(i);
            if (token != null) {
                sb.append(token);
            }
        }
        return sb.toString();
    }

    public static String join(CharSequence delimiter, List<?> tokens) {
        return join(delimiter, tokens, false);
    }

    public static String formatCoordinate(double coordinate) {
        DecimalFormat decimalFormat = new DecimalFormat("0.######", new DecimalFormatSymbols(Locale.US));
        return String.format(Locale.US, "%s", decimalFormat.format(coordinate));
    }

    /** "r;r;…", with "unlimited" for infinite values and empty for nulls; null for no radiuses. */
    public static String formatRadiuses(List<Double> radiuses) {
        if (radiuses == null || radiuses.isEmpty()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (Double radius : radiuses) {
            if (radius == null) {
                parts.add(null);
            } else if (radius == Double.POSITIVE_INFINITY) {
                parts.add("unlimited");
            } else {
                parts.add(String.format(Locale.US, "%s", formatCoordinate(radius)));
            }
        }
        return join(";", parts);
    }

    /** "angle,deviation;…", empty for a missing pair; null for no bearings. */
    public static String formatBearings(List<List<Double>> bearings) {
        if (bearings == null || bearings.isEmpty()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (List<Double> bearing : bearings) {
            if (bearing == null) {
                parts.add(null);
            } else if (bearing.size() != 2) {
                throw new IllegalArgumentException("A bearing needs an angle and a deviation.");
            } else {
                parts.add(String.format(Locale.US, "%s,%s", formatCoordinate(bearing.get(0)), formatCoordinate(bearing.get(1))));
            }
        }
        return join(";", parts);
    }

    /** "lng,lat;lng,lat;…"; null for no points. */
    public static String formatPointsList(List<Point> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        List<String> parts = new ArrayList<>();
        for (Point point : points) {
            parts.add(point == null ? null
                    : String.format(Locale.US, "%s,%s", formatCoordinate(point.longitude()), formatCoordinate(point.latitude())));
        }
        return join(";", parts);
    }

    /** "curb;unrestricted;…"; null when there are none or a value is neither of the two. */
    public static String formatApproaches(List<String> approaches) {
        if (approaches == null || approaches.isEmpty()) {
            return null;
        }
        for (String approach : approaches) {
            if (approach != null && !approach.equals("unrestricted") && !approach.equals("curb") && !approach.isEmpty()) {
                return null;
            }
        }
        return join(";", approaches);
    }
}
