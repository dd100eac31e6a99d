// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: b() is invoke().
package u8;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
