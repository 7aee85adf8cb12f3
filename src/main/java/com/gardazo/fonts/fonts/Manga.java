package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * CJK, kana and bopomofo shapes that resemble Latin letters, one table for both cases.
 */
public final class Manga
    implements Font {

    @Override
    public String getName() {
        // Spelled with glyphs from this font's own table.
        return "\u722a\u5342\u51e0\u310d\u5342";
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
        // With one table for both cases, isUppercase only chooses which method returns it. An
        // index outside 0 to 25 throws.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entries come from unrelated blocks, so position is the only link to a to z. Keep all 26 in
     * alphabet order.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Each entry is a single CJK, katakana or bopomofo character picked for its shape.
        return new CharSequence[]{
                "\u5342", "\u4E43", "\u531A", "\u5200", "\u4E47", "\u5343", "\u310D", "\u5344", "\u4E28", "\uFF8C", "\u30B1", "\u3125", "\u722A", "\u51E0", "\u3116", "\u5369", "\u3111", "\u5C3A", "\u4E02", "\u3112", "\u3129", "\u30EC", "\u5C71", "\u4E42", "\u311A", "\u4E59"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
