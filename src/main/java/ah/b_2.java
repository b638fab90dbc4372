package ah;

/** JSON format holder; a is its configuration. */
public final class b_2 {
    public final Configuration a;

    public b_2(Configuration configuration) {
        this.a = configuration;
    }

    public static final class Configuration {
        /** Enum names are matched without regard to case. */
        public boolean m;
    }
}
