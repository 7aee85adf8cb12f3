/*
 * Supplies an italic sans-serif letter style as two 26-entry tables, small and capital, from the
 * mathematical alphanumeric block, where position 0 is a and 25 is z. Nothing is stored; the name
 * and tables are literals, and letter lookup plus the padding, size and orientation values are
 * left to Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Italic sans-serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SansItalic
    implements Font {

    @Override
    public String getName() {
        // Two words of escaped surrogate pairs split by one ASCII space, so length() is twice the
        // styled letters plus one.
        return "\ud835\ude1a\ud835\ude22\ud835\ude2f\ud835\ude34 \ud835\ude10\ud835\ude35\ud835\ude22\ud835\ude2d\ud835\ude2a\ud835\ude24";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Returns the shared default for this instance, as do the next three settings.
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
     * Entry i is U+1D622 plus i, so i = 4 (e) gives U+1D626, the pair D835 DE26; a fresh array is
     * returned each call.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical sans-serif italic small letters, U+1D622 to U+1D63B.
        return new CharSequence[]{
                "\uD835\uDE22", "\uD835\uDE23", "\uD835\uDE24", "\uD835\uDE25", "\uD835\uDE26", "\uD835\uDE27", "\uD835\uDE28", "\uD835\uDE29", "\uD835\uDE2A", "\uD835\uDE2B", "\uD835\uDE2C", "\uD835\uDE2D", "\uD835\uDE2E", "\uD835\uDE2F", "\uD835\uDE30", "\uD835\uDE31", "\uD835\uDE32", "\uD835\uDE33", "\uD835\uDE34", "\uD835\uDE35", "\uD835\uDE36", "\uD835\uDE37", "\uD835\uDE38", "\uD835\uDE39", "\uD835\uDE3A", "\uD835\uDE3B"
        };
    }

    /**
     * The capitals run straight into the small letters: U+1D608 plus 26 is U+1D622, so position i
     * here is always 26 code points below position i in the small table.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical sans-serif italic capitals, U+1D608 to U+1D621.
        return new CharSequence[]{
                "\uD835\uDE08", "\uD835\uDE09", "\uD835\uDE0A", "\uD835\uDE0B", "\uD835\uDE0C", "\uD835\uDE0D", "\uD835\uDE0E", "\uD835\uDE0F", "\uD835\uDE10", "\uD835\uDE11", "\uD835\uDE12", "\uD835\uDE13", "\uD835\uDE14", "\uD835\uDE15", "\uD835\uDE16", "\uD835\uDE17", "\uD835\uDE18", "\uD835\uDE19", "\uD835\uDE1A", "\uD835\uDE1B", "\uD835\uDE1C", "\uD835\uDE1D", "\uD835\uDE1E", "\uD835\uDE1F", "\uD835\uDE20", "\uD835\uDE21"
        };
    }
}
