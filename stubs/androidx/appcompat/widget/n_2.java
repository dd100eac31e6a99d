// Stand-in for kotlin.ResultKt.createFailure under its shrunk name; hands on to the real function.
package androidx.appcompat.widget;

import kotlin.ResultKt;

public final class n_2 {
    public static Object c(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
