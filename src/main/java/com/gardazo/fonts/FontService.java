/*
 * Keeps the app-wide font choice as a singleton whose state is all static, so every caller shares
 * one selection. Two fixed font lists exist, and getFontOrder picks the longer one on Android O
 * and above and the shorter one below it. A current index points into that active list and is
 * saved through a preference store. setContext must run before getInitialFont or setCurrentFont,
 * because both use the store it builds. getInitialFont restores and clamps the saved index,
 * nextFont cycles it without saving, and setCurrentFont finds a font's position and saves it.
 */
package com.gardazo.fonts;

import android.content.Context;
import android.os.Build;

import com.gardazo.fonts.fonts.CirclesFilled;
import com.gardazo.fonts.fonts.CirclesOutline;
import com.gardazo.fonts.fonts.Comic;
import com.gardazo.fonts.fonts.Emoji;
import com.gardazo.fonts.fonts.Emoji2;
import com.gardazo.fonts.fonts.Emoji3;
import com.gardazo.fonts.fonts.Gothic;
import com.gardazo.fonts.fonts.GothicBold;
import com.gardazo.fonts.fonts.Ladybug;
import com.gardazo.fonts.fonts.Manga;
import com.gardazo.fonts.fonts.Nikss1;
import com.gardazo.fonts.fonts.Nikss2;
import com.gardazo.fonts.fonts.Nikss3bold;
import com.gardazo.fonts.fonts.Nikss4;
import com.gardazo.fonts.fonts.Nikss5Italic;
import com.gardazo.fonts.fonts.Nikss5Italicbold;
import com.gardazo.fonts.fonts.Nikss6;
import com.gardazo.fonts.fonts.Nikss7;
import com.gardazo.fonts.fonts.Nikss8;
import com.gardazo.fonts.fonts.Nikss9;
import com.gardazo.fonts.fonts.Normal;
import com.gardazo.fonts.fonts.Outline;
import com.gardazo.fonts.fonts.Sans;
import com.gardazo.fonts.fonts.SansBold;
import com.gardazo.fonts.fonts.SansBoldItalic;
import com.gardazo.fonts.fonts.SansItalic;
import com.gardazo.fonts.fonts.Script;
import com.gardazo.fonts.fonts.ScriptBold;
import com.gardazo.fonts.fonts.SerifBold;
import com.gardazo.fonts.fonts.SerifBoldItalic;
import com.gardazo.fonts.fonts.SerifItalic;
import com.gardazo.fonts.fonts.SquaresFilled;
import com.gardazo.fonts.fonts.SquaresOutline;
import com.gardazo.fonts.fonts.TinyCaps;
import com.gardazo.fonts.fonts.Typewriter;
import com.gardazo.fonts.fonts.UpsideDown;

import java.util.Arrays;

public final class FontService {
    /**
     * Each caller uses this one instance, and since the fields are static they are shared anyway.
     */
    public static final FontService INSTANCE = new FontService();
    private static Context context;
    /**
     * Position in whichever list getFontOrder returns, not a font identity. The same number names
     * different fonts in the two lists, for example 1 is TinyCaps below O but Emoji on O and
     * above.
     */
    private static int currentFontIndex;
    private static SharedPreferenceProvider sharedPreference;

    /**
     * Font list used below Android O, with 16 entries. It leaves out Emoji, Serif, Sans, Gothic
     * and several other styles that the longer list has.
     */
    private static final Font[] fontOrderUnderO = {
            new Normal(),
            new TinyCaps(),
            new UpsideDown(),
            new Comic(),
            new CirclesOutline(),
            new CirclesFilled(),
            new SquaresOutline(),
            new SquaresFilled(),
            new Ladybug(),
            new Manga(),
            new Nikss1(),
            new Nikss2(),
            new Nikss4(),
            new Nikss7(),
            new Nikss8(),
            new Nikss9(),
    };
    /**
     * Font list used on Android O and above, with 36 entries. Normal is at index 0 here, as in the
     * shorter list, so a clamped fallback to 0 always gives Normal.
     */
    private static final Font[] fontOrderOverOrO = {
            new Normal(),
            new Emoji(),
            new Emoji2(),
            new Emoji3(),
            new Outline(),
            new Typewriter(),
            new Script(),
            new ScriptBold(),
            new UpsideDown(),
            new TinyCaps(),
            new Comic(),
            new SerifBold(),
            new SerifItalic(),
            new SerifBoldItalic(),
            new CirclesOutline(),
            new CirclesFilled(),
            new SquaresOutline(),
            new SquaresFilled(),
            new Sans(),
            new SansBold(),
            new SansItalic(),
            new SansBoldItalic(),
            new Gothic(),
            new GothicBold(),
            new Ladybug(),
            new Manga(),
            new Nikss1(),
            new Nikss2(),
            new Nikss3bold(),
            new Nikss4(),
            new Nikss5Italic(),
            new Nikss5Italicbold(),
            new Nikss6(),
            new Nikss7(),
            new Nikss8(),
            new Nikss9(),

    };


    private FontService() {
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Keeps the context for getContext and builds the preference store from it. A null context
     * leaves the previous ones in place.
     */
    public final void setContext(Context context) {
        if (context != null) {
            FontService.context = context;
            sharedPreference = new SharedPreferenceProvider(context);
        }
    }

    /**
     * Reads the saved index and clamps it into the active list before storing it in
     * currentFontIndex. For example, a saved 20 on a pre-O device (16 fonts) becomes 15, and -1
     * becomes 0.
     */
    public final Font getInitialFont() {
        currentFontIndex = Math.max(Math.min(sharedPreference.getCurrentFontIndex(), getFontOrder().length - 1), 0);
        return getFontOrder()[currentFontIndex];
    }

    /**
     * Clamps a copy of the index and leaves currentFontIndex unchanged, so a -1 left by
     * setCurrentFont shows Normal here.
     */
    public final Font getCurrentFont() {
        int index = Math.max(Math.min(currentFontIndex, getFontOrder().length - 1), 0);
        return getFontOrder()[index];
    }

    public final void setCurrentFont(Font font) {
        // indexOf gives -1 when the font is not in the active list, and that -1 is both kept and
        // saved as is.
        currentFontIndex = indexOf(getFontOrder(), font);
        sharedPreference.setCurrentFontIndex(currentFontIndex);
    }

    /**
     * Returns the first position whose element is equal to value by equals, or -1 if there is
     * none. Arrays.asList wraps the array rather than copying it.
     */
    public static <T> int indexOf(T[] array, T value) {
        return Arrays.asList(array).indexOf(value);
    }

    public final Font[] getFontOrderUnderO() {
        return fontOrderUnderO;
    }

    public final Font[] getFontOrderOverOrO() {
        return fontOrderOverOrO;
    }

    public final Font[] getFontOrder() {
        // The platform level is checked on every call, so all index lookups and clamps use the
        // same list on a given device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return fontOrderOverOrO;
        }

        return fontOrderUnderO;
    }

    public final void nextFont() {
        // Wraps at the end of the list: with 36 fonts, 35 becomes 0. From -1 it goes to 0. The new
        // index is not saved here.
        currentFontIndex = (currentFontIndex + 1) % getFontOrder().length;
    }
}
