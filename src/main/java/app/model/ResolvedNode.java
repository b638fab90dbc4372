/*
 * Enumerates the states a node can be resolved to; only DEFAULT exists.
 */
package app.model;

/**
 * States a node can be resolved to.
 */
public enum ResolvedNode {
    DEFAULT
}
