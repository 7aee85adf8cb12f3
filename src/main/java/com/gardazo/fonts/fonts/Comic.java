/*
 * Supplies a Font that maps each of 26 letter positions to a fixed replacement string, with one
 * table serving both cases. Only the name and the table are defined here; padding, size factors,
 * orientation and letter lookup all go to Font.DefaultImpls, which is handed this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Comic
    implements Font {

    @Override
    public String getName() {
        return "\u1455O\u15f0I\u1455";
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
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    @Override
    public CharSequence[] getLowercase() {
        // Builds a new 26-entry array on every call, so a caller can change its copy without
        // affecting later calls. The plain I, K, O, T and Y sit at indices 8, 10, 14, 19 and 24,
        // which are their alphabet positions. Valid indices run 0 to 25.
        return new CharSequence[]{
                "\u15E9",
                "\u15F7",
                "\u1455",
                "\u15EA",
                "\u15F4",
                "\u15B4",
                "\u161C",
                "\u157C",
                "I",
                "\u148D",
                "K",
                "\u14AA",
                "\u15F0",
                "\u144E",
                "O",
                "\u146D",
                "\u146B",
                "\u1587",
                "\u054F",
                "T",
                "\u144C",
                "\u142F",
                "\u15EF",
                "\u166D",
                "Y",
                "\u1614"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Returns the lowercase table, so an uppercase request gets the same entries, still in a
        // newly built array.
        return getLowercase();
    }
}
