// Stand-in for android.support.customtabs.ICustomTabsCallback (androidx.browser) under its shrunk
// name: the session callback a browser calls back on; a_3 is its local binder.
package a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 extends Binder implements a_2 {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
