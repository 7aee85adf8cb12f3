/*
 * Runs FontsInputMethodService the way the system would, against an EditText in a plain activity,
 * and checks what touches on keys write into the field. startKeyboard must run before press,
 * fontButton or startInput, because those use the service, input method and EditText it sets. The
 * tests cover font typing with shift and caps lock, symbol layouts, input-type changes,
 * upside-down typing, locked fonts, language changes, the share button, the language-key overlay,
 * rate-prompt timing, and FontService index clamping.
 */
package com.gardazo.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputBinding;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.util.Pair;

import com.gardazo.fonts.fonts.Normal;
import com.gardazo.fonts.fonts.SerifBold;
import com.gardazo.fonts.fonts.UpsideDown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * These four fields are replaced on each startKeyboard call, so a test that restarts the
     * keyboard works with new instances.
     */
    private Activity host;
    private EditText editText;
    private FontsInputMethodService service;
    private InputMethod inputMethod;

    /** Starts the keyboard for an EditText as Android does: create, bind, start input, show. */
    private void startKeyboard() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        host = controller.get();
        editText = new EditText(host);
        host.setContentView(editText);
        // The EditText needs focus and a focused window before it can create an input connection
        // for the service.
        editText.requestFocus();
        controller.windowFocusChanged(true);
        service = Robolectric.buildService(FontsInputMethodService.class).create().get();
        // The framework-side InputMethod interface lets the test call bindInput and startInput as
        // the system does.
        inputMethod = (InputMethod) service.onCreateInputMethodInterface();
        // Input is started before binding. The input view is then created and its window attached
        // to the host, so the keyboard view sits in a window and can take touch events.
        InputConnection connection = startInput("com.example.chat");
        inputMethod.bindInput(new InputBinding(connection, null, 0, 0));
        service.setInputView(service.onCreateInputView());
        host.getWindowManager().addView(service.getWindow().getWindow().getDecorView(), new WindowManager.LayoutParams());
        idle();
    }

    private InputConnection startInput(String packageName) {
        EditorInfo info = new EditorInfo();
        InputConnection connection = editText.onCreateInputConnection(info);
        // packageName is set after the EditText has filled info, and the share and rate tests
        // depend on it.
        info.packageName = packageName;
        inputMethod.startInput(connection, info);
        return connection;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches the key with this code on the keyboard view, as a finger would. */
    private void press(int code) {
        // Takes the first key on the current keyboard whose primary code matches and touches its
        // centre; a key at x 0 with width 100 is touched at x 50.
        for (Keyboard.Key key : service.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                long now = SystemClock.uptimeMillis();
                float x = key.x + key.width / 2f;
                float y = key.y + key.height / 2f;
                service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // The up event comes 20 ms after the down, a short tap, and the idle that follows
                // runs any posted work. A code that is missing from the shown keyboard, such as a
                // letter while symbols are up, fails the test.
                service.keyboardView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        }
        throw new AssertionError("no key " + code);
    }

    private Button fontButton(Class<? extends Font> type) {
        // Returns the button of the first font that is an instance of type.
        for (Pair<Font, Button> pair : service.getFontButtons()) {
            if (type.isInstance(pair.first)) {
                return pair.second;
            }
        }
        throw new AssertionError("no button for " + type);
    }

    private String text() {
        return editText.getText().toString();
    }

    @Test
    public void typesInTheChosenFontWithShiftAndCapsLock() throws InterruptedException {
        // The stored purchase unlocks every font, so a font button selects its font instead of
        // opening payment.
        new TinyDB(RuntimeEnvironment.getApplication()).putBoolean("purchased", true);
        startKeyboard();
        press('a');
        assertEquals("a", text());

        fontButton(SerifBold.class).performClick();
        assertTrue(FontService.INSTANCE.getCurrentFont() instanceof SerifBold);
        press('a');
        press(Keyboard.KEYCODE_SHIFT);
        press('b');
        press('c');
        // Plain a, then the bold a, then one shifted letter, then lowercase again, because a
        // single shift lasts for one letter.
        assertEquals("a\uD835\uDC1A\uD835\uDC01\uD835\uDC1C", text());

        // The pause separates the next two shift presses from the earlier one, so together they
        // count as a double tap that locks caps, and both a and b come out capital.
        Thread.sleep(450);
        press(Keyboard.KEYCODE_SHIFT);
        press(Keyboard.KEYCODE_SHIFT);
        press('a');
        press('b');
        assertEquals("a\uD835\uDC1A\uD835\uDC01\uD835\uDC1C\uD835\uDC00\uD835\uDC01", text());

        // Delete removes the last glyph as a whole surrogate pair; code 10 types a newline.
        press(Keyboard.KEYCODE_DELETE);
        press(10);
        assertEquals("a\uD835\uDC1A\uD835\uDC01\uD835\uDC1C\uD835\uDC00\n", text());
    }

    @Test
    public void symbolsAndShiftedSymbolsThenBackToLetters() {
        startKeyboard();
        Keyboard letters = service.keyboardView.getKeyboard();
        // Mode change shows symbols and shift shows the shifted symbols where '~' sits. A second
        // shift returns to plain symbols, and a second mode change restores the very same letters
        // Keyboard instance.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        press('1');
        press(Keyboard.KEYCODE_SHIFT);
        press('~');
        press(Keyboard.KEYCODE_SHIFT);
        press('2');
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(letters, service.keyboardView.getKeyboard());
        press('z');
        assertEquals("1~2z", text());
    }

    @Test
    public void numberFieldShowsSymbolsAndATextFieldLettersAgain() {
        startKeyboard();
        Keyboard letters = service.keyboardView.getKeyboard();
        // A number input type makes startInput show symbols; shift is pressed there to check that
        // a later text field still brings back the letters layout.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        startInput("com.example.chat");
        press('1');
        press(Keyboard.KEYCODE_SHIFT);
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        startInput("com.example.chat");
        assertSame(letters, service.keyboardView.getKeyboard());
        press('z');
        assertEquals("1z", text());
    }

    @Test
    public void upsideDownFontTypesRightToLeftAndDeletesTheLastLetter() {
        new TinyDB(RuntimeEnvironment.getApplication()).putBoolean("purchased", true);
        startKeyboard();
        fontButton(UpsideDown.class).performClick();
        press('a');
        press('b');
        press('c');
        // Each letter is inserted before the previous one and the cursor stays at 0, so the text
        // reads reversed. Delete then removes the letter just typed at the start.
        assertEquals("\u0254q\u0250", text());
        assertEquals(0, editText.getSelectionStart());
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("q\u0250", text());
    }

    @Test
    public void lockedFontOpensItsUnlockScreenAndAnUnlockedOneIsSelected() {
        startKeyboard();
        Button serifBold = fontButton(SerifBold.class);
        // The pro badge sits in the button's parent and is visible while the font is locked.
        View badge = ((View) serifBold.getParent()).findViewById(R.id.ispro);
        assertEquals(View.VISIBLE, badge.getVisibility());
        serifBold.performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FontPaymentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(11, intent.getIntExtra("position", -1));
        assertEquals(new SerifBold().getName(), intent.getStringExtra("font_name"));
        // A locked click only opens payment, with position 11 and the font name as extras; the
        // current font stays Normal.
        assertTrue(FontService.INSTANCE.getCurrentFont() instanceof Normal);
        assertEquals(View.GONE, ((View) fontButton(Normal.class).getParent()).findViewById(R.id.ispro).getVisibility());

        // A stored font_<name> flag unlocks just that font, and a restarted keyboard picks it up.
        new TinyDB(RuntimeEnvironment.getApplication()).putBoolean("font_" + new SerifBold().getName(), true);
        startKeyboard();
        fontButton(SerifBold.class).performClick();
        assertTrue(FontService.INSTANCE.getCurrentFont() instanceof SerifBold);
    }

    @Test
    public void languageChosenInSettingsRebuildsTheKeyboardAtTheNextInput() {
        startKeyboard();
        // A language chosen in settings takes effect at the next startInput. Codes 12354 and 1081
        // are keys found only on those layouts, and earlier text stays in the field.
        chooseLanguage(R.id.jap);
        startInput("com.example.chat");
        press(12354);
        chooseLanguage(R.id.russian);
        startInput("com.example.chat");
        press(1081);
        assertEquals("\u3042\u0439", text());
        chooseLanguage(R.id.eng);
        startInput("com.example.chat");
        press('q');
        assertEquals("\u3042\u0439q", text());
    }

    private void chooseLanguage(int radioButton) {
        // Checks the radio button and calls onSetLanguage directly with a null view; the screen
        // must finish.
        ChangeLangActivity settings = Robolectric.buildActivity(ChangeLangActivity.class).setup().get();
        ((RadioButton) settings.findViewById(radioButton)).setChecked(true);
        settings.onSetLanguage(null);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void shareButtonTypesTheShareText() {
        startKeyboard();
        // The share button is the first child of the font tabs row. What it types depends on the
        // editor's package: the default share message, or a handle for com.instagram.android.
        Button share = (Button) ((LinearLayout) service.keyboardView.getRootView().findViewById(R.id.fonts_tabs_linear_layout)).getChildAt(0);
        assertEquals("Share App", share.getText().toString());
        share.performClick();
        assertEquals("Check out the App at: https://play.google.com/store/apps/details?id=com.gardazo.fonts", text());

        // The field is cleared and input restarted under the other package, so only the new share
        // text remains.
        editText.setText("");
        startInput("com.instagram.android");
        share.performClick();
        assertEquals("@keyboard_demo", text());
    }

    @Test
    public void languageKeyShowsHowToSwitchWhenNoSwitchIsOffered() {
        startKeyboard();
        // With no other input method to switch to, the language key shows a how-to overlay, and
        // tapping the overlay hides it.
        press(GardaZo.KEYCODE_LANGUAGE_SWITCH);
        View overlay = service.getChangeKeyboardOverlay();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    @Test
    public void ratePromptShowsOnly72HoursAfterFirstUse() {
        startKeyboard();
        startInput("com.example.chat");
        View overlay = service.getRateOverlay();
        SharedPreferenceProvider preferences = new SharedPreferenceProvider(service);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        // The first input records a review prompt date, so it is not the -1 marker.
        assertNotEquals(-1L, preferences.getReviewPromptDate().getTime());

        // The cut-off lies between 71 and 73 hours after the prompt date; remind-me-later hides
        // the prompt and moves the date to within the last hour.
        startInputAfter(preferences, 71);
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        startInputAfter(preferences, 73);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.findViewById(R.id.remind_me_later_button).performClick();
        assertEquals(View.INVISIBLE, overlay.getVisibility());
        assertTrue(System.currentTimeMillis() - preferences.getReviewPromptDate().getTime() < HOUR);

        startInputAfter(preferences, 73);
        // Rate now opens an ACTION_VIEW intent, and after that a later counted use no longer shows
        // the prompt.
        overlay.findViewById(R.id.rate_now_button).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        preferences.setLastUsedDate(new Date(0));
        startInput("com.example.chat");
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }

    /**
     * One hour in milliseconds: 60 * 60 * 1000.
     */
    private static final long HOUR = 3600000L;

    /** A new input this many hours after the prompt date, and long after the last counted use. */
    private void startInputAfter(SharedPreferenceProvider preferences, int hours) {
        // hours * HOUR is long arithmetic, so 73 * 3600000 = 262800000 cannot overflow. The
        // last-used date at epoch 0 makes this input count as a new use.
        preferences.setReviewPromptDate(new Date(System.currentTimeMillis() - hours * HOUR));
        preferences.setLastUsedDate(new Date(0));
        startInput("com.example.chat");
    }

    @Test
    public void fontServiceClampsTheSavedIndexAndWrapsAround() {
        SharedPreferenceProvider preferences = new SharedPreferenceProvider(RuntimeEnvironment.getApplication());
        // The context must be set before the font order and the saved index can be read.
        FontService.INSTANCE.setContext(RuntimeEnvironment.getApplication());
        Font[] fonts = FontService.INSTANCE.getFontOrder();
        // An index of 99 past the end clamps to the last font, nextFont from the last wraps to the
        // first, and -1 clamps to the first.
        preferences.setCurrentFontIndex(99);
        assertSame(fonts[fonts.length - 1], FontService.INSTANCE.getInitialFont());
        FontService.INSTANCE.nextFont();
        assertSame(fonts[0], FontService.INSTANCE.getCurrentFont());
        preferences.setCurrentFontIndex(-1);
        assertSame(fonts[0], FontService.INSTANCE.getInitialFont());
    }
}
