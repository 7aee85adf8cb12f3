package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Capitals in filled circles, one table for both cases.
 */
public final class CirclesFilled
    implements Font {

    @Override
    public String getName() {
        return "\ud83c\udd52\ud83c\udd58\ud83c\udd61\ud83c\udd52\ud83c\udd5b\ud83c\udd54\ud83c\udd62";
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
        // Both tables are the same, so isUppercase gives the same glyph either way. An index past
        // 25 throws.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entry i is U+1F150 + i, so index 25, z, is U+1F169. Each entry is a surrogate pair, a String
     * of length 2. A new array is built on each call.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Negative circled capitals from U+1F150, each a surrogate pair; Unicode has no small
        // letters in this style.
        return new CharSequence[]{
                "\uD83C\uDD50", "\uD83C\uDD51", "\uD83C\uDD52", "\uD83C\uDD53", "\uD83C\uDD54", "\uD83C\uDD55", "\uD83C\uDD56", "\uD83C\uDD57", "\uD83C\uDD58", "\uD83C\uDD59", "\uD83C\uDD5A", "\uD83C\uDD5B", "\uD83C\uDD5C", "\uD83C\uDD5D", "\uD83C\uDD5E", "\uD83C\uDD5F", "\uD83C\uDD60", "\uD83C\uDD61", "\uD83C\uDD62", "\uD83C\uDD63", "\uD83C\uDD64", "\uD83C\uDD65", "\uD83C\uDD66", "\uD83C\uDD67", "\uD83C\uDD68", "\uD83C\uDD69"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
