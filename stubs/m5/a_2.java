// Stand-in for kotlinx.coroutines internals under shrunk names (Kotlin-internal there): toDebugString of a
// continuation: its text and identity.
package m5;

public final class a_2 {
    public static String l(p8.d_2<?> continuation) {
        return continuation + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }
}
