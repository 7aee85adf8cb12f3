/*
 * Supplies a bold italic sans-serif letter style as a table of 26 small letters and a table of 26
 * capitals, both taken from the mathematical alphanumeric block in alphabet order. The class holds
 * no state: the name and the tables are fixed here, while letter lookup and the padding, size and
 * orientation values come from Font.DefaultImpls called with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold italic sans-serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SansBoldItalic
    implements Font {

    @Override
    public String getName() {
        // Three words of escaped surrogate pairs joined by two plain ASCII spaces; each styled
        // letter takes two chars.
        return "\ud835\ude4e\ud835\ude56\ud835\ude63\ud835\ude68 \ud835\ude3d\ud835\ude64\ud835\ude61\ud835\ude59 \ud835\ude44\ud835\ude69\ud835\ude56\ud835\ude61\ud835\ude5e\ud835\ude58";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // This and the next three settings return the shared default's value for this instance
        // unchanged.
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
     * Built anew per call; entry i is U+1D656 plus i, so i = 8 (i) gives U+1D65E, the pair D835
     * DE5E.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical sans-serif bold italic small letters, U+1D656 to U+1D66F.
        return new CharSequence[]{
                "\uD835\uDE56", "\uD835\uDE57", "\uD835\uDE58", "\uD835\uDE59", "\uD835\uDE5A", "\uD835\uDE5B", "\uD835\uDE5C", "\uD835\uDE5D", "\uD835\uDE5E", "\uD835\uDE5F", "\uD835\uDE60", "\uD835\uDE61", "\uD835\uDE62", "\uD835\uDE63", "\uD835\uDE64", "\uD835\uDE65", "\uD835\uDE66", "\uD835\uDE67", "\uD835\uDE68", "\uD835\uDE69", "\uD835\uDE6A", "\uD835\uDE6B", "\uD835\uDE6C", "\uD835\uDE6D", "\uD835\uDE6E", "\uD835\uDE6F"
        };
    }

    /**
     * The capitals end at U+1D655, one code point before the small letters start, so a capital and
     * its small letter are always 26 code points apart.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical sans-serif bold italic capitals, U+1D63C to U+1D655.
        return new CharSequence[]{
                "\uD835\uDE3C", "\uD835\uDE3D", "\uD835\uDE3E", "\uD835\uDE3F", "\uD835\uDE40", "\uD835\uDE41", "\uD835\uDE42", "\uD835\uDE43", "\uD835\uDE44", "\uD835\uDE45", "\uD835\uDE46", "\uD835\uDE47", "\uD835\uDE48", "\uD835\uDE49", "\uD835\uDE4A", "\uD835\uDE4B", "\uD835\uDE4C", "\uD835\uDE4D", "\uD835\uDE4E", "\uD835\uDE4F", "\uD835\uDE50", "\uD835\uDE51", "\uD835\uDE52", "\uD835\uDE53", "\uD835\uDE54", "\uD835\uDE55"
        };
    }
}
