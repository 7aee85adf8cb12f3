/*
 * Drives PaymentActivity under Robolectric and checks what the paywall shows and where each
 * control leads: the price, a purchase that is stored and acknowledged before MainActivity opens,
 * the discount dialog with its countdown, the policy links and the back button. Each test builds
 * its own activity through start(), whose setup() runs it through to resumed. Dialogs are read
 * back through ShadowDialog.getLatestDialog(), so only the most recently shown dialog is checked.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

public class PaywallTest extends AppScreens {
    private PaymentActivity start() {
        return Robolectric.buildActivity(PaymentActivity.class).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsYearlyPrice() {
        sell(false);
        assertEquals("$19.99", ((TextView) start().findViewById(R.id.tv_payintro)).getText().toString());
    }

    @Test
    public void buyingStoresPurchaseAndOpensSetup() {
        sell(true);
        PaymentActivity activity = start();
        activity.findViewById(R.id.pay_freetrial).performClick();
        assertTrue(stored("purchased"));
        // The fake store gives each purchase the token test-token- followed by its product id, so
        // this list holds only that one purchase's token.
        assertEquals(Collections.singletonList("test-token-" + SKU), BillingClient.acknowledgedForTest());
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidAnswerOpensDiscountDialogWithCountdown() {
        sell(false);
        start().findViewById(R.id.pay_freetrial).performClick();
        idle(1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.carousel));
        assertEquals("5", text(dialog, R.id.tv_min));
        assertEquals("$19.99", text(dialog, R.id.tv_price));
        // An unpaid answer must neither store purchased nor open another screen.
        assertFalse(stored("purchased"));
        assertNull(next());
    }

    @Test
    public void cancellingDiscountDialogOpensSetup() {
        PaymentActivity activity = start();
        activity.findViewById(R.id.ic_close).performClick();
        // Closing the paywall shows the discount dialog, and that dialog's own close button leads
        // on to setup.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policyLinksOpenPrivacyAndAgreement() {
        PaymentActivity activity = start();
        activity.findViewById(R.id.tv_privacy).performClick();
        Intent privacy = next();
        activity.findViewById(R.id.tv_agreement).performClick();
        Intent agreement = next();
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The opposite defaults make each assertion fail if the extra is missing.
        assertTrue(privacy.getBooleanExtra("isprivacy", false));
        assertEquals(PrivacyPolicyActivity.class.getName(), agreement.getComponent().getClassName());
        assertFalse(agreement.getBooleanExtra("isprivacy", true));
    }

    @Test
    public void backOpensDiscountDialogWhoseUnpaidAnswerOrTimeoutLeavesForSetup() {
        sell(false);
        PaymentActivity activity = start();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.pay_freetrial).performClick();
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(activity.isFinishing());

        // A second paywall checks the timeout: nothing opens after 359000 ms, and one more second,
        // 360000 ms or six minutes in all, dismisses the dialog and opens setup.
        PaymentActivity waiting = start();
        waiting.onBackPressed();
        idle(359000);
        assertNull(next());
        idle(1000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(MainActivity.class.getName(), nextClass());
        assertTrue(waiting.isFinishing());
    }
}
