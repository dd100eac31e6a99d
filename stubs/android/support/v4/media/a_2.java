// Stand-in for a shrinker-outlined helper: a(s) is new StringBuilder(s).
package android.support.v4.media;

public final class a_2 {
    public static StringBuilder a(String start) {
        return new StringBuilder(start);
    }
}
