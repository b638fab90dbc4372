/*
 * Has a single method whose result is untyped, so callers cast it themselves.
 */
package location;

/** The connected location service: zzz gives the last known location for an attribution tag. */
public interface LocationService {
    Object zzz(String attributionTag);
}

