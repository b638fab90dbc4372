/*
 * A one-method change callback; implementers react in onChange without receiving any data.
 */
package app.ui5;

/**
 * Told when the broadcast it listens for arrives.
 */
public interface AnimationInfoHolder
{
    void onChange();
}
