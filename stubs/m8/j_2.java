// Stand-in for kotlin.Unit under its shrunk name: the one value a callback returns.
package m8;

public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
