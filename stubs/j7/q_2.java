// Stand-in for Firebase's lazy component set (package-private in the library): providers wait in a
// until the set is built, after which their values go to b.
package j7;

import java.util.Set;

public class q_2 {
    public Set<Object> a;
    public Set<Object> b;

    public q_2(Set<Object> pending) {
        this.a = pending;
    }
}
