/*
 * Checks ChangeLangActivity against the stored language. When the screen starts, the radio button
 * for the stored code is checked. Choosing Japanese and pressing Set Language stores "jap", flags
 * the keyboard as changed and finishes the screen.
 */
package com.gardazo.fonts;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

public class LanguageTest extends AppScreens {
    private ChangeLangActivity start() {
        ChangeLangActivity activity = Robolectric.buildActivity(ChangeLangActivity.class).setup().get();
        idle();
        return activity;
    }

    private static boolean checked(ChangeLangActivity activity, int id) {
        return ((RadioButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void choosingJapaneseIsStored() {
        // The language is stored before start, so the screen opens with Russian checked.
        settings().setLanguage("rus");
        ChangeLangActivity activity = start();
        assertTrue(checked(activity, R.id.russian));
        ((RadioButton) activity.findViewById(R.id.jap)).setChecked(true);
        ArrayList<View> set = new ArrayList<>();
        // The button is found by its displayed text, and the first match is clicked.
        activity.getWindow().getDecorView().findViewsWithText(set, "Set Language", View.FIND_VIEWS_WITH_TEXT);
        set.get(0).performClick();
        assertEquals("jap", settings().getLanguage());
        assertTrue(settings().isKeyboardChanged());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storedLanguagesAreCheckedAndFailedAdIsHidden() {
        // With no language stored, English is checked, and the ad container is GONE because no ad
        // loads.
        ChangeLangActivity english = start();
        assertTrue(checked(english, R.id.eng));
        assertEquals(View.GONE, english.findViewById(R.id.ad_container).getVisibility());
        // A language stored later shows on the next start of the screen.
        settings().setLanguage("jap");
        assertTrue(checked(start(), R.id.jap));
    }
}
