package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Small capital letters, one table for both cases.
 */
public final class TinyCaps
    implements Font {

    /**
     * All letters of the name come from the table below, with one plain space between the two
     * words.
     */
    @Override
    public String getName() {
        return "\u1d1b\u026a\u0274\u028f \u1d04\u1d00\u1d18\ua731";
    }

    /**
     * Padding, size factors and direction all keep the interface defaults.
     */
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
        // Index lookup is left to the shared default.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Every entry here is a single char, unlike the surrogate-pair fonts, and index 23 is the
     * ordinary ASCII x.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Small capitals gathered from IPA, Phonetic Extensions and Latin Extended-D; x has no small
        // capital and stays plain, and q uses U+A7AF.
        return new CharSequence[]{
                "\u1D00", "\u0299", "\u1D04", "\u1D05", "\u1D07", "\uA730", "\u0262", "\u029C", "\u026A", "\u1D0A", "\u1D0B", "\u029F", "\u1D0D", "\u0274", "\u1D0F", "\u1D18", "\uA7AF", "\u0280", "\uA731", "\u1D1B", "\u1D1C", "\u1D20", "\u1D21", "x", "\u028F", "\u1D22"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
