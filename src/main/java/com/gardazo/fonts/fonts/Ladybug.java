/*
 * Supplies a Font that maps 26 letter positions to fixed single-char strings and uses the same
 * table for both cases. Every setting other than the name and the table comes from
 * Font.DefaultImpls, which is passed this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Ladybug
    implements Font {

    @Override
    public String getName() {
        return "\ua492\ua34f\ua037\ua329\ua303\ua00e\ua045";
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
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    @Override
    public CharSequence[] getLowercase() {
        // Each of the 26 entries is one char, so every string has length() 1. Positions run 0 to
        // 25, and a new array is created per call.
        return new CharSequence[]{
                "\uA34F", "\uA303", "\uA3F3", "\uA037", "\uA3C2", "\uA387", "\uA045", "\uA00D", "\uA024", "\uA4BB", "\uA018", "\uA492", "\uA3AD", "\uA224", "\uA0A6", "\u1598", "\uA1B0", "\uA2EA", "\uA31A", "\uA4C4", "\uA00E", "\uA4A6", "\uA150", "\uA267", "\uA329", "\uA074"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Returns the lowercase table again, so both cases yield the same glyphs.
        return getLowercase();
    }
}
