/*
 * Subclasses the platform Keyboard without changing how keys are built. It adds a negative key
 * code for switching language, which can also be read through a nested Companion holder.
 */
package com.gardazo.fonts;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class GardaZo extends Keyboard {
    /**
     * Negative code so it cannot collide with character key codes.
     */
    public static final int KEYCODE_LANGUAGE_SWITCH = -101;
    /**
     * Created in the static initializer, so it is ready as soon as the class loads.
     */
    public static final Companion Companion;

    public GardaZo(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        // Passes straight to Keyboard, so keys come from the XML layout exactly as the base class
        // builds them.
        return super.createKeyFromXml(res, parent, x, y, parser);
    }

    static {
        Companion = new Companion();
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getKEYCODE_LANGUAGE_SWITCH() {
            return KEYCODE_LANGUAGE_SWITCH;
        }
    }
}
