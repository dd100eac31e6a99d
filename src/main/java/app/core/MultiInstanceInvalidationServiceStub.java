/*
 * Receives binder calls for the multi-instance invalidation service and dispatches them by
 * transaction code to three abstract operations. Code 1 registers a callback under a database name
 * and replies with the assigned id. Code 2 unregisters a callback by client id, and code 3
 * forwards a list of changed tables from one client. Each of these three handlers checks the
 * interface token first and reads arguments in the exact order the caller wrote them. Subclasses
 * supply the registration and broadcast logic.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.room.MultiInstanceInvalidationService;

public abstract class MultiInstanceInvalidationServiceStub extends Binder implements IInterface {

    public MultiInstanceInvalidationServiceStub() {
        // Attaching itself under the descriptor lets queryLocalInterface hand this object to
        // callers in the same process, skipping parcel marshalling.
        attachInterface(this, "androidx.room.IMultiInstanceInvalidationService");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flag) throws RemoteException {
        String desc = "androidx.room.IMultiInstanceInvalidationService";
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // IBinder.INTERFACE_TRANSACTION is answered by writing the descriptor.
                    if (code != IBinder.INTERFACE_TRANSACTION) {
                        return super.onTransact(code, data, reply, flag);
                    }

                    reply.writeString(desc);
                    return true;
                }

                // Code 3 writes nothing to reply, so the caller gets neither a result nor an
                // exception status back.
                data.enforceInterface(desc);
                int id = data.readInt();
                String[] tables = data.createStringArray();
                broadcastInvalidation(id, tables);
                return true;
            }

            data.enforceInterface(desc);
            // The callback binder is read before the client id; reading in another order would
            // misparse the parcel.
            IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
            int clientId = data.readInt();

            unregisterCallback(callback, clientId);

            reply.writeNoException();
            return true;
        }

        data.enforceInterface(desc);
        IMultiInstanceInvalidationCallback callback = IMultiInstanceInvalidationCallback.CallbackStub.asInterface(data.readStrongBinder());
        String name = data.readString();
        // The id is written after the no-exception marker, matching the reply layout the caller
        // reads.
        int id = registerCallback(callback, name);
        reply.writeNoException();
        reply.writeInt(id);
        return true;
    }

    /**
     * Registers a client of the database file name; returns its id, or 0 when refused.
     */
    public abstract int registerCallback(IMultiInstanceInvalidationCallback callback, String name);

    public abstract void unregisterCallback(IMultiInstanceInvalidationCallback callback, int clientId);

    /**
     * Tells the other clients of the same database file that these tables changed.
     */
    public abstract void broadcastInvalidation(int clientId, String[] tables);

    @Override
    public IBinder asBinder() {
        return this;
    }
}
