package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold letter substitution font built mostly from mathematical bold Greek.
 */
public final class Nikss3bold
    implements Font {

    @Override
    public String getName() {
        return "Corvin";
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
        // Index lookup and case choice are delegated to the shared default.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entries are not one contiguous range, so each must stay at its letter's position. All of
     * them are surrogate pairs.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Bold Greek stand-ins where the shape fits, such as alpha for a and rho for p; g, j, l, q
        // and s fall back to mathematical bold Latin.
        return new CharSequence[]{
                "\uD835\uDEC2", "\uD835\uDEC3", "\uD835\uDED3", "\uD835\uDEC5", "\uD835\uDEC6", "\uD835\uDFCB", "\uD835\uDC20", "\uD835\uDEAE", "\uD835\uDECA", "\uD835\uDC23", "\uD835\uDECB", "\uD835\uDC25", "\uD835\uDEB3", "\uD835\uDEC8", "\uD835\uDED4", "\uD835\uDED2", "\uD835\uDC2A", "\uD835\uDEAA", "\uD835\uDC2C", "\uD835\uDED5", "\uD835\uDED6", "\uD835\uDECE", "\uD835\uDEDA", "\uD835\uDED8", "\uD835\uDEC4", "\uD835\uDEAD"
        };
    }

    /**
     * Capital and small letters type the same glyph, so the shift state makes no difference for
     * this font.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
