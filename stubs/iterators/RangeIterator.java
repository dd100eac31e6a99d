// Stand-in for kotlin.ranges.IntProgressionIterator, whose hasNext field is public here; it hands
// on to the real iterator and keeps the field current.
package iterators;

import collections.IntSequenceIterator;

import kotlin.collections.IntIterator;

public final class RangeIterator extends IntSequenceIterator {
    public boolean hasNext;
    private final IntIterator delegate;

    public RangeIterator(IntIterator delegate) {
        this.delegate = delegate;
        this.hasNext = delegate.hasNext();
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = delegate.nextInt();
        hasNext = delegate.hasNext();
        return value;
    }
}
