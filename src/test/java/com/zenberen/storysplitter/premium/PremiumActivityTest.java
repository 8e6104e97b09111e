/*
 * Robolectric tests of the premium screen, opened from the main screen's fifth row so it receives
 * the same intent the app sends. open runs AsyncTask work inline and drains the looper, so billing
 * set-up has finished before any assertion. Billing is tested both with no Play service bound and
 * with PlayBilling bound under the vending package. One test reaches the billing processor's
 * handler by reflection to simulate a finished purchase, then checks the main screen's ads and
 * counter through the shared prefs helpers.
 */
package com.zenberen.storysplitter.premium;

import static com.zenberen.storysplitter.main.MainActivityTest.binding;
import static com.zenberen.storysplitter.main.MainActivityTest.prefs;
import static com.zenberen.storysplitter.main.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.android.vending.billing.IInAppBillingService;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.zenberen.storysplitter.R;
import com.zenberen.storysplitter.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import app.databinding.MainActivityBinding;
import app.databinding.PackageItemBinding;
import app.databinding.PremiumBinding;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {

    /** Opens premium from the main screen's fifth option, as the app does; billing's start-up work is run. */
    private static PremiumActivity open() {
        MainActivity main = start();
        binding(main).layoutOption5.performClick();
        // Runnable::run makes AsyncTask bodies execute on the calling thread, so billing's
        // background start-up completes within setup and the idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Built with the intent taken from the main screen, so the screen sees exactly what the
        // fifth row sent.
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static PremiumBinding premium(PremiumActivity activity) {
        // The binding is the tag of the recycler's parent, the layout root.
        return (PremiumBinding) ((View) activity.findViewById(R.id.recyclerView).getParent()).getTag();
    }

    /** Google Play's billing service for one test: it owns nothing and keeps the product a purchase asks for. */
    private static class PlayBilling extends IInAppBillingService.Stub {
        /**
         * Null until getBuyIntent is called.
         */
        String product;
        /**
         * Records the requested product id. The empty Bundle it returns carries no response code
         * and no intent.
         */
        public Bundle getBuyIntent(int v, String pkg, String sku, String type, String payload) { product = sku; return new Bundle(); }
        /**
         * An empty Bundle reports no owned purchases.
         */
        public Bundle getPurchases(int v, String pkg, String type, String token) { return new Bundle(); }
        /**
         * 0 is the billing API's OK response code, so billing counts as supported.
         */
        public int isBillingSupported(int v, String pkg, String type) { return 0; }
        public Bundle getSkuDetails(int v, String pkg, String type, Bundle skus) { return null; }
        public int consumePurchase(int v, String pkg, String token) { return 0; }
        public int stub(int v, String pkg, String type) { return 0; }
        public Bundle getBuyIntentToReplaceSkus(int v, String pkg, List<String> old, String sku, String type, String payload) { return null; }
        public Bundle getBuyIntentExtraParams(int v, String pkg, String sku, String type, String payload, Bundle extra) { return null; }
        public Bundle getPurchaseHistory(int v, String pkg, String type, String token, Bundle extra) { return null; }
        public int isBillingSupportedExtraParams(int v, String pkg, String type, Bundle extra) { return 0; }
    }

    @Test
    public void fivePlansInTwoColumnsShowTitleAndPrice() {
        RecyclerView list = premium(open()).recyclerView;
        // A span count of 2 means two plans per row.
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(5, list.getAdapter().getItemCount());
        // Index 1 is the second laid-out plan, and its tag holds the item binding.
        PackageItemBinding row = (PackageItemBinding) list.getChildAt(1).getTag();
        assertEquals("Monthly Premium", row.title.getText().toString());
        assertEquals("$0.99 per month", row.price.getText().toString());
    }

    /** With Play's service bound and owning nothing, a plan's tap asks for its product and update reports success. */
    @Test
    public void tappedPlanSubscribesToItsProduct() {
        PlayBilling play = new PlayBilling();
        // Binding an intent to this vending component hands back the stub as the service's
        // IBinder, so the billing library talks to it.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("com.android.vending", "Billing"), play);
        PremiumBinding b = premium(open());
        // The third plan must map to the premium_quarterly product.
        b.recyclerView.getChildAt(2).performClick();
        assertEquals("premium_quarterly", play.product);
        b.btnUpdate.performClick();
        assertEquals("Subscriptions Updated!", ShadowToast.getTextOfLatestToast());
    }

    /** Without Play the billing owns nothing: a stored purchase is cleared and update says nothing. */
    @Test
    public void withoutPlayBillingAnswersUnpaid() {
        prefs().edit().putBoolean("package_purchased", true).commit();
        PremiumBinding b = premium(open());
        // Read with a true default, so false proves the app wrote false, not that the key was
        // removed.
        assertFalse(prefs().getBoolean("package_purchased", true));
        b.btnUpdate.performClick();
        // Null means no toast at all was shown.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The test's own purchase call: its dialog's OK stores the purchase, and the main screen then hides the ads. */
    @Test
    public void purchaseHidesAdsOnMainScreen() throws Exception {
        PremiumActivity activity = open();
        // The test reaches the private bp field and the processor's eventHandler by reflection to
        // call the purchase callback directly.
        Field bp = PremiumActivity.class.getDeclaredField("bp");
        Field handler = BillingProcessor.class.getDeclaredField("eventHandler");
        bp.setAccessible(true);
        handler.setAccessible(true);
        ((BillingProcessor.IBillingHandler) handler.get(bp.get(activity))).onProductPurchased("premium_weekly", null);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Subscribed!", ((TextView) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        // getActionButton is the dialog library's Kotlin extension, called here from Java as a
        // static method.
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        assertTrue(prefs().getBoolean("package_purchased", false));
        // Stored at 4 so one counted click would reach 5. Finding 4 again after the click shows a
        // premium user's actions are not counted.
        prefs().edit().putInt("ads_counter", 4).commit();
        MainActivityBinding main = binding(start());
        assertEquals(View.GONE, main.adView.getVisibility());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.pro_member_text), main.tvPremium.getText().toString());
        main.layoutOption3.performClick();
        assertEquals(4, prefs().getInt("ads_counter", -1));
    }
}
