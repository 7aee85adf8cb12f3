package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Letter substitution font made of Cyrillic letters.
 */
public final class Nikss6
    implements Font {

    @Override
    public String getName() {
        return "Pellam";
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
        // Defers to the shared default for picking an entry by index and case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Each entry is a single char. Index 0 is a and 25 is z, whatever the Cyrillic order.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Cyrillic letters in alphabet order, some close in shape, such as ya for r and zhe for x.
        return new CharSequence[]{
                "\u0434", "\u0431", "\u04AB", "\u0501", "\u0454", "\u0493", "\u050D", "\u04BB", "\u0457", "\u0458", "\u043A", "\u04CF", "\u043C", "\u0438", "\u0473", "\u048F", "\u051B", "\u044F", "\u0455", "\u0442", "\u0446", "\u0475", "\u0448", "\u0436", "\u0443", "\u04E1"
        };
    }

    /**
     * One table for both cases means this font never shows a shifted glyph.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
