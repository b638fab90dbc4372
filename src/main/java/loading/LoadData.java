/*
 * Both fields are final and untyped, so any pair of objects is accepted, including null.
 */
package loading;

/** A load: the key of the source and the fetcher that reads it. */
public final class LoadData {
    public final Object sourceKey;
    public final Object fetcher;

    public LoadData(Object sourceKey, Object fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
