/*
 * Has two public mutable fields, both null until a caller assigns them.
 */
package jobs;

/** The cache provider and pool decode jobs are made from. */
public class JobPoolHolder {
    public Object cacheProvider;
    public Object pool;
}

