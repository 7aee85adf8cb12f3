/*
 * Hosts the dashboard, shows an intro fragment the first time it opens, and receives billing
 * results for the yearly subscription. The BillingManager built in onCreate reports to
 * onPurchasesUpdated, which records the purchase in TinyDB, acknowledges it and sends an NBranch
 * event. openTrialFragment and openpay are public entry points that swap in the trial offer and
 * start the purchase flow.
 */
package com.gardazo.fonts;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.gardazo.fonts.billing.BillingManager;
import com.gardazo.fonts.billing.NBranch;

import java.util.List;

public class DashboardActivity extends AppCompatActivity implements PurchasesUpdatedListener {
   String selectedkeyboard;
    BillingManager billingManager;
    TinyDB tinyDB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB =new  TinyDB(this);
        setContentView(R.layout.activity_dashboard);
        billingManager=new BillingManager(this,this);
        // The intro is shown only while isfirstintro is not stored as true. setFragment stores it,
        // so later launches skip the intro.
        if (!tinyDB.getBoolean("isfirstintro")){
            setFragment();
        }
    }

    private void setFragment() {
        FragmentTransaction fragmen_tr= getSupportFragmentManager().beginTransaction();
        fragmen_tr.replace(R.id.container,new IntroFragment());
        fragmen_tr.addToBackStack(null);
        fragmen_tr.commit();
        // The flag is written as soon as the transaction is committed, not when the user leaves
        // the intro, so closing the app during the intro still counts as seen.
        tinyDB.putBoolean("isfirstintro",true);
    }

    public void openTrialFragment() {
        FragmentTransaction fragmen_tr= getSupportFragmentManager().beginTransaction();
        fragmen_tr.replace(R.id.container,new FreeTrialFragment());
        fragmen_tr.addToBackStack(null);
        fragmen_tr.commit();
    }

 /**
  * Each onBackPressed call pops one back-stack entry, clearing the stacked fragments before the
  * purchase flow starts. With fewer than two entries, the extra call falls to the activity's
  * default back handling.
  */
 public void openpay(boolean paid) {
    if (paid) {
        onBackPressed();
        onBackPressed();
        billingManager.startPurchaseFlow("fontplus.yearly.com");
    }
    else {
        onBackPressed();
        onBackPressed();
        billingManager.startPurchaseFlow("fontplus.yearly.com");
    }
}

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasCompletedPurchase(list)) {
            tinyDB.putBoolean("purchased", true);
            billingManager.acknowledgement(billingResult, list);
            Toast.makeText(getApplicationContext(), "Successfully Sbuscribed", Toast.LENGTH_SHORT).show();
            // When selectedkeyboard equals "Robot Eva" the event is instant_purchase_purchased.
            // Any other value, null included, gives freetrial_purchase_purchased.
            if("Robot Eva".equals(selectedkeyboard)){
                NBranch.Event(this,"instant_purchase_purchased");
            } else {
                NBranch.Event(this,"freetrial_purchase_purchased");
            }
        }
    }
    /**
     * Returns true if any entry is PURCHASED. A null list, an empty list or a list with only
     * pending purchases gives false.
     */
    private static boolean hasCompletedPurchase(@Nullable List<Purchase> list) {
        if (list == null) {
            return false;
        }
        for (Purchase purchase : list) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    public void onKeyboardSelected(View view){
        Toast.makeText(getApplicationContext(),"Keyboard Theme Applied", Toast.LENGTH_LONG).show();
    }

 }
