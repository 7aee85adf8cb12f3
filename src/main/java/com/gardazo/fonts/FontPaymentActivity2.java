/*
 * Second offer screen for the same locked font or emoji. The change button starts the yearly
 * purchase again, and any result other than a completed purchase opens a dialog offering a
 * rewarded video. A completed purchase and a rewarded ad both end in selectkeyboard, which stores
 * the unlock state and closes the screen. The BillingManager built in onCreate sends its results
 * to onPurchasesUpdated and is released in onDestroy.
 */
package com.gardazo.fonts;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.gardazo.fonts.ad.Base_am_reward;
import com.gardazo.fonts.ad.NikUnity;
import com.gardazo.fonts.ad.RewardListner;
import com.gardazo.fonts.billing.BillingManager;
import com.gardazo.fonts.billing.FacebookHelper;

import java.util.List;

public class FontPaymentActivity2 extends AppCompatActivity implements PurchasesUpdatedListener {
  SharedPreferenceProvider sharedPreferenceProvider;
  TinyDB tinyDB;
  String font_name;
  BillingManager billingManager;
  private Button enableButton;
  private Button changeButton;
  private TextView textView2;
  private TextView textView1;
  private ImageView imageView;
  private TextView checkmark;
  int position;
  Base_am_reward base_am_reward;
  private ConstraintLayout rootLayout;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_font_payment2);
    sharedPreferenceProvider = new SharedPreferenceProvider(this);
    tinyDB = new TinyDB(this);
    // This is -1 when no position extra was passed, and selectkeyboard then stores that -1 as the
    // font index.
    position = getIntent().getIntExtra("position", -1);
    font_name = getIntent().getStringExtra("font_name");
    NikUnity.initialize(this);
    base_am_reward = new Base_am_reward(this);
    billingManager = new BillingManager(this, this);
    TextView tv_payintro = findViewById(R.id.tv_payintro);

    billingManager.setprice("fontplus.yearly.com", tv_payintro);
    initView();
  }

  private void openAdsDialog() {
    final Dialog dialog = new Dialog(this);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.dilog_ads);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    Button button = dialog.findViewById(R.id.tryfree);
    TextView tv_text = dialog.findViewById(R.id.tv_text);
    if (font_name.contains("Emoji")) {
      tv_text.setText("Watch a short video\nto unlock\nthis Emoji for free");
    } else {
      tv_text.setText("Watch a short video\nto unlock\nthis Font for free");
    }
    button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // The Base_am_reward ad is tried first. If it fails, NikUnity's rewarded ad runs instead,
        // and its close-or-finish callback grants the unlock without checking whether the ad was
        // watched to the end.
        base_am_reward.show(new RewardListner() {
          @Override
          public void onAdClosed(boolean completed) {
            // An ad closed before completion grants nothing, and the screen stays open.
            if (completed) {
              selectkeyboard();
            }
          }

          @Override
          public void onAdopened() {

          }

          @Override
          public void onAdFailed() {
            NikUnity.openUnityReward(FontPaymentActivity2.this, new NikUnity.UnityListner() {
              @Override
              public void onAdCloseorFinish() {
                selectkeyboard();
              }
            });
          }
        });

      }
    });
    dialog.show();
  }

  /**
   * The single grant path for both purchase and ad. For example, position 3 with font "Serif"
   * stores index 3, sets the unlock and changed flags, writes "font_Serif" as true, then finishes.
   */
  private void selectkeyboard() {
    sharedPreferenceProvider.setKeyboardUnlocked(true);
    sharedPreferenceProvider.setCurrentFontIndex(position);
    sharedPreferenceProvider.setKeyboardChanged(true);
    tinyDB.putBoolean("font_" + font_name, true);
    finish();
  }

  private void initView() {
    rootLayout = findViewById(R.id.root_layout);
    changeButton = findViewById(R.id.change_button);
    enableButton = findViewById(R.id.enable_button);
    imageView = findViewById(R.id.imageView);
    textView2 = findViewById(R.id.textView2);
    textView1 = findViewById(R.id.textView1);
    checkmark = findViewById(R.id.checkmark);
    changeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The result of this purchase arrives in onPurchasesUpdated through the listener given to
        // BillingManager in onCreate.
        billingManager.startPurchaseFlow("fontplus.yearly.com");
      }
    });
  }


  @Override
  protected void onDestroy() {
    // Releases the billing manager before the superclass tears the activity down.
    billingManager.destroy();
    super.onDestroy();
  }

  /**
   * Returns true only if some entry is PURCHASED. A null, empty or pending-only list gives false.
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

  @Override
  public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> list) {
    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasCompletedPurchase(list)) {
      tinyDB.putBoolean("purchased", true);
      // The event uses the first purchase in the list and the details that skusWithSkuDetails
      // holds for its SKU.
      FacebookHelper.logStartTrialEvent(list.get(0), billingManager.skusWithSkuDetails.getValue().get(list.get(0).getSku()));
      billingManager.acknowledgement(billingResult, list);
      selectkeyboard();
    } else {
      // Any result other than a completed purchase, including a user cancel, offers the rewarded
      // ad instead of leaving the screen.
      openAdsDialog();
      Log.e("onPurchasesUpdated", "onPurchasesUpdated: Cancelled");
    }
  }
}
