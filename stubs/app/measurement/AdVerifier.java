// Stand-in for an internal type of the Open Measurement part of the ads SDK (not served here): a verification script resource.
package app.measurement;

public class AdVerifier {
}
