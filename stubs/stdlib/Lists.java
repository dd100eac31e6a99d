// Stand-in for kotlin.collections.CollectionsKt.listOf under a readable name; hands on to it.
package stdlib;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Lists {
    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
