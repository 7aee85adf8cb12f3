/*
 * Supplies a Font that maps 26 letter positions to fixed single-char replacements, shared by both
 * cases. The returned name differs from the class name. Settings and lookup all defer to
 * Font.DefaultImpls, which receives this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Nikss1
    implements Font {

    @Override
    public String getName() {
        return "Rackham";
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
        // Holds 26 single-char entries for indices 0 to 25, and a new array is built on every
        // call. This keeps callers from sharing or altering one another's table.
        return new CharSequence[]{
                "\u13D7", "\u13F0", "\u1348", "\u13B4", "\u13CB", "\u13A6", "\u13B6", "\u13C2", "\u13A5", "\u13E0", "\u13E6", "\u13DD", "\u13B7", "\u13C1", "\u13A7", "\u13AE", "\u13A4", "\u13D2", "\u13D5", "\u13D6", "\u13EC", "\u13C9", "\u13C7", "\u1300", "\u13A9", "\u135A"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Reuses the lowercase table, so the case flag has no effect on which entry comes back.
        return getLowercase();
    }
}
