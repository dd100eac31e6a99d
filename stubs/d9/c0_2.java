// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a job (Job): a() is
// isActive, E() its cancellation; a_2.n is the key it is found under in a context.
package d9;

import java.util.concurrent.CancellationException;

public interface c0_2 {
    boolean a();

    CancellationException E();

    final class a_2 {
        public static final a_2 n = new a_2();
    }
}
