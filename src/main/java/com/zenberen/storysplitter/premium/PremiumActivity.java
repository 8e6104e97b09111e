/*
 * Shows subscription plans in a two-column grid and runs in-app billing for them. onCreate fills
 * the plan list, builds the adapter whose click handler subscribes to the chosen plan, and wires
 * up the grid and the restore button. onStart creates the billing processor. Once billing
 * initializes, the owned-subscription result is written to the "package_purchased" preference, and
 * a completed purchase shows a dialog whose OK button sets that flag. Store results reach the
 * processor through onActivityResult, and onDestroy releases it.
 */
package com.zenberen.storysplitter.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PlanAdapter;

import com.afollestad.materialdialogs.MaterialDialog;

import app.databinding.PremiumBinding;

import java.util.ArrayList;

import kotlin.Unit;

import app.media.PrefsStore;
import app.media.ProductIds;

import model.PackageInfo;

import app.resources2.LayoutRes;
import app.resources2.StringRes;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumActivity extends AppCompatActivity {
    /**
     * Assigned in onCreate from the data-binding layout; the later null checks throw if it is read
     * before that.
     */
    private PremiumBinding binding;
    /**
     * Filled once by populatePlans and passed to the adapter in setupAdapter, so populatePlans
     * must run first or the grid starts empty.
     */
    private final ArrayList plans = new ArrayList<>();
    /**
     * Stays null until onStart calls initBilling; a plan click, restore or destroy that comes
     * first reaches the uninitialized-property throw.
     */
    private BillingProcessor bp;
    private PlanAdapter mAdapter;

    private void initBilling() {
        // The handler's callbacks drive the preference: initialization recomputes the flag from
        // owned subscriptions, and a purchase offers a dialog that sets it.
        this.bp = new BillingProcessor(this, "YOUR_LICENSE_KEY", new BillingProcessor.IBillingHandler() {
           @Override
           public void onBillingInitialized() {
              PremiumActivity.this.reportPurchaseStatus();
           }
           @Override
           public void onProductPurchased(String productId, TransactionDetails details) {
              Intrinsics.checkNotNullParameter(productId, "productId");

              // The flag is written only when OK is tapped. Closing the dialog by touching outside
              // leaves it as it was until the next billing initialization recomputes it.
              MaterialDialog dialog = new MaterialDialog(PremiumActivity.this, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
              // A null argument keeps that setting's default
              dialog.title(null, "Subscribed!");
              dialog.message(null, "You\'have been successfully subscribed to the subscription", null);
              dialog.cornerRadius(16.0F, null);
              dialog.positiveButton(StringRes.ok, null, new Function1() {
                 public final void onConfirmClicked(MaterialDialog it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    PrefsStore prefs = PrefsStore.instance;
                    prefs.putBoolean("package_purchased", true);
                    dialog.dismiss();
                 }
                 @Override
                 public Object invoke(Object argument) {
                    this.onConfirmClicked((MaterialDialog) argument);
                    return Unit.INSTANCE;
                 }
              });
              dialog.cancelOnTouchOutside(true);
              dialog.show();
           }
           @Override
           public void onPurchaseHistoryRestored() {
           }
           @Override
           public void onBillingError(int errorCode, Throwable error) {
           }
        });
    }

    /**
     * Does nothing while billing is still initializing. Otherwise it asks the store to reload
     * owned purchases and shows the toast straight away, without waiting for the reload to finish.
     */
    private final void onRestoreClick(PremiumActivity activity, View it) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (activity.bp == null) {
           Intrinsics.throwUninitializedPropertyAccessException("bp");
        }
        if(activity.bp.isInitialized()) {
           activity.bp.loadOwnedPurchasesFromGoogle();
           Toast.makeText(activity, "Subscriptions Updated!", Toast.LENGTH_SHORT).show();
        }
    }

    private final void setupAdapter() {
        this.mAdapter = new PlanAdapter(new Function2() {
           // Maps the plan's id (1–5) through ProductIds to a store product id and opens the
           // store's subscription flow.
           public final void invoke(PackageInfo pack, int position) {
              Intrinsics.checkNotNullParameter(pack, "pack");
              BillingProcessor processor = PremiumActivity.this.bp;
              if (processor == null) {
                 Intrinsics.throwUninitializedPropertyAccessException("bp");
              }
              processor.subscribe(PremiumActivity.this, ProductIds.instance.getProductId(pack.getId()));
           }
           @Override
           public Object invoke(Object pack, Object position) {
              this.invoke((PackageInfo) pack, ((Number) position).intValue());
              return Unit.INSTANCE;
           }
        });
        mAdapter.setItems(this.plans);
    }

    private final void populatePlans() {
        // The prices are display text only. The trailing id is the key that setupAdapter's handler
        // passes to ProductIds.
        this.plans.add(new PackageInfo("Weekly Premium", "$0.49 per week", "", 1));
        this.plans.add(new PackageInfo("Monthly Premium", "$0.99 per month", "", 2));
        this.plans.add(new PackageInfo("Quarterly Premium", "$2.49 per quarter", "", 3));
        this.plans.add(new PackageInfo("Half Yearly Premium", "$4.99 per half year", "", 4));
        this.plans.add(new PackageInfo("Yearly Premium", "$9.99 per year", "", 5));
    }

    private final void setupRecyclerView() {
        PremiumBinding currentBinding = this.binding;
        if(currentBinding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        RecyclerView view = currentBinding.recyclerView;
        // With two columns, the five plans lay out as three rows, and the last row holds one card.
        view.setLayoutManager(new GridLayoutManager(this, 2));
        // setupAdapter must run before this method, which is why onCreate calls them in that
        // order.
        if (this.mAdapter == null) {
           Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        }
        view.setAdapter(this.mAdapter);
    }

    private final void reportPurchaseStatus() {
        PrefsStore prefs = PrefsStore.instance;
        String key = "package_purchased";
        BillingProcessor processor = this.bp;
        if (processor == null) {
           Intrinsics.throwUninitializedPropertyAccessException("bp");
        }
        // Any owned subscription, such as one weekly plan, makes this true. An empty list stores
        // false and overwrites a flag set earlier.
        boolean purchased = processor.listOwnedSubscriptions().size() > 0;
        prefs.putBoolean(key, purchased);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Not a BaseActivity: when the system restores this screen first, the settings start here.
        PrefsStore.init(this);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_premium)");
        this.binding = (PremiumBinding) contentBinding;

        this.populatePlans();
        this.setupAdapter();
        this.setupRecyclerView();

        if (this.binding == null) {
           Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        this.binding.btnUpdate.setOnClickListener((new View.OnClickListener() {
           public final void onClick(View it) {
              PremiumActivity.this.onRestoreClick(PremiumActivity.this, it);
           }
        }));
    }

    // The store's purchase screen answers here; billing checks the purchase and calls the handler.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        // If billing is not created yet, or the result is not a billing one, the result is passed
        // on to the default handling.
        if (this.bp == null || !this.bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        BillingProcessor processor = this.bp;
        if (processor == null) {
           Intrinsics.throwUninitializedPropertyAccessException("bp");
        }
        // Frees the billing service connection held by the processor before the activity goes
        // away.
        processor.release();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so each time the screen becomes visible the field gets a new
        // processor and handler.
        this.initBilling();
    }
}
