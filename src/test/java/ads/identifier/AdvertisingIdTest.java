/*
 * Checks the advertising id binder glue in Robolectric. asInterface wraps a binder from elsewhere
 * in the proxy, whose calls are written into parcels and answered by IdService's dispatchTransact.
 * A stub passed in comes back as itself. IdService keeps the limit flag between calls, so the
 * remote test's steps depend on their order.
 */
package ads.identifier;

import static org.junit.Assert.*;

import android.os.Parcel;

import ipc.AidlStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {
    /** Stands in for Play services' advertising id service: answers codes 1, 6 and 2. */
    static class IdService extends AidlStub {
        /**
         * Limit flag, false at the start; code 2 sets it, and codes 2 and 6 read it back.
         */
        boolean limited;

        IdService() { super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"); }

        @Override
        protected boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
            switch (code) {
                case 1: reply.writeNoException(); reply.writeString("id-1"); return true;
                case 2: limited = ParcelHelper.readBoolean(data); // answers with the new value, as 6 does
                case 6: reply.writeNoException(); ParcelHelper.writeBoolean(reply, limited); return true;
                default: return false;
            }
        }
    }

    @Test
    public void remoteBinderIsCalledThroughTheProxy() throws Exception {
        // IdService is an AidlStub but not an AdvertisingIdStub, and the test expects a proxy back
        // rather than the service itself.
        AdvertisingIdInterface ids = AdvertisingIdStub.asInterface(new IdService());
        assertTrue(ids instanceof AdvertisingIdProxy);
        assertEquals("id-1", ids.getId());
        assertFalse(ids.isAdTrackingLimited());
        // setAdTrackingLimited returns what code 2 writes back, which is the new value: true here,
        // false at the later call.
        assertTrue(ids.setAdTrackingLimited(true));
        assertTrue(ids.isAdTrackingLimited());
        assertFalse(ids.setAdTrackingLimited(false));
        assertFalse(ids.isAdTrackingLimited());
    }

    @Test
    public void localBinderIsItsOwnInterface() {
        AdvertisingIdStub local = new AdvertisingIdStub() {
            public String getId() { return "local"; }
            public boolean isAdTrackingLimited() { return false; }
            public boolean setAdTrackingLimited(boolean limited) { return limited; }
        };
        // A stub asked for its own interface is expected to return the very same object, with no
        // proxy between.
        assertSame(local, AdvertisingIdStub.asInterface(local));
    }
}
