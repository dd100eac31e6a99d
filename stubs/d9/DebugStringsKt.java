// Stand-in for kotlinx.coroutines' toDebugString (Kotlin-internal there) of a continuation: its text
// and identity.
package d9;

import kotlin.coroutines.Continuation;

public final class DebugStringsKt {
    public static String toDebugString(Continuation<?> continuation) {
        return continuation + "@" + Integer.toHexString(System.identityHashCode(continuation));
    }
}
