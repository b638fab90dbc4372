/*
 * Declares no members; implementing it adds no obligations.
 */
package results;

public interface ResultSink {
}
