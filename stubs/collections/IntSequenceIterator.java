// Stand-in for kotlin.collections.IntIterator under a readable name; extends the real class.
package collections;

import kotlin.collections.IntIterator;

public abstract class IntSequenceIterator extends IntIterator {
}
