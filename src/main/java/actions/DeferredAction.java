/*
 * Declares one callback with no arguments and no result, which its holder invokes.
 */
package actions;

/**
 * An action run later, on another thread or loop turn.
 */
public interface DeferredAction {
    void perform();
}
