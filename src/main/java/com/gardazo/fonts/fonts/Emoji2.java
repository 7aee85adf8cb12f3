/*
 * Defines a Font that replaces each of 26 letter positions with a fixed symbol, and one table
 * serves both cases. Only the name, the key size factor and the table are set here. Everything
 * else goes through Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Emoji2
    implements Font {

    @Override
    public String getName() {
        return "Emoji 2";
    }

    @Override
    public float getSizeFactorKeys() {
        return 0.95f;
    }

    @Override
    public float getExtraPaddingDownFactor() {
        return Font.DefaultImpls.getExtraPaddingDownFactor(this);
    }

    @Override
    public float getSizeFactorButton() {
        return Font.DefaultImpls.getSizeFactorButton(this);
    }

    @Override
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    @Override
    public CharSequence[] getLowercase() {
        // A fresh array is built on every call, so changing the returned array has no effect on
        // other callers. Entries are not uniform in char length: index 4 is a surrogate pair with
        // length() 2, while index 0 has length 1.
        return new CharSequence[]{
                "\u263C",
                "\u1BFD",
                "\u272B",
                "\u06DE",
                "\uD81A\uDCD4",
                "\u235F",
                "\uD81A\uDCD8",
                "\uD80C\uDDFD",
                "\uA66C",
                "\uD81A\uDDB9",
                "\u2741",
                "\u1BFE",
                "\uD808\uDEB9",
                "\u272A",
                "\u2042",
                "\u2318",
                "\u1AA5",
                "\uD81A\uDDF7",
                "\uD81A\uDDBA",
                "\u07F7",
                "\u0F04",
                "\u2730",
                "\u272F",
                "\u2606",
                "\u0F06",
                "\u2605"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Returns the lowercase table, so upper and lower case produce identical symbols.
        return getLowercase();
    }
}
