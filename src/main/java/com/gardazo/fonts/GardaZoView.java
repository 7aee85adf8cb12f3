package com.gardazo.fonts;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Keyboard view whose letter keys a..z show and send the current font's glyph, so a press
 * reaches onText with the text in that font. Other keys behave as in KeyboardView.
 */
public final class GardaZoView extends KeyboardView {

    public GardaZoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GardaZoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Widens access from protected to public so code outside the view can reach the listener.
     */
    @Override
    public OnKeyboardActionListener getOnKeyboardActionListener() {
        return super.getOnKeyboardActionListener();
    }

    /**
     * Every redraw of the keys (new keyboard, shift, font change) takes the glyphs anew.
     */
    @Override
    public void invalidateAllKeys() {
        Keyboard keyboard = getKeyboard();
        if (keyboard != null) {
            Font font = FontService.INSTANCE.getCurrentFont();
            for (Keyboard.Key key : keyboard.getKeys()) {
                // Only the first code decides the letter. Keys whose code is outside a to z keep
                // their own labels.
                int code = key.codes[0];
                if (code >= 'a' && code <= 'z') {
                    // code - 'a' gives 0 for a up to 25 for z, the range letter accepts.
                    key.label = font.letter(code - 'a', keyboard.isShifted());
                    // With text set, a press sends the glyph through onText instead of the key
                    // code.
                    key.text = key.label;
                }
            }
        }
        // Labels are set before the super call so the redraw it causes shows the new glyphs.
        super.invalidateAllKeys();
    }

    /**
     * The service may change the keyboard's shift state without a redraw, so a new touch takes
     * the glyphs anew before the key is read.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            invalidateAllKeys();
        }
        return super.onTouchEvent(event);
    }
}
