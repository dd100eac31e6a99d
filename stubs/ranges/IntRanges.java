// Stand-in for kotlin.ranges.RangesKt under a readable name: until(from, to) over RangeIterator.
package ranges;

import iterators.RangeIterator;

import kotlin.ranges.RangesKt;

public final class IntRanges {
    public static Iterable<Integer> until(int from, int to) {
        return () -> new RangeIterator(RangesKt.until(from, to).iterator());
    }
}
