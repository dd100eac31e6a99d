package f9;

/**
 * Thread context around a resumed continuation. No context element is installed here, so b()
 * answers a_5 (nothing to restore) and a() has nothing to undo for it.
 */
public final class l_2 {
    public static final Object a_5 = new Symbol("NO_THREAD_ELEMENTS");

    public static Object b(p8.f_2 context, Object countOrElement) {
        return countOrElement == null || Integer.valueOf(0).equals(countOrElement) ? a_5 : countOrElement;
    }

    public static void a(p8.f_2 context, Object oldState) {
    }
}
