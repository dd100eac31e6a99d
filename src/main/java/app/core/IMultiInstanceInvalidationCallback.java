/*
 * Defines the binder interface through which a client is told which tables changed, plus the
 * helper that turns a raw IBinder into a callable object. asInterface returns the local
 * implementation when the binder lives in this process. Otherwise it wraps the binder in
 * CallbackProxy, which marshals onInvalidated into a one-way transaction. The descriptor written
 * by the proxy and looked up by asInterface must match the receiving side, or the call is
 * rejected.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {

    void onInvalidated(String[] tables) throws RemoteException;

    public abstract class CallbackStub extends Binder implements IMultiInstanceInvalidationCallback {

        public static class CallbackProxy implements IMultiInstanceInvalidationCallback {

            public IBinder remote;

            public CallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                // The parcel is recycled in finally, so it goes back to the pool even when
                // transact throws.
                Parcel data = Parcel.obtain();

                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);

                    // Code 1 with FLAG_ONEWAY is a one-way call. It returns without waiting, so there
                    // is no reply parcel and no exception to read.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);

                } finally {
                    data.recycle();
                }
            }
        }

        public static IMultiInstanceInvalidationCallback asInterface(IBinder object) {
            // A null binder maps to null rather than to a proxy.
            if (object == null) {
                return null;
            } else {
                IInterface entity = object.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
                if (entity != null && entity instanceof IMultiInstanceInvalidationCallback) {
                    return (IMultiInstanceInvalidationCallback) entity;
                } else {
                    return new CallbackProxy(object);
                }
            }
        }
    }
}
