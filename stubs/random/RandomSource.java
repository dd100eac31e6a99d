// Stand-in for kotlin.random.Random.Default under a readable name.
package random;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random DEFAULT = Random.Default;
}
