// Stand-in for Room's QueryInterceptorDatabase under its shrunk name (its callback is private in
// the library): it hands each query and its arguments to queryCallback.
package a1;

import androidx.room.RoomDatabase;

public class n_2 {
    public final RoomDatabase.QueryCallback queryCallback;

    public n_2(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
}
