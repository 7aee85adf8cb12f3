/*
 * Defines a Font that swaps each of 26 letter positions for a fixed symbol, using one table for
 * both cases. It sets its own name and key size factor. Padding, button size, orientation and
 * letter lookup defer to Font.DefaultImpls, which receives this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Emoji
    implements Font {

    @Override
    public String getName() {
        return "Emoji 1";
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
        // Several entries, such as index 7, are surrogate pairs: one code point stored as two
        // chars, so String.length() is 2 there but 1 at index 0. Code that measures or slices by
        // char count has to allow for both.
        return new CharSequence[]{
                "\u2661",
                "\u232B",
                "\u260F",
                "\u2765",
                "\u263E",
                "\u0C0C",
                "\uAA04",
                "\uD81A\uDE06",
                "\u30B7",
                "\u1D25",
                "\u2639",
                "\u263B",
                "\uD80C\uDC79",
                "\uD80C\uDC80",
                "\u32DB",
                "\u062A",
                "\uD80C\uDCB8",
                "\u263D",
                "\u2766",
                "\u266B",
                "\u271E",
                "\uD80C\uDD89",
                "\uD80C\uDCBA",
                "\u2714",
                "\u27AA",
                "\uD804\uDC4D"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Delegates to the lowercase table, so the case flag selects the same 26 symbols.
        return getLowercase();
    }
}
