/*
 * Asks the user to pay for one locked font or emoji while chat-bubble images loop their
 * animations, and starts the yearly subscription purchase. A back press or an unsuccessful
 * purchase hands the same position and font_name on to FontPaymentActivity2. The BillingManager
 * made in onCreate calls onPurchasesUpdated. On success that method unlocks the keyboard, stores
 * the font index and flags the keyboard as changed through SharedPreferenceProvider, then
 * finishes. openAdsDialog grants the same unlock for a rewarded video and falls back from
 * Base_am_reward to NikUnity when the first ad fails.
 */
package com.gardazo.fonts;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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

public class FontPaymentActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    private ImageView bottom;
    SharedPreferenceProvider sharedPreferenceProvider;
    private Button payFreetrial;
    private ImageView top;
    int position;
    Base_am_reward base_am_reward;
    String font_name;
    BillingManager billingManager;
TinyDB tinyDB;
    private RelativeLayout layChat1;

    private ImageView ivChat1;

    private ImageView ivChat2;

    private ImageView ivChat3;

    private ImageView ivChat4;

    private ImageView ivChat5;

    private ImageView ivChat6;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_payment);
        NikUnity.initialize(this);
        sharedPreferenceProvider=new SharedPreferenceProvider(this) ;
        base_am_reward =new Base_am_reward(this) ;
        // This is -1 when the intent carries no position extra. That -1 is then passed unchanged
        // to setCurrentFontIndex and to FontPaymentActivity2.
        position=getIntent().getIntExtra("position",-1);
        font_name=getIntent().getStringExtra("font_name");
        Log.e("position", font_name + " onCreate: "+position);
        tinyDB =new TinyDB(this);
        // This activity is passed as the PurchasesUpdatedListener, so results from every
        // startPurchaseFlow call here arrive in onPurchasesUpdated.
        billingManager=new BillingManager(this,this);
        TextView tv_payintro=findViewById(R.id.tv_payintro);

        billingManager.setprice("fontplus.yearly.com",tv_payintro);
        // Must run before the animations start, because the ivChat fields are only assigned inside
        // initView.
        initView();
        // Each bubble animation restarts from the beginning and repeats without end while the
        // screen is open.
        Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(this, R.anim.lefttranslate);
// Repeat animation indefinitely
        hyperspaceJumpAnimation.setRepeatMode(Animation.RESTART);
        hyperspaceJumpAnimation.setRepeatCount(Animation.INFINITE);

        Animation hyperspaceJumpAnimation1 = AnimationUtils.loadAnimation(this, R.anim.lefttranslate1);
// Repeat animation indefinitely
        hyperspaceJumpAnimation1.setRepeatMode(Animation.RESTART);
        hyperspaceJumpAnimation1.setRepeatCount(Animation.INFINITE);

        Animation hyperspaceJumpAnimation2 = AnimationUtils.loadAnimation(this, R.anim.lefttranslate2);
// Repeat animation indefinitely
        hyperspaceJumpAnimation2.setRepeatMode(Animation.RESTART);
        hyperspaceJumpAnimation2.setRepeatCount(Animation.INFINITE);

        Animation hyperspaceJumpAnimation3 = AnimationUtils.loadAnimation(this, R.anim.lefttranslate3);
// Repeat animation indefinitely
        hyperspaceJumpAnimation3.setRepeatMode(Animation.RESTART);
        hyperspaceJumpAnimation3.setRepeatCount(Animation.INFINITE);

        Animation hyperspaceJumpAnimation4 = AnimationUtils.loadAnimation(this, R.anim.lefttranslate4);
// Repeat animation indefinitely
        hyperspaceJumpAnimation4.setRepeatMode(Animation.RESTART);
        hyperspaceJumpAnimation4.setRepeatCount(Animation.INFINITE);

        ivChat1.startAnimation(hyperspaceJumpAnimation);
        ivChat2.startAnimation(hyperspaceJumpAnimation1);
        ivChat3.startAnimation(hyperspaceJumpAnimation2);
        ivChat4.startAnimation(hyperspaceJumpAnimation3);
        ivChat5.startAnimation(hyperspaceJumpAnimation4);
        // ivChat6 shares one Animation object with ivChat2, so changing hyperspaceJumpAnimation1
        // affects both views.
        ivChat6.startAnimation(hyperspaceJumpAnimation1);

    }

    private  void initView() {
        top = findViewById(R.id.top);
        bottom = findViewById(R.id.bottom);
        payFreetrial=findViewById(R.id.pay_freetrial);
        payFreetrial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                billingManager.startPurchaseFlow("fontplus.yearly.com");

            }
        });
        // Close goes through the overridden onBackPressed, so it opens FontPaymentActivity2
        // instead of just leaving.
        icClose=findViewById(R.id.ic_close);
        icClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });
        layChat1=findViewById(R.id.lay_chat_1);

        ivChat1=findViewById(R.id.iv_chat_1);
        ivChat2=findViewById(R.id.iv_chat_2);
        ivChat3=findViewById(R.id.iv_chat_3);
        ivChat4=findViewById(R.id.iv_chat_4);
        ivChat5=findViewById(R.id.iv_chat_5);
        ivChat6=findViewById(R.id.iv_chat_6);
    }




    private ImageView icClose;

    /**
     * The message uses the Emoji wording when font_name contains "Emoji" (for example "Heart
     * Emoji") and the Font wording for anything else, such as "Serif".
     */
    private void openAdsDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dilog_ads);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Button button = dialog.findViewById(R.id.tryfree);
        TextView tv_text = dialog.findViewById(R.id.tv_text);
        if(font_name.contains("Emoji")){
            tv_text.setText("Watch a short video\nto unlock\nthis Emoji for free");
        } else {
            tv_text.setText("Watch a short video\nto unlock\nthis Font for free");
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                base_am_reward.show(new RewardListner() {
                    @Override
                    public void onAdClosed(boolean completed) {
                        // Only a completed view grants the unlock. Closing the ad early stores
                        // nothing and leaves the activity open. This path also writes
                        // "font_"+font_name to TinyDB, which the purchase path does not.
                        if (completed) {
                            sharedPreferenceProvider.setKeyboardUnlocked(true);
                            sharedPreferenceProvider.setCurrentFontIndex(position);
                            sharedPreferenceProvider.setKeyboardChanged(true);
                            tinyDB.putBoolean("font_"+font_name,true);
                          finish();
                        }
                    }

                    @Override
                    public void onAdopened() {

                    }

                    // NikUnity's callback has no completion flag, so this fallback grants the
                    // unlock whether its ad finished or was closed.
                    @Override
                    public void onAdFailed() {
                        NikUnity.openUnityReward(FontPaymentActivity.this, new NikUnity.UnityListner() {
                            @Override
                            public void onAdCloseorFinish() {
                                sharedPreferenceProvider.setKeyboardUnlocked(true);
                                sharedPreferenceProvider.setCurrentFontIndex(position);
                                sharedPreferenceProvider.setKeyboardChanged(true);
                                tinyDB.putBoolean("font_"+font_name,true);
                                finish();
                            }
                        });
                    }
                });

            }
        });
        dialog.show();
    }

    /**
     * Back never simply returns. It opens FontPaymentActivity2 with the same position and
     * font_name, then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent in=new Intent(FontPaymentActivity.this, FontPaymentActivity2.class);
        in.putExtra("position",position);
        in.putExtra("font_name", font_name);
        startActivity(in);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        billingManager.destroy();
    }

    /**
     * Returns true only for a non-null list that holds at least one PURCHASED entry. Empty or
     * pending-only lists give false.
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
        if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && hasCompletedPurchase(list)){
            tinyDB.putBoolean("purchased",true);
            // The event uses the first purchase in the list, plus the details that
            // skusWithSkuDetails holds under that purchase's getSku() value.
            FacebookHelper.logStartTrialEvent(list.get(0),billingManager.skusWithSkuDetails.getValue().get(list.get(0).getSku()));
            billingManager.acknowledgement(billingResult,list);
            sharedPreferenceProvider.setKeyboardUnlocked(true);
            sharedPreferenceProvider.setCurrentFontIndex(position);
            sharedPreferenceProvider.setKeyboardChanged(true);
          finish();
        }else {
            Intent in=new Intent(FontPaymentActivity.this, FontPaymentActivity2.class);
            in.putExtra("position",position);
            in.putExtra("font_name", font_name);
            startActivity(in);
            finish();
         Log.e("onPurchasesUpdated", "onPurchasesUpdated: Cancelled" );
        }
    }
}
