// Stand-in for the User Messaging Platform consent SDK (not served here): the parts of a consent information answer.
package app.params;

/**
 * Plain mutable holder whose fields stay false or null until a caller sets them.
 */
public class ConsentDataParams {
    public boolean formAvailable;
    public Object privacyUrl;
    public Object response;
}
