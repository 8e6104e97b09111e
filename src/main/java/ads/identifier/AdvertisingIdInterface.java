/*
 * Client contract for the advertising id Binder service: read the id, and read or set the
 * ad-tracking-limited flag, each call able to fail with RemoteException.
 */
package ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdInterface extends IInterface {

    /**
     * @return the Google Ads Id
     */
    String getId() throws RemoteException;

    boolean isAdTrackingLimited() throws RemoteException;

    boolean setAdTrackingLimited(boolean limited) throws RemoteException;
}
