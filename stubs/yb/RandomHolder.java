// Stand-in for Cloud Firestore's internal random source used for 20-character document ids.
package yb;

import java.security.SecureRandom;
import java.util.Random;

public final class RandomHolder {
    public static final Random random = new SecureRandom();

    private RandomHolder() {
    }
}
