package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Turned letters, typed right to left so the text reads upside down.
 */
public final class UpsideDown
    implements Font {

    @Override
    public String getName() {
        // Spelled reversed in the turned glyphs, the way the font itself types it.
        return "u\u028do\ua4f7 \u01ddp\u1d09sd\u2229";
    }

    /**
     * Padding and size factors keep the interface defaults; only direction is overridden.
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
        // True makes the keyboard type right to left, so the turned text reads correctly.
        return true;
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Index 0 is a. n and u also swap, and l, o, s, x and z stay plain ASCII, so plain letters in
     * the output are expected.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Turned forms where Unicode has them; letters that look the same turned, such as b and q
        // or d and p, swap places.
        return new CharSequence[]{
                "\u0250", "q", "\u0254", "p", "\u01DD", "\u025F", "\u0183", "\u0265", "\u1D09", "\u027E", "\u029E", "l", "\u026F", "u", "o", "d", "b", "\u0279", "s", "\u0287", "n", "\u028C", "\u028D", "x", "\u028E", "z"
        };
    }

    /**
     * I, N, S and Z are also left plain, so only some entries differ from the ASCII capitals.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Turned capitals; symmetric ones such as H, O and X stay plain, and M and W swap.
        return new CharSequence[]{
                "\u2200", "\uA4ED", "\u0186", "\uA4F7", "\u018E", "\u2132", "\u2141", "H", "I", "\u017F", "\uA4D8", "\u2142", "W", "N", "O", "\u0500", "\u038C", "\uA4E4", "S", "\uA4D5", "\u2229", "\u039B", "M", "X", "\u2144", "Z"
        };
    }
}
