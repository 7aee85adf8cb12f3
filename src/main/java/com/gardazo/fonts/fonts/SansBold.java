/*
 * Supplies a bold sans-serif letter style as two 26-entry tables, small and capital, from the
 * mathematical alphanumeric block, indexed 0 for a through 25 for z. Only the name and the tables
 * are set here; letter lookup and the padding, size and orientation values are handed to
 * Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold sans-serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SansBold
    implements Font {

    @Override
    public String getName() {
        // The name is two words of escaped surrogate pairs split by a plain ASCII space, so its
        // length() is two chars per styled letter plus one.
        return "\ud835\udde6\ud835\uddee\ud835\uddfb\ud835\ude00 \ud835\uddd5\ud835\uddfc\ud835\uddf9\ud835\uddf1";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Like the next three settings, returns whatever the shared default yields for this
        // instance.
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

    @Override
    public CharSequence[] getLowercase() {
        // Mathematical sans-serif bold small letters, U+1D5EE to U+1D607.
        return new CharSequence[]{
                "\uD835\uDDEE", "\uD835\uDDEF", "\uD835\uDDF0", "\uD835\uDDF1", "\uD835\uDDF2", "\uD835\uDDF3", "\uD835\uDDF4", "\uD835\uDDF5", "\uD835\uDDF6", "\uD835\uDDF7", "\uD835\uDDF8", "\uD835\uDDF9", "\uD835\uDDFA", "\uD835\uDDFB", "\uD835\uDDFC", "\uD835\uDDFD", "\uD835\uDDFE", "\uD835\uDDFF", "\uD835\uDE00", "\uD835\uDE01", "\uD835\uDE02", "\uD835\uDE03", "\uD835\uDE04", "\uD835\uDE05", "\uD835\uDE06", "\uD835\uDE07"
        };
    }

    /**
     * Entry i is U+1D5D4 plus i, so i = 25 (Z) gives U+1D5ED; each entry is two chars, and a new
     * array is made per call.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical sans-serif bold capitals, U+1D5D4 to U+1D5ED.
        return new CharSequence[]{
                "\uD835\uDDD4", "\uD835\uDDD5", "\uD835\uDDD6", "\uD835\uDDD7", "\uD835\uDDD8", "\uD835\uDDD9", "\uD835\uDDDA", "\uD835\uDDDB", "\uD835\uDDDC", "\uD835\uDDDD", "\uD835\uDDDE", "\uD835\uDDDF", "\uD835\uDDE0", "\uD835\uDDE1", "\uD835\uDDE2", "\uD835\uDDE3", "\uD835\uDDE4", "\uD835\uDDE5", "\uD835\uDDE6", "\uD835\uDDE7", "\uD835\uDDE8", "\uD835\uDDE9", "\uD835\uDDEA", "\uD835\uDDEB", "\uD835\uDDEC", "\uD835\uDDED"
        };
    }
}
