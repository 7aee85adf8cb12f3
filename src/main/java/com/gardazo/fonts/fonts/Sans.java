/*
 * Supplies a sans-serif letter style as two 26-entry tables of mathematical sans-serif letters,
 * small and capital, where position 0 stands for a and 25 for z. Only the name and the tables are
 * set here; letter lookup and the padding, size and orientation values are passed to
 * Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Sans-serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class Sans
    implements Font {

    @Override
    public String getName() {
        // Each visible letter of the name is one escaped surrogate pair, so length() counts two
        // chars per letter.
        return "\ud835\uddb2\ud835\uddba\ud835\uddc7\ud835\uddcc";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // This and the next three settings pass this instance to the shared default and add no
        // value of their own.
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
     * A new array is built on each call, so edits a caller makes to it never reach later calls;
     * entry i is U+1D5BA plus i, so i = 2 (c) gives U+1D5BC, the pair D835 DDBC.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical sans-serif small letters, U+1D5BA to U+1D5D3.
        return new CharSequence[]{
                "\uD835\uDDBA", "\uD835\uDDBB", "\uD835\uDDBC", "\uD835\uDDBD", "\uD835\uDDBE", "\uD835\uDDBF", "\uD835\uDDC0", "\uD835\uDDC1", "\uD835\uDDC2", "\uD835\uDDC3", "\uD835\uDDC4", "\uD835\uDDC5", "\uD835\uDDC6", "\uD835\uDDC7", "\uD835\uDDC8", "\uD835\uDDC9", "\uD835\uDDCA", "\uD835\uDDCB", "\uD835\uDDCC", "\uD835\uDDCD", "\uD835\uDDCE", "\uD835\uDDCF", "\uD835\uDDD0", "\uD835\uDDD1", "\uD835\uDDD2", "\uD835\uDDD3"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Mathematical sans-serif capitals, U+1D5A0 to U+1D5B9.
        return new CharSequence[]{
                "\uD835\uDDA0", "\uD835\uDDA1", "\uD835\uDDA2", "\uD835\uDDA3", "\uD835\uDDA4", "\uD835\uDDA5", "\uD835\uDDA6", "\uD835\uDDA7", "\uD835\uDDA8", "\uD835\uDDA9", "\uD835\uDDAA", "\uD835\uDDAB", "\uD835\uDDAC", "\uD835\uDDAD", "\uD835\uDDAE", "\uD835\uDDAF", "\uD835\uDDB0", "\uD835\uDDB1", "\uD835\uDDB2", "\uD835\uDDB3", "\uD835\uDDB4", "\uD835\uDDB5", "\uD835\uDDB6", "\uD835\uDDB7", "\uD835\uDDB8", "\uD835\uDDB9"
        };
    }
}
