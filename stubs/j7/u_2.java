// Stand-in for Firebase's optional provider (package-private in the library): handler a waits
// until delegate b, first the empty sentinel, is provided.
package j7;

public class u_2 {
    public s_2 a;
    public n7.a_2<?> b = t_2.a;

    public u_2(s_2 handler) {
        this.a = handler;
    }
}
