/*
 * Tests the two-step font unlock flow. FontPaymentActivity offers a purchase; an unpaid answer or
 * a close sends the user to FontPaymentActivity2, passing on the position and font name. That
 * second screen offers a rewarded video or a purchase. An unlock is checked through three effects:
 * the stored font_Script flag, current font index 11, and the keyboard-changed flag.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class FontUnlockTest extends AppScreens {
    private <T extends Activity> T start(Class<T> screen, String font) {
        // Position 11 and the font name are the extras both screens read; "Script" matches the
        // font_Script key that assertUnlocked checks.
        Intent intent = new Intent(app, screen).putExtra("position", 11).putExtra("font_name", font);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private FontPaymentActivity2 buyOnSecondOffer(String font) {
        FontPaymentActivity2 activity = start(FontPaymentActivity2.class, font);
        // With no purchase the click shows the video dialog that videoOffer reads; with one, as in
        // the last test, it completes the purchase and the screen finishes.
        activity.findViewById(R.id.change_button).performClick();
        return activity;
    }

    private static String videoOffer() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_text)).getText().toString();
    }

    private void assertUnlocked(boolean unlocked) {
        assertEquals(unlocked, stored("font_Script"));
        // While the font is locked, the index is expected to stay at 0 and the keyboard is not
        // flagged as changed.
        assertEquals(unlocked ? 11 : 0, settings().getCurrentFontIndex());
        assertEquals(unlocked, settings().isKeyboardChanged());
    }

    @Test
    public void buyingUnlocksTheFont() {
        sell(true);
        FontPaymentActivity activity = start(FontPaymentActivity.class, "Script");
        // A purchase is present, so paying stores it, selects index 11 and closes the screen.
        activity.findViewById(R.id.pay_freetrial).performClick();
        assertTrue(stored("purchased"));
        assertEquals(11, settings().getCurrentFontIndex());
        assertTrue(settings().isKeyboardChanged());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unpaidAnswerOrBackMovesToSecondOffer() {
        sell(false);
        FontPaymentActivity activity = start(FontPaymentActivity.class, "Script");
        activity.findViewById(R.id.pay_freetrial).performClick();
        // next() consumes this intent, so the later nextClass() sees only the start caused by
        // ic_close.
        Intent offer = next();
        assertEquals(FontPaymentActivity2.class.getName(), offer.getComponent().getClassName());
        assertEquals(11, offer.getIntExtra("position", -1));
        assertEquals("Script", offer.getStringExtra("font_name"));
        assertTrue(activity.isFinishing());
        // A fresh instance closed with ic_close leads to the second offer as well, and nothing is
        // bought.
        start(FontPaymentActivity.class, "Script").findViewById(R.id.ic_close).performClick();
        assertEquals(FontPaymentActivity2.class.getName(), nextClass());
        assertFalse(stored("purchased"));
    }

    @Test
    public void watchedVideoUnlocksTheFont() {
        FontPaymentActivity2 activity = buyOnSecondOffer("Script");
        assertTrue(videoOffer().contains("Font"));
        // Starting the video alone unlocks nothing; the unlock waits until UnityAds delivers the
        // "rewardedVideo" reward.
        ShadowDialog.getLatestDialog().findViewById(R.id.tryfree).performClick();
        idle();
        assertUnlocked(false);
        UnityAds.deliverForTest("rewardedVideo");
        idle();
        assertUnlocked(true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondOfferNamesEmojisAndBuyingThereUnlocks() {
        buyOnSecondOffer("Emoji2");
        // The dialog text follows the font name: Emoji2 is offered as emojis, not as a font.
        assertTrue(videoOffer().contains("Emoji"));
        assertFalse(videoOffer().contains("Font"));
        // The purchase is listed only after the emoji check, so the next click buys instead of
        // opening the dialog.
        sell(true);
        assertTrue(buyOnSecondOffer("Script").isFinishing());
        assertTrue(stored("purchased"));
        assertUnlocked(true);
    }
}
