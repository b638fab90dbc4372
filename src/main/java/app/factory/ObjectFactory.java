/*
 * create takes no input and returns an untyped Object.
 */
package app.factory;

/**
 * Makes a new object each call.
 */
public interface ObjectFactory {
    Object create();
}
