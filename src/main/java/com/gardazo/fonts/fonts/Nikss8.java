package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Letter substitution font mixing Armenian letters with IPA and Latin extended shapes.
 */
public final class Nikss8
    implements Font {

    @Override
    public String getName() {
        // Plain ASCII name, not written in this font's letters.
        return "Orrick";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Padding, size factors and orientation are left to the shared defaults, so this font
        // follows any change made there.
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
        // Index lookup is left to the shared default.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Every entry is a single BMP char. Keep all 26 in a to z order, because the position is the
     * letter. A fresh array is returned on each call.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Armenian where a letter resembles the Latin one, such as ho for h and oh for o; IPA and
        // hooked Latin fill the rest.
        return new CharSequence[]{
                "\u0251", "\u0253", "\u03C2", "\u056A", "\u04BD", "\u0192", "\u0581", "\u0570", "\u0269", "\u0575", "\u0199", "\u0285", "\u0271", "\u0572", "\u0585", "\u0584", "\u0566", "\u027E", "\u054F", "\u0567", "\u0574", "\u028B", "\u0561", "\u04FD", "\u057E", "\u0225"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
