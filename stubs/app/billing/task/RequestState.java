// Stand-in for the User Messaging Platform consent SDK (not served here): a request state code.
package app.billing.task;

public class RequestState {
    public int status;
}
