/*
 * Drives MainActivity's keyboard setup under Robolectric: enabling the keyboard from the input
 * method settings, making it default through the picker, closing to the paywall, and buying from
 * setup. A settings change is simulated by notifying observers of the secure ENABLED_INPUT_METHODS
 * uri, and a return from the picker by taking window focus away and giving it back. The timing
 * tests fix the watcher's behaviour: once the keyboard is enabled it relaunches MainActivity 50 ms
 * after the last change, only once, and no longer after 45 seconds.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.provider.Settings;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class SetupTest extends AppScreens {
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void settingsChanged() {
        app.getContentResolver().notifyChange(Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), null);
    }

    private static void focusLeavesAndReturns(MainActivity activity) {
        activity.onWindowFocusChanged(false);
        activity.onWindowFocusChanged(true);
    }

    @Test
    public void enableButtonOpensInputSettingsAndReturnsOnceEnabled() {
        start().findViewById(R.id.enable_button).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next().getAction());
        enableKeyboard();
        settingsChanged();
        idle(50);
        assertEquals(MainActivity.class.getName(), nextClass());
    }

    @Test
    public void enabledAndDefaultKeyboardGoesStraightToDashboard() {
        enableKeyboard();
        makeDefault();
        start();
        assertEquals(DashboardActivity.class.getName(), nextClass());
    }

    @Test
    public void closeBeforeEnablingOpensPaywall() {
        MainActivity activity = start();
        activity.findViewById(R.id.ic_close).performClick();
        assertEquals(PaymentActivity.class.getName(), nextClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void chooseAfterCancelledPurchaseAsksPickerThenOpensDashboard() {
        sell(false);
        enableKeyboard();
        MainActivity activity = start();
        activity.findViewById(R.id.change_button).performClick();
        idle();
        makeDefault();
        focusLeavesAndReturns(activity);
        assertEquals(DashboardActivity.class.getName(), nextClass());
        assertTrue(activity.isFinishing());
        // With sell(false), pressing change_button still reaches the dashboard once the keyboard
        // is default, and nothing is stored as purchased.
        assertFalse(stored("purchased"));
    }

    @Test
    public void purchaseFromSetupIsStoredAndAcknowledged() {
        sell(true);
        enableKeyboard();
        start().findViewById(R.id.change_button).performClick();
        assertTrue(stored("purchased"));
        assertEquals(Collections.singletonList("test-token-" + SKU), BillingClient.acknowledgedForTest());
    }

    @Test
    public void settingsChangesRelaunchOnlyForAnEnabledKeyboardAndOnlyOnce() {
        start().findViewById(R.id.enable_button).performClick();
        next();
        // With no keyboard enabled, a change relaunches nothing.
        settingsChanged();
        idle(100);
        assertNull(next());
        enableKeyboard();
        settingsChanged();
        idle(30);
        // A second change 30 ms after the first restarts the wait: at 79 ms nothing has opened and
        // at 80 ms MainActivity opens, 50 ms after the last change rather than the first.
        settingsChanged();
        idle(49);
        assertNull(next());
        idle(1);
        assertEquals(MainActivity.class.getName(), nextClass());
        // Later changes open nothing, so the relaunch happens only once.
        settingsChanged();
        idle(100);
        assertNull(next());
    }

    @Test
    public void settingsAreNoLongerWatchedAfter45Seconds() {
        start().findViewById(R.id.enable_button).performClick();
        next();
        idle(45000);
        enableKeyboard();
        settingsChanged();
        idle(100);
        assertNull(next());
    }

    @Test
    public void dashboardOpensOnlyAfterPickerWithDefaultKeyboard() {
        enableKeyboard();
        MainActivity activity = start();
        // This keyboard becomes default, yet with the picker never opened the returning focus
        // starts no dashboard.
        makeDefault();
        focusLeavesAndReturns(activity);
        assertNull(next());
        // With the keyboard enabled, close opens nothing, unlike closeBeforeEnablingOpensPaywall,
        // where it leads to the paywall.
        activity.findViewById(R.id.ic_close).performClick();
        idle();
        assertNull(next());
        // Another input method as default must neither open a screen nor finish the activity.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, "other/.Ime");
        focusLeavesAndReturns(activity);
        assertNull(next());
        assertFalse(activity.isFinishing());
        makeDefault();
        focusLeavesAndReturns(activity);
        assertNull(next());
    }
}
