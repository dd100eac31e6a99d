// Stand-in for Firebase's deferred-provider handler under its shrunk name.
package j7;

public interface s_2 {
    void a(n7.a_2<?> provider);
}
