package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Fraktur letters from the mathematical alphanumeric block, with both cases.
 */
public final class Gothic
    implements Font {

    @Override
    public String getName() {
        return "\ud835\udd0a\ud835\udd2c\ud835\udd31\ud835\udd25\ud835\udd26\ud835\udd20";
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
        // The shared default picks between the two tables by case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * The block is contiguous, so index i is U+1D51E + i and 25, z, is U+1D537. Every entry is a
     * surrogate pair.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical fraktur small letters, U+1D51E to U+1D537.
        return new CharSequence[]{
                "\uD835\uDD1E", "\uD835\uDD1F", "\uD835\uDD20", "\uD835\uDD21", "\uD835\uDD22", "\uD835\uDD23", "\uD835\uDD24", "\uD835\uDD25", "\uD835\uDD26", "\uD835\uDD27", "\uD835\uDD28", "\uD835\uDD29", "\uD835\uDD2A", "\uD835\uDD2B", "\uD835\uDD2C", "\uD835\uDD2D", "\uD835\uDD2E", "\uD835\uDD2F", "\uD835\uDD30", "\uD835\uDD31", "\uD835\uDD32", "\uD835\uDD33", "\uD835\uDD34", "\uD835\uDD35", "\uD835\uDD36", "\uD835\uDD37"
        };
    }

    /**
     * Capitals are not one range. C at index 2 is a single char while its neighbours are pairs, so
     * entry lengths vary between 1 and 2.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Fraktur capitals from U+1D504; C, H, I, R and Z come from Letterlike Symbols.
        return new CharSequence[]{
                "\uD835\uDD04", "\uD835\uDD05", "\u212D", "\uD835\uDD07", "\uD835\uDD08", "\uD835\uDD09", "\uD835\uDD0A", "\u210C", "\u2111", "\uD835\uDD0D", "\uD835\uDD0E", "\uD835\uDD0F", "\uD835\uDD10", "\uD835\uDD11", "\uD835\uDD12", "\uD835\uDD13", "\uD835\uDD14", "\u211C", "\uD835\uDD16", "\uD835\uDD17", "\uD835\uDD18", "\uD835\uDD19", "\uD835\uDD1A", "\uD835\uDD1B", "\uD835\uDD1C", "\u2128"
        };
    }
}
