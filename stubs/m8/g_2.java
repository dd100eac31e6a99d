// Stand-in for the lazy value that kotlin.LazyKt.lazy returns; hands on to the real one.
package m8;

import kotlin.Lazy;

public final class g_2<T> implements c_2<T> {
    private final Lazy<T> lazy;

    public g_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
