/*
 * Base for Binder client proxies: it holds the remote IBinder and the interface descriptor, builds
 * request parcels stamped with that descriptor, and sends them with transact. Subclasses call
 * obtainRequestParcel, write any arguments, then pass the parcel to transactForReply, which
 * recycles the request and returns the reply.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractIdProxy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected AbstractIdProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    protected final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * On success the caller owns the reply and must recycle it; readException rethrows an
     * exception the remote side wrote, and the catch recycles the reply before passing it on.
     */
    protected final Parcel transactForReply(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
