/*
 * Supplies a Font that replaces 26 letter positions with fixed strings and shares one table across
 * both cases. All other behaviour defers to Font.DefaultImpls, which is given this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Nikss4
    implements Font {

    @Override
    public String getName() {
        return "Smartie";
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
        // Some positions keep the plain letter, which shows the order follows the alphabet. For
        // example, index 5 is f, 7 is h, 17 is r and 23 is x. The array is built anew on each
        // call.
        return new CharSequence[]{
                "\u0E04", "\u0E56", "\u00A2", "\u0ED3", "\u0113", "f", "\u0E87", "h", "i", "\u0E27", "k", "l", "\u0E53", "\u0E96", "\u0ED0", "p", "\u0E51", "r", "\u015E", "t", "\u0E19", "\u0E07", "\u0E9F", "x", "\u0E2F", "\u0E8A"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Hands back the lowercase table, so case makes no difference here.
        return getLowercase();
    }
}
