/*
 * Contract for marking a running animation complete.
 */
package app.support;

/**
 * Marks a running animation as complete.
 */
public interface AnimationInfoHolder {
    void complete();
}
