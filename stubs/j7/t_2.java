// Stand-in for Firebase's empty-provider sentinel (package-private in the library).
package j7;

public final class t_2 {
    public static final n7.a_2<Object> a = () -> null;
}
