package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold italic sans-serif font with separate capitals, some letters swapped for Greek shapes.
 */
public final class Nikss5Italicbold
    implements Font {

    @Override
    public String getName() {
        return "Marlow";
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
    public float getSizeFactorKeys() {
        return Font.DefaultImpls.getSizeFactorKeys(this);
    }

    @Override
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        // The shared default chooses between the two tables by case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entries are picked one by one from Latin and Greek ranges, so index order from a to z is the
     * only rule.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Sans-serif bold italic, with Greek small letters such as alpha, epsilon and omega standing
        // in for a, e and w.
        return new CharSequence[]{
                "\uD835\uDFAA", "\uD835\uDFAB", "\uD835\uDE58", "\uD835\uDFAD", "\uD835\uDFAE", "\uD835\uDE5B", "\uD835\uDE5C", "\uD835\uDE5D", "\uD835\uDFB2", "\uD835\uDE5F", "\uD835\uDFB3", "\uD835\uDE61", "\uD835\uDE62", "\uD835\uDFB0", "\uD835\uDE64", "\uD835\uDFBA", "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDFBD", "\uD835\uDFBE", "\uD835\uDFB6", "\uD835\uDFC2", "\uD835\uDFC0", "\uD835\uDFAC", "\uD835\uDE6F"
        };
    }

    /**
     * A changed capital must go in at its letter's position, not by code point. The table must
     * keep 26 entries.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Sans-serif bold italic capitals; A, E and O use Lambda, Sigma and Theta.
        return new CharSequence[]{
                "\uD835\uDF9A", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDFA2", "\uD835\uDE41", "\uD835\uDE42", "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46", "\uD835\uDE47", "\uD835\uDE48", "\uD835\uDE49", "\uD835\uDF97", "\uD835\uDE4B", "\uD835\uDE4C", "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51", "\uD835\uDE52", "\uD835\uDE53", "\uD835\uDE54", "\uD835\uDE55"
        };
    }
}
