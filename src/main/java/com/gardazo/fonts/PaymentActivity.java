/*
 * Shows the paywall for the yearly subscription and routes the user back to MainActivity whatever
 * the outcome. The main button starts the purchase with state 0, while the close icon and back
 * press open a second offer dialog with an image carousel and a six minute countdown, whose button
 * starts the purchase with state 1. onPurchasesUpdated uses state to pick the event name and, on
 * failure, whether to show the dialog or leave. Cancelling the dialog by its close icon, by back
 * or by the timer ending also leads to MainActivity.
 */
package com.gardazo.fonts;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.gardazo.fonts.billing.NBranch;
import com.jama.carouselview.CarouselView;
import com.jama.carouselview.CarouselViewListener;
import com.jama.carouselview.enums.IndicatorAnimationType;
import com.jama.carouselview.enums.OffsetType;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PaymentActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    ImageView ic_close;
    TextView tv_description;
    /**
     * 0 when the purchase was started from the main screen, 1 when started from the dialog.
     */
    int state = 0;
    /**
     * Three images, picked by position % 3 as the carousel binds views.
     */
    int[] carouselImages = {R.mipmap.pay2_keyboard1, R.mipmap.pay2_keyboard2, R.mipmap.pay2_keyboard3};
    BillingManager billingManager;
    LinearLayout payFreetrial;
    Base_am_reward base_am_reward;
    private ImageView icClose;
    private RelativeLayout layChat1;
    private ImageView top, bottom;
    TinyDB tinyDB;

    boolean bbc=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        NBranch.Event(this, "pay_1_view");
        ic_close = findViewById(R.id.ic_close);
        tv_description = findViewById(R.id.tv_description);
        tv_description.setMovementMethod(new ScrollingMovementMethod());
        base_am_reward = new Base_am_reward(this);
        NikUnity.initialize(this);
        tinyDB=new TinyDB(this);

        // This activity is both context and purchase listener; setprice writes the yearly SKU's
        // price into tv_payintro.
        billingManager = new BillingManager(this, this);
        TextView textView = findViewById(R.id.tv_payintro);
        billingManager.setprice("fontplus.yearly.com", textView);
        initView();
        // Set after initView, so this replaces the listener initView put on the same view; both
        // lead to openpayDialog because onBackPressed is overridden.
        ic_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    private void initView() {
        top = findViewById(R.id.top);
        bottom = findViewById(R.id.bottom);
        payFreetrial = findViewById(R.id.pay_freetrial);
        payFreetrial.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Reset to 0 so a failed purchase started here opens the dialog even after an
                // earlier dialog purchase set state to 1.
                state = 0;
                NBranch.Event(PaymentActivity.this, "pay_1_click");
                billingManager.startPurchaseFlow("fontplus.yearly.com");
            }
        });
        icClose = findViewById(R.id.ic_close);
        icClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                openpayDialog();
            }
        });
        layChat1 = findViewById(R.id.lay_chat_1);
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean extra tells PrivacyPolicyActivity which text to show.
                startActivity(new Intent(PaymentActivity.this, PrivacyPolicyActivity.class).putExtra("isprivacy", true));
            }
        });
        findViewById(R.id.tv_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PaymentActivity.this, PrivacyPolicyActivity.class).putExtra("isprivacy", false));
            }
        });
    }

    /**
     * Shows a rewarded ad and then, whether or not a reward was earned, shuts down billing and
     * moves to MainActivity. A failed ad falls back to a Unity rewarded ad that does the same when
     * it closes or finishes.
     */
    private void opennextActivity(){
        Toast.makeText(PaymentActivity.this, "Please wait we are serving Ads for you", Toast.LENGTH_SHORT).show();
        base_am_reward.show(new RewardListner() {
            @Override
            public void onAdopened() {

            }

            @Override
            public void onAdClosed(boolean isRewarded) {
                {

                    billingManager.destroy();
                    startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                    finish();
                }

            }

            @Override
            public void onAdFailed() {
                NikUnity.openUnityReward(PaymentActivity.this, new NikUnity.UnityListner() {
                    @Override
                    public void onAdCloseorFinish() {
                        billingManager.destroy();
                        startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                        finish();
                    }
                });
            }
        });

    }

    /**
     * Back does not leave this screen directly; it opens the offer dialog instead.
     */
    @Override
    public void onBackPressed() {
        openpayDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * Builds a new dialog on each call, with its own carousel, price text, countdown and cancel
     * listener.
     */
    private void openpayDialog() {
        NBranch.Event(PaymentActivity.this, "pay_2_view");
        final Dialog dialog = new Dialog(this, R.style.AppTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dilog_pay2);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        CarouselView carouselView = dialog.findViewById(R.id.carousel);
        // With 1000 positions and three images, position 4 shows image 4 % 3 = 1, so the images
        // repeat across the whole carousel.
        carouselView.setSize(1000);
        carouselView.setResource(R.layout.fragment_image);
        carouselView.setAutoPlay(true);
        carouselView.hideIndicator(true);
        carouselView.setIndicatorAnimationType(IndicatorAnimationType.NONE);
        carouselView.setCarouselOffset(OffsetType.CENTER);
        carouselView.setCarouselViewListener(new CarouselViewListener() {
            @Override
            public void onBindView(View view, int position) {
                ImageView imageView = view.findViewById(R.id.my_iv);
                imageView.setImageDrawable(getResources().getDrawable(carouselImages[position % 3]));

            }
        });
        carouselView.show();

        ImageView iv_close = dialog.findViewById(R.id.iv_close);
        LinearLayout pay_freetrial = dialog.findViewById(R.id.pay_freetrial);
        TextView tvPrice = dialog.findViewById(R.id.tv_price);
        TextView time_min = dialog.findViewById(R.id.tv_min);
        TextView time_second = dialog.findViewById(R.id.tv_second);
        TextView tv_description = dialog.findViewById(R.id.tv_description);
        tv_description.setMovementMethod(new ScrollingMovementMethod());
        billingManager.setprice("fontplus.yearly.com", tvPrice);

        pay_freetrial.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // dismiss rather than cancel, so the cancel listener does not fire and the
                        // activity stays to receive the purchase result.
                        dialog.dismiss();
                        state = 1;
                        NBranch.Event(PaymentActivity.this, "pay_2_click");
                        billingManager.startPurchaseFlow("fontplus.yearly.com");

                    }
                });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cancel fires the cancel listener below, which leads to MainActivity.
                dialog.cancel();
            }
        });


        // Dialog show timer start
        CountDownTimer countDownTimer = new CountDownTimer(360000, 10) {
            @Override
            public void onTick(long l) {

                // Minutes within the hour and seconds within the minute, without zero padding: for
                // l = 125000, toMinutes gives 2 and toHours 0, so "2"; toSeconds gives 125 minus
                // 120, so "5".
                time_min.setText("" + (TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(l))));
                time_second.setText("" + (TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(l))));

            }

            @Override
            public void onFinish() {
                dialog.cancel();
            }
        };
        countDownTimer.start();
        // A back press cancels the dialog too, since a Dialog is cancelable by default, so every
        // cancel stops the timer and leaves for MainActivity.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                countDownTimer.cancel();
                startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                finish();
            }
        });
        dialog.show();

    }


    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Marks the purchase in TinyDB and logs the first purchase with its SKU details.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            billingManager.acknowledgement(billingResult, list);
            tinyDB.putBoolean("purchased", true);
            FacebookHelper.logStartTrialEvent(list.get(0), billingManager.skusWithSkuDetails.getValue().get(list.get(0).getSku()));
            // Billing is shut down before leaving on success.
            billingManager.destroy();
            if (state == 0) {
                NBranch.Event(PaymentActivity.this, "pay_1_purchased");
            } else {
                NBranch.Event(PaymentActivity.this, "pay_2_purchased");
            }
            startActivity(new Intent(PaymentActivity.this, MainActivity.class));
            finish();
        } else {
            // A failed purchase from the main screen gets the second offer; a failure from the
            // dialog leaves for MainActivity.
            if (state == 0) {
                openpayDialog();
            } else {
                startActivity(new Intent(PaymentActivity.this, MainActivity.class));
                finish();
            }
            Log.e("onPurchasesUpdated", "onPurchasesUpdated: Cancelled");

        }
    }
}
