package f9;

import kotlin.coroutines.CoroutineContext;

/**
 * Thread context around a resumed continuation. No context element is installed here, so
 * updateThreadContext answers NO_THREAD_ELEMENTS (nothing to restore) and restoreThreadContext has
 * nothing to undo for it.
 */
public final class ThreadContextKt {
    public static final Object NO_THREAD_ELEMENTS = new Symbol("NO_THREAD_ELEMENTS");

    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return countOrElement == null || Integer.valueOf(0).equals(countOrElement) ? NO_THREAD_ELEMENTS : countOrElement;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
