/*
 * Declares two calls to a Custom Tabs service, opening a session with a callback and warming the
 * service up, and supplies CustomTabsProxy, which performs each call as a blocking binder
 * transaction. Each proxy method writes the interface token and its argument, then sends a fixed
 * transaction code: 3 for newSession, 2 for warmup. It rethrows any exception the remote side
 * reported and reads an int, where any nonzero value means true. Request and reply parcels are
 * recycled in finally, so they are returned even when the call throws.
 */
package customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;

public interface ICustomTabsService extends IInterface {

    boolean newSession(ICustomTabsCallback callback) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    public abstract class CustomTabsStub extends Binder implements ICustomTabsService {

        public static class CustomTabsProxy implements ICustomTabsService {

            public IBinder remote;

            public CustomTabsProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    // A null callback is sent as a null binder instead of failing here.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    remote.transact(3, data, reply, 0);

                    // readException must come before readInt because the remote writes its
                    // exception status ahead of the result.
                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = false;

                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(flags);

                    remote.transact(2, data, reply, 0);

                    reply.readException();
                    if (reply.readInt() != 0) {
                        result = true;
                    }

                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
