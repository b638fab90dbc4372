package f7;

/**
 * A named metric flag with its default value; holds the pair and nothing more.
 */
public final class d_2 {
    public final String name;
    public final Long defaultValue;

    public d_2(String name, Long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
