/*
 * Supplies bold fraktur letters, with a separate 26-entry table for each case from the
 * mathematical alphanumeric block. Padding, size factors and direction come from the shared
 * defaults. Every glyph lies outside the Basic Multilingual Plane, so each entry is a surrogate
 * pair of two chars and has length 2.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold fraktur letters from the mathematical alphanumeric block, with both cases.
 */
public final class GothicBold
    implements Font {

    @Override
    public String getName() {
        return "\ud835\udd72\ud835\udd94\ud835\udd99\ud835\udd8d\ud835\udd8e\ud835\udd88 \ud835\udd6d\ud835\udd94\ud835\udd91\ud835\udd89";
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

    /**
     * Example: letter(25, false) gives getLowercase()[25], U+1D59F, and letter(0, true) gives
     * getUppercase()[0], U+1D56C.
     */
    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        // The shared default picks between the two tables by case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Unlike plain fraktur, every bold fraktur letter exists in this block, so both tables run as
     * unbroken sequences with no Letterlike Symbols gaps.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical bold fraktur small letters, U+1D586 to U+1D59F.
        return new CharSequence[]{
                "\uD835\uDD86", "\uD835\uDD87", "\uD835\uDD88", "\uD835\uDD89", "\uD835\uDD8A", "\uD835\uDD8B", "\uD835\uDD8C", "\uD835\uDD8D", "\uD835\uDD8E", "\uD835\uDD8F", "\uD835\uDD90", "\uD835\uDD91", "\uD835\uDD92", "\uD835\uDD93", "\uD835\uDD94", "\uD835\uDD95", "\uD835\uDD96", "\uD835\uDD97", "\uD835\uDD98", "\uD835\uDD99", "\uD835\uDD9A", "\uD835\uDD9B", "\uD835\uDD9C", "\uD835\uDD9D", "\uD835\uDD9E", "\uD835\uDD9F"
        };
    }

    /**
     * The array is rebuilt on each call, and its entries line up with the small letters by index,
     * from 0 for A through 25 for Z.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical bold fraktur capitals, U+1D56C to U+1D585.
        return new CharSequence[]{
                "\uD835\uDD6C", "\uD835\uDD6D", "\uD835\uDD6E", "\uD835\uDD6F", "\uD835\uDD70", "\uD835\uDD71", "\uD835\uDD72", "\uD835\uDD73", "\uD835\uDD74", "\uD835\uDD75", "\uD835\uDD76", "\uD835\uDD77", "\uD835\uDD78", "\uD835\uDD79", "\uD835\uDD7A", "\uD835\uDD7B", "\uD835\uDD7C", "\uD835\uDD7D", "\uD835\uDD7E", "\uD835\uDD7F", "\uD835\uDD80", "\uD835\uDD81", "\uD835\uDD82", "\uD835\uDD83", "\uD835\uDD84", "\uD835\uDD85"
        };
    }
}
