// Stand-in for an internal type of the Google Mobile Ads SDK (not served here): parameters of a signal request.
package app.ads.signals;

/**
 * Has no members; SignalGenerator.generate takes it as a parameter.
 */
public class SignalParams {
}
