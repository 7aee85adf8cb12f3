/*
 * Supplies a Font that maps 26 letter positions to fixed replacement chars and uses one table for
 * both cases. The name it reports differs from the class name. All sizing, padding, orientation
 * and lookup go to Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Nikss2
    implements Font {

    @Override
    public String getName() {
        return "Ensemble";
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
        // Contains 26 single-char entries, one for each index from 0 to 25. A new array is
        // returned on every call, so mutating it affects only that caller.
        return new CharSequence[]{
                "\u01DF", "\u026E", "\u0188", "\u0256", "\u025B", "\u0284", "\u0262", "\u0266", "\u0268", "\u029D", "\u04C4", "\u029F", "\u028D", "\u057C", "\u0585", "\u0584", "\u0566", "\u0280", "\u0586", "\u0236", "\u028A", "\u028B", "\u0561", "\u04FC", "\u028F", "\u0290"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Returns the lowercase table, so uppercase and lowercase requests give the same result.
        return getLowercase();
    }
}
