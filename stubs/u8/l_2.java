// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: c(p) is invoke(p).
package u8;

import functions.Callback;

public interface l_2<P, R> extends Callback<P, R> {
    R c(P p);

    @Override
    default R invoke(P p) {
        return c(p);
    }
}
