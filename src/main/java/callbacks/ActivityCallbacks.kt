/*
 * No arguments: the host alone decides what follows a finished page.
 */
package callbacks

/**
 * Host of the onboarding pages: a page calls onPageDone when its next button is pressed.
 */
interface ActivityCallbacks {
    fun onPageDone()
}
