// Stand-in for android.support.customtabs.ICustomTabsCallback (androidx.browser, not served here):
// the session callback a browser calls back on; Stub is its local binder.
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface ICustomTabsCallback extends IInterface {
    abstract class Stub extends Binder implements ICustomTabsCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
