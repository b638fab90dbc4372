/*
 * Enumerates the modes an Options value can take; only DEFAULT exists.
 */
package app.options;

/**
 * The mode an Options value is built with.
 */
public enum OptionsMode {
    DEFAULT
}
