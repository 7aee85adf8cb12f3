/*
 * Supplies circled letters from Unicode's enclosed alphanumerics, with a separate 26-entry table
 * for each case. Padding, size factors and direction all come from the shared defaults. Each glyph
 * is a single UTF-16 char, so every entry has length 1.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Letters drawn inside an outlined circle, with separate capitals.
 */
public final class CirclesOutline
    implements Font {

    @Override
    public String getName() {
        return "\u24b8\u24d8\u24e1\u24d2\u24db\u24d4\u24e2";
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
     * Example: letter(2, true) reads getUppercase()[2], U+24B8, while letter(2, false) reads
     * getLowercase()[2], U+24D2.
     */
    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * A new array is built on every call, so a caller may change the returned table without
     * affecting later calls.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Circled small letters, U+24D0 to U+24E9.
        return new CharSequence[]{
                "\u24D0", "\u24D1", "\u24D2", "\u24D3", "\u24D4", "\u24D5", "\u24D6", "\u24D7", "\u24D8", "\u24D9", "\u24DA", "\u24DB", "\u24DC", "\u24DD", "\u24DE", "\u24DF", "\u24E0", "\u24E1", "\u24E2", "\u24E3", "\u24E4", "\u24E5", "\u24E6", "\u24E7", "\u24E8", "\u24E9"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Circled capitals, U+24B6 to U+24CF.
        return new CharSequence[]{
                "\u24B6", "\u24B7", "\u24B8", "\u24B9", "\u24BA", "\u24BB", "\u24BC", "\u24BD", "\u24BE", "\u24BF", "\u24C0", "\u24C1", "\u24C2", "\u24C3", "\u24C4", "\u24C5", "\u24C6", "\u24C7", "\u24C8", "\u24C9", "\u24CA", "\u24CB", "\u24CC", "\u24CD", "\u24CE", "\u24CF"
        };
    }
}
