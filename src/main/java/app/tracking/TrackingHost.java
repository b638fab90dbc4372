/*
 * Contract for hosts that hand out the ServiceClient trackers send through.
 */
package app.tracking;

public interface TrackingHost {
    ServiceClient getServiceClient();
}
