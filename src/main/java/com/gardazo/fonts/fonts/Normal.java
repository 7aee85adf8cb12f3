package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Plain Latin letters, the font the keyboard falls back to at index 0.
 */
public final class Normal
    implements Font {

    @Override
    public String getName() {
        // Plain ASCII name, spelled with the same characters this font outputs.
        return "Normal";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Padding, size factors and orientation all use the shared defaults.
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
        // Picks a or A by case through the shared default.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Each entry is one ASCII char; index 0 is a and 25 is z, and the uppercase table must keep
     * those positions.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Plain ASCII a to z in alphabet order.
        return new CharSequence[]{
                "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"
        };
    }

    /**
     * A new array is built on each call, so a caller that edits it leaves later lookups unchanged.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Plain ASCII A to Z, at the same positions as lowercase.
        return new CharSequence[]{
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"
        };
    }
}
