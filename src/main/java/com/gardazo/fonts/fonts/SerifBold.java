/*
 * Supplies a bold serif letter style as two 26-entry tables, small and capital, from the
 * mathematical alphanumeric block, where position 0 stands for a and 25 for z. Nothing is stored:
 * the name and tables are literals, and letter lookup plus the padding, size and orientation
 * values come from Font.DefaultImpls called with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SerifBold
    implements Font {

    @Override
    public String getName() {
        // The name is two words of escaped surrogate pairs split by one plain ASCII space.
        return "\ud835\udc12\ud835\udc1e\ud835\udc2b\ud835\udc22\ud835\udc1f \ud835\udc01\ud835\udc28\ud835\udc25\ud835\udc1d";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Like the next three settings, yields the shared default for this instance.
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
     * A new array is created on each call, so a caller may change it without affecting later
     * calls.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical bold small letters, U+1D41A to U+1D433, each a surrogate pair.
        return new CharSequence[]{
                "\uD835\uDC1A", "\uD835\uDC1B", "\uD835\uDC1C", "\uD835\uDC1D", "\uD835\uDC1E", "\uD835\uDC1F", "\uD835\uDC20", "\uD835\uDC21", "\uD835\uDC22", "\uD835\uDC23", "\uD835\uDC24", "\uD835\uDC25", "\uD835\uDC26", "\uD835\uDC27", "\uD835\uDC28", "\uD835\uDC29", "\uD835\uDC2A", "\uD835\uDC2B", "\uD835\uDC2C", "\uD835\uDC2D", "\uD835\uDC2E", "\uD835\uDC2F", "\uD835\uDC30", "\uD835\uDC31", "\uD835\uDC32", "\uD835\uDC33"
        };
    }

    /**
     * Entry i is U+1D400 plus i, so i = 12 (M) gives U+1D40C, the pair D835 DC0C; adding 26
     * reaches the small letter of the same position.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical bold capitals, U+1D400 to U+1D419.
        return new CharSequence[]{
                "\uD835\uDC00", "\uD835\uDC01", "\uD835\uDC02", "\uD835\uDC03", "\uD835\uDC04", "\uD835\uDC05", "\uD835\uDC06", "\uD835\uDC07", "\uD835\uDC08", "\uD835\uDC09", "\uD835\uDC0A", "\uD835\uDC0B", "\uD835\uDC0C", "\uD835\uDC0D", "\uD835\uDC0E", "\uD835\uDC0F", "\uD835\uDC10", "\uD835\uDC11", "\uD835\uDC12", "\uD835\uDC13", "\uD835\uDC14", "\uD835\uDC15", "\uD835\uDC16", "\uD835\uDC17", "\uD835\uDC18", "\uD835\uDC19"
        };
    }
}
