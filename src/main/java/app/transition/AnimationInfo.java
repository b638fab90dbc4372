/*
 * Holds a completed flag that complete sets; calling it again leaves it true.
 */
package app.transition;

import app.support.AnimationInfoHolder;

/**
 * The animation of a fragment operation; complete() marks it done once.
 */
public class AnimationInfo implements AnimationInfoHolder {
    public boolean completed;

    @Override
    public void complete() {
        completed = true;
    }
}
