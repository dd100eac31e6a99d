// Stand-in for kotlin.collections.CollectionsKt under its shrunk name: m(list) is removeFirst(list).
package n8;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {
    public static <T> T m(List<T> list) {
        return CollectionsKt.removeFirst(list);
    }
}
