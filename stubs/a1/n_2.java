// Stand-in for Room's query-logging database wrapper (package-private in the library): it hands
// each query and its arguments to the callback n.
package a1;

import java.util.List;

public class n_2 {
    public final a_2 n;

    public n_2(a_2 callback) {
        this.n = callback;
    }

    public interface a_2 {
        void a(String sql, List<Object> bindArgs);
    }
}
