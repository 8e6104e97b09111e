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

import c2.c_2;

import app.databinding.PremiumBinding;

import java.util.ArrayList;

import lc.u_2;

import app.media.PrefsStore;
import app.media.ProductIds;

import model.PackageInfo;

import app.resources2.LayoutRes;
import app.resources2.StringRes;

import u2.g_2;
import u2.i_2;

import wc.l_2;
import wc.p_2;

import xc.m_2;

public final class PremiumActivity extends AppCompatActivity {
    private PremiumBinding binding;
    private final ArrayList plans = new ArrayList<>();
    private g_2 bp;
    private PlanAdapter mAdapter;

    private void initBilling() {
        this.bp = new g_2(this, "YOUR_LICENSE_KEY", new g_2.m_2() {
           @Override
           public void b() {
              PremiumActivity.this.reportPurchaseStatus();
           }
           @Override
           public void c(String productId, i_2 details) {
              m_2.f(productId, "productId");

              c_2 dialog = new c_2(PremiumActivity.this, null, 2, null);
              // The int before the trailing null marks which arguments keep their defaults
              c_2.r(dialog, null, "Subscribed!", 1, null);
              c_2.j(dialog, null, "You\'have been successfully subscribed to the subscription", null, 5, null);
              c_2.c(dialog, 16.0F, null, 2, null);
              c_2.o(dialog, StringRes.ok, null, new l_2() {
                 public final void onConfirmClicked(c_2 it) {
                    m_2.f(it, "it");
                    PrefsStore prefs = PrefsStore.instance;
                    prefs.putBoolean("package_purchased", true);
                    dialog.dismiss();
                 }
                 @Override
                 public Object i(Object argument) {
                    this.onConfirmClicked((c_2) argument);
                    return u_2.a;
                 }
              }, 2, null);
              dialog.a(true);
              dialog.show();
           }
           @Override
           public void a() {
           }
           @Override
           public void d(int errorCode, Throwable error) {
           }
        });
    }

    private final void onRestoreClick(PremiumActivity activity, View it) {
        m_2.f(activity, "this$0");

        if (activity.bp == null) {
           m_2.t("bp");
        }
        if(activity.bp.R()) {
           activity.bp.P();
           Toast.makeText(activity, "Subscriptions Updated!", 0).show();
        }
    }

    private final void setupAdapter() {
        this.mAdapter = new PlanAdapter(new p_2() {
           public final void invoke(PackageInfo pack, int position) {
              m_2.f(pack, "pack");
              g_2 processor = PremiumActivity.this.bp;
              if (processor == null) {
                 m_2.t("bp");
              }
              processor.m0(PremiumActivity.this, ProductIds.instance.getProductId(pack.getId()));
           }
           @Override
           public Object k(Object pack, Object position) {
              this.invoke((PackageInfo) pack, ((Number) position).intValue());
              return u_2.a;
           }
        });
        mAdapter.setItems(this.plans);
    }

    private final void populatePlans() {
        this.plans.add(new PackageInfo("Weekly Premium", "$0.49 per week", "", 1));
        this.plans.add(new PackageInfo("Monthly Premium", "$0.99 per month", "", 2));
        this.plans.add(new PackageInfo("Quarterly Premium", "$2.49 per quarter", "", 3));
        this.plans.add(new PackageInfo("Half Yearly Premium", "$4.99 per half year", "", 4));
        this.plans.add(new PackageInfo("Yearly Premium", "$9.99 per year", "", 5));
    }

    private final void setupRecyclerView() {
        PremiumBinding currentBinding = this.binding;
        if(currentBinding == null) {
           m_2.t("binding");
        }

        RecyclerView view = currentBinding.recyclerView;
        view.setLayoutManager(new GridLayoutManager(this, 2));
        if (this.mAdapter == null) {
           m_2.t("mAdapter");
        }
        view.setAdapter(this.mAdapter);
    }

    private final void reportPurchaseStatus() {
        PrefsStore prefs = PrefsStore.instance;
        String key = "package_purchased";
        g_2 processor = this.bp;
        if (processor == null) {
           m_2.t("bp");
        }
        boolean purchased = processor.Z().size() > 0;
        prefs.putBoolean(key, purchased);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, LayoutRes.activity_premium);
        m_2.e(contentBinding, "setContentView(this, R.layout.activity_premium)");
        this.binding = (PremiumBinding) contentBinding;

        this.populatePlans();
        this.setupAdapter();
        this.setupRecyclerView();

        if (this.binding == null) {
           m_2.t("binding");
        }
        this.binding.btnUpdate.setOnClickListener((new View.OnClickListener() {
           public final void onClick(View it) {
              PremiumActivity.this.onRestoreClick(PremiumActivity.this, it);
           }
        }));
    }

    @Override
    protected void onDestroy() {
        g_2 processor = this.bp;
        if (processor == null) {
           m_2.t("bp");
        }
        processor.d0();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.initBilling();
    }
}
