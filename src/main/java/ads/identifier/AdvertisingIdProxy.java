/*
 * Binder proxy that turns each interface call into one transaction on the remote advertising id
 * service, using transaction codes 1, 6 and 2 under the same descriptor the stub registers.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy extends AbstractIdProxy implements AdvertisingIdInterface {

    AdvertisingIdProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    /**
     * @return the Google Ads Id
     */
    @Override
    public final String getId() throws RemoteException {
        // Code 1 sends only the interface token; the id string is read after the exception header,
        // and the reply is recycled before returning.
        Parcel parcel = transactForReply(1, obtainRequestParcel());
        String id = parcel.readString();
        parcel.recycle();
        return id;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel parcel = transactForReply(6, obtainRequestParcel());
        boolean limited = ParcelHelper.readBoolean(parcel);
        parcel.recycle();
        return limited;
    }

    @Override
    public final boolean setAdTrackingLimited(boolean limited) throws RemoteException {
        // The flag is written after the interface token that obtainRequestParcel already placed;
        // the reply carries a boolean result read the same way as isAdTrackingLimited.
        Parcel data = obtainRequestParcel();
        ParcelHelper.writeBoolean(data, limited);
        Parcel reply = transactForReply(2, data);
        boolean result = ParcelHelper.readBoolean(reply);
        reply.recycle();
        return result;
    }
}
