/*
 * Base for the client side of a binder interface. It keeps the remote binder and the interface
 * descriptor, builds request parcels stamped with that descriptor, and sends them through
 * transactAndRead.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected AidlProxy(final IBinder remote, final String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel newRequestParcel() {
        final Parcel request = Parcel.obtain();
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * The request is recycled in the finally block, so callers must not reuse it. On success the
     * caller owns the returned reply and must recycle it. readException rethrows an exception that
     * the remote side wrote into the reply.
     */
    protected final Parcel transactAndRead(int code, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            request.recycle();
        }
        return reply;
    }
}
