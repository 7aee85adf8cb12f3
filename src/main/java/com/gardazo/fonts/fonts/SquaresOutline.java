/*
 * Supplies a keyboard font whose letters are squared capitals, and it hands back the same 26-entry
 * table for both cases. Every other property goes to Font.DefaultImpls with this font as the
 * receiver, so padding, size factors, orientation and index lookup follow the shared defaults.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Capitals drawn inside an outlined square, one table for both cases.
 */
public final class SquaresOutline
    implements Font {

    @Override
    public String getName() {
        // The label is a fixed string of escaped surrogate pairs; it is not built from the letter
        // tables.
        return "\ud83c\udd42\ud83c\udd40\ud83c\udd44\ud83c\udd30\ud83c\udd41\ud83c\udd34\ud83c\udd42";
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
        // Passes the index and case flag to the shared default along with this font, without
        // adding any lookup of its own.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Each call allocates a new array, so callers may keep or change it without touching later
     * results; position i holds U+1F130 + i.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Squared capitals from U+1F130, each a surrogate pair.
        return new CharSequence[]{
                "\uD83C\uDD30", "\uD83C\uDD31", "\uD83C\uDD32", "\uD83C\uDD33", "\uD83C\uDD34", "\uD83C\uDD35", "\uD83C\uDD36", "\uD83C\uDD37", "\uD83C\uDD38", "\uD83C\uDD39", "\uD83C\uDD3A", "\uD83C\uDD3B", "\uD83C\uDD3C", "\uD83C\uDD3D", "\uD83C\uDD3E", "\uD83C\uDD3F", "\uD83C\uDD40", "\uD83C\uDD41", "\uD83C\uDD42", "\uD83C\uDD43", "\uD83C\uDD44", "\uD83C\uDD45", "\uD83C\uDD46", "\uD83C\uDD47", "\uD83C\uDD48", "\uD83C\uDD49"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
