// Stand-in for kotlin.LazyKt under its shrunk name: b(init) is lazy(init).
package e;

import kotlin.LazyKt;
import m8.c_2;
import m8.g_2;
import kotlin.jvm.functions.Function0;

public final class k_2 {
    public static <T> c_2<T> b(Function0<? extends T> initializer) {
        return new g_2<>(LazyKt.lazy(initializer));
    }
}
