// Stand-in for Firebase's component runtime (package-private in the library): only the static its
// helpers read.
package j7;

public final class j_2 {
    public static int g;
}
