/*
 * Shared Robolectric base for the app's screen tests. Before each test it clears the test state of
 * BillingClient and UnityAds. It also offers helpers to drain the main looper, to list or buy the
 * yearly product, to read the next started activity, to read stored flags and preferences, and to
 * enable the app's keyboard or make it the default input method.
 */
package com.gardazo.fonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.android.billingclient.api.BillingClient;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public abstract class AppScreens {
    /**
     * The product that sell lists; the price string is passed through as written.
     */
    protected static final String SKU = "fontplus.yearly.com";
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every subclass test, so products, purchases and ad deliveries from one test do
     * not carry into the next.
     */
    @Before
    public void resetStores() {
        BillingClient.resetForTest();
        UnityAds.resetForTest();
    }

    protected static void idle() {
        // Runs only the main-looper tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void idle(long ms) {
        // Advances the looper clock by ms and runs every task that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Always lists the product; bought also records a purchase of it, so sell(false) leaves it
     * listed but unbought.
     */
    protected static void sell(boolean bought) {
        BillingClient.addProductForTest(SKU, "$19.99");
        if (bought) BillingClient.setPurchaseForTest(SKU);
    }

    protected Intent next() {
        // Each call removes the intent it returns, so a second call yields the following start, or
        // null.
        return shadowOf(app).getNextStartedActivity();
    }

    protected String nextClass() {
        Intent intent = next();
        // Null when no activity has been started since the last read.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected boolean stored(String key) {
        return new TinyDB(app).getBoolean(key);
    }

    protected SharedPreferenceProvider settings() {
        return new SharedPreferenceProvider(app);
    }

    protected void enableKeyboard() {
        // Registers the app's input method, under its service class name, as the only enabled one.
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(
                new InputMethodInfo("com.gardazo.fonts", "com.gardazo.fonts.FontsInputMethodService", "Fonts", null)));
    }

    protected void makeDefault() {
        // Writes the service's component string as the default input method in secure settings.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.gardazo.fonts/.FontsInputMethodService");
    }
}
