/*
 * Server-side base for the advertising id service, registered under the descriptor the proxy
 * writes into every request.
 */
package ads.identifier;

import android.os.IBinder;
import android.os.IInterface;

import ipc.AidlStub;

/**
 * Binder stub for the advertising id service interface.
 */
public abstract class AdvertisingIdStub extends AidlStub implements AdvertisingIdInterface {

    protected AdvertisingIdStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    /**
     * Returns null for a null binder, the local object itself when queryLocalInterface finds one
     * implementing the interface, and otherwise a new proxy that transacts over Binder.
     */
    public static AdvertisingIdInterface asInterface(IBinder binder) {
        if (binder == null)
            return null;

        IInterface adapter = binder.queryLocalInterface("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        if (adapter instanceof AdvertisingIdInterface)
            return (AdvertisingIdInterface) adapter;

        return new AdvertisingIdProxy(binder);
    }
}
