/*
 * Only stores the IdGenerator it is given. Callers reach the generator through the public
 * idGenerator field to make ids.
 */
package pc;

/** Serializer of session data; idGenerator makes the id of a fresh session. */
public final class SessionDataSerializer {
    public final IdGenerator idGenerator;

    public SessionDataSerializer(IdGenerator generator) {
        this.idGenerator = generator;
    }

    public interface IdGenerator {
        /** A new session id, made after the given previous one (null for none). */
        String generateId(String previousId);
    }
}
