package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

/**
 * Server side of the invalidation service. Attaching under the descriptor lets same-process
 * lookups get this object itself.
 */
public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {

    public MultiInstanceInvalidationServiceStub() {
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
        String desc = "androidx.room.IMultiInstanceInvalidationService";
        // Code 1 registers a callback and replies with an id. Code 2 unregisters one. Code 3
        // forwards table names. Anything else goes to Binder.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // This is IBinder.INTERFACE_TRANSACTION, answered by writing the descriptor.
                    if (code != 1598968902) {
                        return super.onTransact(code, data, reply, flag);
                    }

                    reply.writeString(desc);
                    return true;
                }

                // Code 3 reads an int then a string array and writes no reply, matching a one-way
                // caller.
                data.enforceInterface(desc);
                int id = data.readInt();
                String[] tables = data.createStringArray();
                ((MultiInstanceInvalidationService.b) this).q(id, tables);
                return true;
            }

            data.enforceInterface(desc);
            IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();

            MultiInstanceInvalidationService.b bServ = (MultiInstanceInvalidationService.b) this;
            // The unregister and the id removal share one lock, so no other thread sees one
            // without the other.
            synchronized (bServ.this$0.p) {
                bServ.this$0.p.unregister(callback);
                bServ.this$0.o.remove(Integer.valueOf(clientId));
            }

            reply.writeNoException();
            return true;
        }

        data.enforceInterface(desc);
        IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
        String name = data.readString();
        // Arguments are read in the order the caller wrote them: binder first, then string.
        int id = ((MultiInstanceInvalidationService.b) this).x(callback, name);
        reply.writeNoException();
        reply.writeInt(id);
        return true;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
