/*
 * An immutable pair; defaultValue is a boxed Long, so it can be null.
 */
package f7;

/**
 * A named metric flag with its default value; holds the pair and nothing more.
 */
public final class MetricFlag {
    public final String name;
    public final Long defaultValue;

    public MetricFlag(String name, Long defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
