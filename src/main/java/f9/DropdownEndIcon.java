/*
 * An abstract base; subclasses define what toggling the dropdown does.
 */
package f9;

/** Dropdown end icon of a text field. */
public abstract class DropdownEndIcon {
    public abstract void toggleDropdown();
}
