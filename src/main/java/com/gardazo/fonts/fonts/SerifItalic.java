package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Italic serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SerifItalic
    implements Font {

    @Override
    public String getName() {
        // The gap between the words is a plain ASCII space; the other letters are surrogate pairs.
        return "\ud835\udc46\ud835\udc52\ud835\udc5f\ud835\udc56\ud835\udc53 \ud835\udc3c\ud835\udc61\ud835\udc4e\ud835\udc59\ud835\udc56\ud835\udc50";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Padding, size factors and orientation come from the shared defaults, so a change there
        // also changes this font.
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
     * Entries are 1 or 2 chars: h at index 7 is a single BMP char, and the others are surrogate
     * pairs. Still z at index 25 is DC4E + 25 = DC67.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical italic small letters from U+1D44E; h is the Planck constant U+210E, since
        // the slot for it in the block is left empty.
        return new CharSequence[]{
                "\uD835\uDC4E", "\uD835\uDC4F", "\uD835\uDC50", "\uD835\uDC51", "\uD835\uDC52", "\uD835\uDC53", "\uD835\uDC54", "\u210E", "\uD835\uDC56", "\uD835\uDC57", "\uD835\uDC58", "\uD835\uDC59", "\uD835\uDC5A", "\uD835\uDC5B", "\uD835\uDC5C", "\uD835\uDC5D", "\uD835\uDC5E", "\uD835\uDC5F", "\uD835\uDC60", "\uD835\uDC61", "\uD835\uDC62", "\uD835\uDC63", "\uD835\uDC64", "\uD835\uDC65", "\uD835\uDC66", "\uD835\uDC67"
        };
    }

    /**
     * Every capital is a surrogate pair; they end at DC4D, one below the first small letter at
     * DC4E.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical italic capitals, U+1D434 to U+1D44D.
        return new CharSequence[]{
                "\uD835\uDC34", "\uD835\uDC35", "\uD835\uDC36", "\uD835\uDC37", "\uD835\uDC38", "\uD835\uDC39", "\uD835\uDC3A", "\uD835\uDC3B", "\uD835\uDC3C", "\uD835\uDC3D", "\uD835\uDC3E", "\uD835\uDC3F", "\uD835\uDC40", "\uD835\uDC41", "\uD835\uDC42", "\uD835\uDC43", "\uD835\uDC44", "\uD835\uDC45", "\uD835\uDC46", "\uD835\uDC47", "\uD835\uDC48", "\uD835\uDC49", "\uD835\uDC4A", "\uD835\uDC4B", "\uD835\uDC4C", "\uD835\uDC4D"
        };
    }
}
