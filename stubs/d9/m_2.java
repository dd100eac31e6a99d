// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): a dispatcher
// (CoroutineDispatcher): b0 says whether a resume must be dispatched, a0 dispatches it.
package d9;

public abstract class m_2 {
    public boolean b0(p8.f_2 context) {
        return true;
    }

    public abstract void a0(p8.f_2 context, Runnable block);
}
