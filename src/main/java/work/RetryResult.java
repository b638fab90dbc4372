package work;

/**
 * The result of a work run that must be retried later.
 */
public final class RetryResult {
}
