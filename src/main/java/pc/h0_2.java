package pc;

/** Serializer of session data; a makes the id of a fresh session. */
public final class h0_2 {
    public final IdGenerator a;

    public h0_2(IdGenerator generator) {
        this.a = generator;
    }

    public interface IdGenerator {
        /** A new session id, made after the given previous one (null for none). */
        String a(String previousId);
    }
}
