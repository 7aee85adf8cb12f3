/*
 * Supplies a keyboard font that maps each of 26 letter positions to a mathematical monospace
 * glyph, with separate lowercase and uppercase tables. Padding, size factors, orientation and
 * index lookup go to Font.DefaultImpls unchanged. Every glyph lies outside the Basic Multilingual
 * Plane, so each table entry is a two-char surrogate pair.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Monospace letters from the mathematical alphanumeric block, with both cases.
 */
public final class Typewriter
    implements Font {

    @Override
    public String getName() {
        // The label is a fixed escaped string, independent of the letter tables.
        return "\ud835\ude83\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Defers to the interface default rather than fixing a value here.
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
        // Left to the default, unlike a font that has to reverse its typing direction.
        return Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        // The shared default picks between the two tables by case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * A new 26-element array on each call; position i holds U+1D68A + i, so index 25 gives
     * U+1D6A3.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical monospace small letters, U+1D68A to U+1D6A3.
        return new CharSequence[]{
                "\uD835\uDE8A", "\uD835\uDE8B", "\uD835\uDE8C", "\uD835\uDE8D", "\uD835\uDE8E", "\uD835\uDE8F", "\uD835\uDE90", "\uD835\uDE91", "\uD835\uDE92", "\uD835\uDE93", "\uD835\uDE94", "\uD835\uDE95", "\uD835\uDE96", "\uD835\uDE97", "\uD835\uDE98", "\uD835\uDE99", "\uD835\uDE9A", "\uD835\uDE9B", "\uD835\uDE9C", "\uD835\uDE9D", "\uD835\uDE9E", "\uD835\uDE9F", "\uD835\uDEA0", "\uD835\uDEA1", "\uD835\uDEA2", "\uD835\uDEA3"
        };
    }

    /**
     * Position i holds U+1D670 + i, which is 26 code points below the lowercase entry at the same
     * index (0x1D68A - 0x1D670 = 26).
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical monospace capitals, U+1D670 to U+1D689.
        return new CharSequence[]{
                "\uD835\uDE70", "\uD835\uDE71", "\uD835\uDE72", "\uD835\uDE73", "\uD835\uDE74", "\uD835\uDE75", "\uD835\uDE76", "\uD835\uDE77", "\uD835\uDE78", "\uD835\uDE79", "\uD835\uDE7A", "\uD835\uDE7B", "\uD835\uDE7C", "\uD835\uDE7D", "\uD835\uDE7E", "\uD835\uDE7F", "\uD835\uDE80", "\uD835\uDE81", "\uD835\uDE82", "\uD835\uDE83", "\uD835\uDE84", "\uD835\uDE85", "\uD835\uDE86", "\uD835\uDE87", "\uD835\uDE88", "\uD835\uDE89"
        };
    }
}
