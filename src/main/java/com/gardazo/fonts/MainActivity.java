/*
 * Runs the keyboard setup screen, or sends the user straight to DashboardActivity when this
 * keyboard is already both enabled and the default input method. On the setup screen the enable
 * button opens the system input method settings and watches secure settings, so a message is
 * queued on mGetBackHereHandler once the keyboard becomes enabled. The change button and back
 * press lead through a yearly purchase, or an interstitial ad when the purchase fails, to the
 * system input method picker. mState follows the picker across focus changes, and setupButtons or
 * InputMethodChangeReceiver move on to DashboardActivity once this keyboard is the default.
 */
package com.gardazo.fonts;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.gardazo.fonts.ad.Base_am_interstial_new;
import com.gardazo.fonts.ad.InterstialListner;
import com.gardazo.fonts.ad.NikUnity;
import com.gardazo.fonts.billing.BillingManager;
import com.gardazo.fonts.billing.FacebookHelper;
import com.gardazo.fonts.billing.NBranch;
import com.gardazo.fonts.test.GetBackHereHandler;

import java.util.List;

public final class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Value of mState when no picker round is in progress; onCreate and setupButtons reset to it.
     */
    private static final int NONE = 0;
    /**
     * Queued 50 ms after a secure settings change finds the keyboard enabled; onStart removes any
     * pending copy.
     */
    public final int KEY_MESSAGE_RETURN_TO_APP = 446;
    /**
     * Scheduled 45000 ms after enableKeyboard; unregisterSettingsObserverNow removes it.
     */
    public final int KEY_MESSAGE_UNREGISTER_LISTENER = 447;
    Base_am_interstial_new base_am_interstial_new;
    BillingManager billingManager;
    LinearLayout change_button;
    ImageView ic_close;
    InputMethodChangeReceiver inputMethodChangeReceiver;
    LinearLayout lay_startnow;
    /**
     * Set only in the setup branch of onCreate, so it stays null when onCreate forwards to the
     * dashboard.
     */
    public Intent reLaunchTaskIntent;
    TinyDB tinyDB;
    TextView tv_description;
    /**
     * 0 means idle, 1 means the picker was just requested, and 2 means the window lost focus to
     * the picker; in state 2 a focus gain runs setupButtons, which resets this to NONE.
     */
    private int mState;
    public final Handler mGetBackHereHandler = new GetBackHereHandler(this);
    ImageView iv_topbg;
    private ImageView ivImage;
    /**
     * Registered by enableKeyboard on all of Settings.Secure. With no Handler, onChange runs on
     * whatever thread delivers the change, not necessarily the main thread.
     */
    private final ContentObserver secureSettingsChanged = new ContentObserver(null) {
        @Override
        public boolean deliverSelfNotifications() {
            return false;
        }

        @Override
        public void onChange(boolean selfChange) {
            Log.d("secureSettingsChange", String.valueOf(isKeyboardEnabled(getApplicationContext())));
            // Removing before sending means a burst of setting changes leaves only one message
            // pending, sent 50 ms after the last change seen with the keyboard enabled.
            if (isKeyboardEnabled(getApplicationContext())) {
                mGetBackHereHandler.removeMessages(KEY_MESSAGE_RETURN_TO_APP);
                mGetBackHereHandler.sendMessageDelayed(mGetBackHereHandler.obtainMessage(KEY_MESSAGE_RETURN_TO_APP),
                        50);
            }
        }
    };

    public MainActivity() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both checks must pass; a keyboard that is enabled but not the default stays on the setup
        // screen so the picker step can still be done.
        if (SetupSupport.INSTANCE.isThisKeyboardEnabled(this) && SetupSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(this)) {
            Intent intent = new Intent(this, DashboardActivity.class);
            startActivity(intent);
            // finishAffinity also closes the activities below this one in the task, so back from
            // the dashboard does not come back here.
            finishAffinity();
        } else {
            NBranch.Event(this, "setup_page_view");
            // Everything from here on runs only on the setup path, so these fields stay null when
            // the dashboard branch is taken.
            base_am_interstial_new = new Base_am_interstial_new(this);
            setContentView(R.layout.activity_main_1);

            ivImage = findViewById(R.id.iv_image);
            // Plays the raw GIF with corners rounded by 65 pixels.
            Glide.with(this).asGif().load(R.raw.s1).transform(new RoundedCorners(65)).into(ivImage);
            iv_topbg = findViewById(R.id.iv_topbg);
            lay_startnow = findViewById(R.id.lay_startnow);
            ic_close = findViewById(R.id.ic_close);
            ic_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            tv_description = findViewById(R.id.tv_description);
            tv_description.setMovementMethod(new ScrollingMovementMethod());
            NikUnity.initialize(this);
            // The receiver is registered only on this path and is unregistered in onDestroy.
            IntentFilter filter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
            inputMethodChangeReceiver = new InputMethodChangeReceiver();
            registerReceiver(inputMethodChangeReceiver, filter);

            mState = NONE;
            tinyDB = new TinyDB(this);
            // This activity is passed both as the context and as the PurchasesUpdatedListener, so
            // purchase results arrive in onPurchasesUpdated; setprice writes the price of the
            // yearly SKU into tv_payintro.
            billingManager = new BillingManager(this, this);
            TextView payIntro = findViewById(R.id.tv_payintro);
            billingManager.setprice("fontplus.yearly.com", payIntro);
            reLaunchTaskIntent = new Intent(getBaseContext(), MainActivity.class);
            reLaunchTaskIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            reLaunchTaskIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Log.d("test", "isThisKeyboardEnabled " + SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
            Log.d("test", "isThisKeyboardSetAsDefaultIME " + SetupSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(this));

            setupButtons();
            initView();
        }
    }

    public void onStart() {
        super.onStart();
        mGetBackHereHandler.removeMessages(KEY_MESSAGE_RETURN_TO_APP);
        unregisterSettingsObserverNow();
    }

    /**
     * Refreshes the same views as setupButtons without reattaching a listener or navigating. It
     * then advances the picker state. Showing the picker takes focus away, moving 1 to 2. Closing
     * it returns focus, and in state 2 setupButtons checks whether this keyboard is now the
     * default.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Log.d("test", "onWindowFocusChanged isThisKeyboardEnabled " + SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
        Log.d("test", "onWindowFocusChanged isThisKeyboardSetAsDefaultIME " + SetupSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(this));
        // Any exception from the view lookups or updates is dropped, so the mState steps below
        // still run.
        try {
            LinearLayout change_button = findViewById(R.id.change_button);
            // Change is enabled only once the keyboard is enabled and the enable button only
            // before, so exactly one of them is active, drawn with pay3_btn_1.
            change_button.setEnabled(SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
            change_button.setBackground(change_button.isEnabled() ? getResources().getDrawable(R.mipmap.pay3_btn_1) : getResources().getDrawable(R.mipmap.pay3_btn_2));

            RelativeLayout enable_button = findViewById(R.id.enable_button);
            enable_button.setEnabled(!SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
            enable_button.setBackground(enable_button.isEnabled() ? getResources().getDrawable(R.mipmap.pay3_btn_1) : getResources().getDrawable(R.mipmap.pay3_btn_2));

            if (SetupSupport.INSTANCE.isThisKeyboardEnabled(this)) {
                ivImage.setVisibility(View.INVISIBLE);
                lay_startnow.setVisibility(View.VISIBLE);
                iv_topbg.setImageResource(R.mipmap.pay3_image_2);
            } else {
                iv_topbg.setImageResource(R.mipmap.pay3_image_1);
                ivImage.setVisibility(View.VISIBLE);
                lay_startnow.setVisibility(View.GONE);
            }
            // The checkmark shows once the enable step is done, when the enable button has been
            // disabled.
            findViewById(R.id.checkmark).setVisibility(enable_button.isEnabled() ? View.INVISIBLE : View.VISIBLE);
        } catch (Exception e) {

        }
        // Trace: mState 1 with focus lost gives 2; the next call with hasFocus true runs
        // setupButtons, which sees 2 and may open the dashboard.
        if (mState == 1) {
            mState = 2;
        } else if (mState == 2) {
            if (hasFocus) setupButtons();
        }
        Log.e("onWindowFocusChanged", "onWindowFocusChanged: " + hasFocus + " " + mState);
    }

    /**
     * Called from onCreate with mState just set to NONE, so the navigation at the end runs only
     * when reached from onWindowFocusChanged in state 2.
     */
    public final void setupButtons() {
        change_button = findViewById(R.id.change_button);
        change_button.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                NBranch.Event(MainActivity.this, "setup_page_click");
                // Same SKU as changeKeyboard and setprice; the result comes back through
                // onPurchasesUpdated.
                billingManager.startPurchaseFlow("fontplus.yearly.com");
            }
        });


        change_button.setEnabled(SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
        change_button.setBackground(change_button.isEnabled() ? getResources().getDrawable(R.mipmap.pay3_btn_1) : getResources().getDrawable(R.mipmap.pay3_btn_2));

        if (SetupSupport.INSTANCE.isThisKeyboardEnabled(this)) {
            ivImage.setVisibility(View.INVISIBLE);
            lay_startnow.setVisibility(View.VISIBLE);
            iv_topbg.setImageResource(R.mipmap.pay3_image_2);

        } else {
            iv_topbg.setImageResource(R.mipmap.pay3_image_1);
            ivImage.setVisibility(View.VISIBLE);
            lay_startnow.setVisibility(View.GONE);
        }


        RelativeLayout enable_button = findViewById(R.id.enable_button);
        enable_button.setEnabled(!SetupSupport.INSTANCE.isThisKeyboardEnabled(this));
        enable_button.setBackground(enable_button.isEnabled() ? getResources().getDrawable(R.mipmap.pay3_btn_1) : getResources().getDrawable(R.mipmap.pay3_btn_2));


        findViewById(R.id.checkmark).setVisibility(enable_button.isEnabled() ? View.INVISIBLE : View.VISIBLE);

        Log.e("setupButtons", "setupButtons: ");
        if (mState == 2) {
            Log.e("setupButtons", "setupButtons: 1");
            // Resetting before the check means a picker closed without choosing this keyboard
            // needs another openKeyboardChooser call before this path can navigate again.
            mState = NONE;
            if (SetupSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(this)) {
                Log.e("setupButtons", "setupButtons: 2");
                Intent intent = new Intent(this, DashboardActivity.class);
                Log.d("test", "starting test activity activity from main");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Cancels the scheduled unregister message as well as removing the observer, so the 45 second
     * message does not arrive after the observer is gone.
     */
    public final void unregisterSettingsObserverNow() {
        mGetBackHereHandler.removeMessages(KEY_MESSAGE_UNREGISTER_LISTENER);
        getApplicationContext().getContentResolver().unregisterContentObserver(secureSettingsChanged);
    }

    /**
     * Takes a View so it can serve as a click handler, and starts the same purchase flow as the
     * change button.
     */
    public final void changeKeyboard(View v) {
        billingManager.startPurchaseFlow("fontplus.yearly.com");
    }

    /**
     * mState is set before the picker opens, so the focus loss the picker causes is counted as the
     * step from 1 to 2.
     */
    private void openKeyboardChooser() {
        Object inputMethodService = getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodService != null) {
            mState = 1;
            ((InputMethodManager) inputMethodService).showInputMethodPicker();
        }

    }

    /**
     * The observer covers every descendant of Settings.Secure and is dropped by onStart or after
     * 45 seconds by the scheduled message. The settings screen opens in its own task, kept out of
     * history and recents. If no settings activity exists, only a toast is shown, and the observer
     * stays registered until one of those two events.
     */
    public final void enableKeyboard(View v) {
        getApplicationContext().getContentResolver().registerContentObserver(
                Settings.Secure.CONTENT_URI, true,
                secureSettingsChanged);

        mGetBackHereHandler.removeMessages(KEY_MESSAGE_UNREGISTER_LISTENER);


        // Removing first means repeated taps leave a single pending message and restart the 45000
        // ms window.
        mGetBackHereHandler.sendMessageDelayed(mGetBackHereHandler.obtainMessage(KEY_MESSAGE_UNREGISTER_LISTENER),
                45000);

        Intent mIntent = new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS);

        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);

        try {

            startActivity(mIntent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, R.string.setup_wizard_step_one_action_error_no_settings_activity,
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Takes a Context because the settings observer calls it with the application context.
     */
    public final boolean isKeyboardEnabled(Context context) {


        return SetupSupport.INSTANCE.isThisKeyboardEnabled(context);
    }

    /**
     * Both calls sit in one try, so if unregistering the receiver throws, billingManager.destroy
     * is skipped.
     */
    protected void onDestroy() {
        try {
            unregisterReceiver(inputMethodChangeReceiver);
            billingManager.destroy();
        } catch (Exception e) {

        }
        super.onDestroy();
    }

    /**
     * Every listener path except the install click ends at the keyboard picker. Closing the ad
     * opens it and replaces base_am_interstial_new with a new instance for the next call. A failed
     * ad falls back to a Unity interstitial, which opens the picker when it closes or finishes.
     */
    private void openAdsDialog() {


        base_am_interstial_new.ShowInterstial(new InterstialListner() {
            @Override
            public void onAdCloseClick() {
                openKeyboardChooser();
                base_am_interstial_new = new Base_am_interstial_new(MainActivity.this);
            }

            @Override
            public void onAdInstallClick() {

            }

            @Override
            public void onAdFailedClick() {
                NikUnity.openUnityInter(MainActivity.this, new NikUnity.UnityListner() {
                    @Override
                    public void onAdCloseorFinish() {
                        openKeyboardChooser();
                    }
                });
            }
        });

    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            tinyDB.putBoolean("purchased", true);
            FacebookHelper.logStartTrialEvent(list.get(0), billingManager.skusWithSkuDetails.getValue().get(list.get(0).getSku()));
            billingManager.acknowledgement(billingResult, list);
            NBranch.Event(this, "setup_page_purchased");
            openKeyboardChooser();
        } else {
            openAdsDialog();
            Log.e("onPurchasesUpdated", "onPurchasesUpdated: Cancelled");
        }
    }

    /**
     * change_button is enabled only once the keyboard is enabled; then back shows an ad and the
     * picker. Otherwise the default back handling runs and PaymentActivity is started.
     */
    public void onBackPressed() {
        if (change_button.isEnabled()) {
            openAdsDialog();
        } else {
            super.onBackPressed();
            Intent intent = new Intent(this, PaymentActivity.class);
            startActivity(intent);
        }
    }

    private void initView() {

    }


    /**
     * Inner class so it can call startActivity and finish on the enclosing activity. It opens the
     * dashboard when an input method change leaves this keyboard as the default.
     */
    public class InputMethodChangeReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            if ((intent.getAction().equals(Intent.ACTION_INPUT_METHOD_CHANGED)) && (SetupSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(context))) {

                Log.e("setupButtons", "setupButtons: 2");
                Intent intent1 = new Intent(context, DashboardActivity.class);
                Log.d("test", "starting test activity activity from main");
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();

            }
        }
    }

}
