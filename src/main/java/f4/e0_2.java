package f4;

/** Factory of loaders that hand the model back unchanged. */
public final class e0_2 {
    public static final e0_2 a = new e0_2();

    private e0_2() {
    }
}

