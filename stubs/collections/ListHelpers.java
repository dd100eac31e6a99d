// Stand-in for kotlin.collections.CollectionsKt under a readable name: pickItem(list) is removeFirst(list).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListHelpers {
    public static <T> T pickItem(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
