// Stand-in for Room's QueryInterceptorDatabase (its callback is private in the library): it hands
// each query and its arguments to queryCallback.
package a1;

import androidx.room.RoomDatabase;

public class QueryInterceptorDatabase {
    public final RoomDatabase.QueryCallback queryCallback;

    public QueryInterceptorDatabase(RoomDatabase.QueryCallback queryCallback) {
        this.queryCallback = queryCallback;
    }
}
