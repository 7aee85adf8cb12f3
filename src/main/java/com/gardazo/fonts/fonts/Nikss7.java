package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Letter substitution font in which each letter carries a stroke, bar or tilde.
 */
public final class Nikss7
    implements Font {

    /**
     * Plain ASCII name, unlike the table entries, which are all non-ASCII.
     */
    @Override
    public String getName() {
        return "Tindle";
    }

    /**
     * Padding, both size factors and orientation all come from the shared defaults, so a change
     * there changes this font too.
     */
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
        // The shared default decides how the index and case select an entry.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Each entry is one BMP char, in a to z order, since position selects the letter: index 0 is
     * a, 25 is z. A new array is built per call.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Latin letters with a stroke or bar, and m with a middle tilde; w uses the won sign and x
        // the Cyrillic ha with stroke, since neither has a stroked Latin form.
        return new CharSequence[]{
                "\u2C65", "\u0180", "\u023C", "\u0111", "\u0247", "\uA799", "\u01E5", "\u0127", "\u0268", "\u0249", "\uA741", "\u0142", "\u1D6F", "\uA7A5", "\u00F8", "\u1D7D", "\uA757", "\u024D", "\uA7A9", "\u0167", "\u0289", "\uA75F", "\u20A9", "\u04FF", "\u024F", "\u01B6"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
