/*
 * Base for the service side of a binder interface. The constructor attaches this object under the
 * descriptor so that local queries for that descriptor return it. onTransact checks each incoming
 * call before handing it to dispatchTransact, which subclasses override.
 */
package ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {
    protected AidlStub(final String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user call range go to Binder first; the rest must carry our interface token.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags) || this.dispatchTransact(code, data, reply, flags);
        }

        // enforceInterface throws a SecurityException when the caller's interface token differs
        // from this descriptor.
        data.enforceInterface(this.getInterfaceDescriptor());
        return this.dispatchTransact(code, data, reply, flags);
    }

    /**
     * The default returns false, which reports the code as unhandled.
     */
    protected boolean dispatchTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return false;
    }
}
