package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Letter substitution font of small raised letters.
 */
public final class Nikss9
    implements Font {

    @Override
    public String getName() {
        // Plain ASCII name, not made of the raised letters below.
        return "Wexley";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Padding, size factors and orientation fall through to the shared defaults, like every
        // font here.
        return Font.DefaultImpls.getExtraPaddingDownFactor(this);
    }

    @Override
    public float getSizeFactorButton() {
        return Font.DefaultImpls.getSizeFactorButton(this);
    }

    @Override
    public float getSizeFactorKeys() {
        return Font.DefaultImpls.getSizeFactorKeys(this);
    }

    @Override
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        // The shared default picks the entry by position.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Keep the 26 single-char entries in a to z order, since position selects the letter; index 16
     * is q.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Modifier letters, which sit raised like superscript; q has none and uses the Canadian
        // syllabics ka U+146B.
        return new CharSequence[]{
                "\u1D43", "\u1D47", "\u1D9C", "\u1D48", "\u1D49", "\u1DA0", "\u1D4D", "\u02B0", "\u2071", "\u02B2", "\u1D4F", "\u02E1", "\u1D50", "\u207F", "\u1D52", "\u1D56", "\u146B", "\u02B3", "\u02E2", "\u1D57", "\u1D58", "\u1D5B", "\u02B7", "\u02E3", "\u02B8", "\u1DBB"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
