package f9;

/** Dropdown end icon of a text field; u toggles the dropdown. */
public abstract class k_2 {
    public abstract void u();
}
