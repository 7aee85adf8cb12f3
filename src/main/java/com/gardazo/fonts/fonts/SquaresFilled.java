/*
 * Supplies a filled-square letter style in which both cases show the same 26 negative squared
 * capitals, one per position from a to z. The uppercase table is produced by calling the lowercase
 * one, and letter lookup plus the padding, size and orientation values come from Font.DefaultImpls
 * with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Capitals in filled squares, one table for both cases.
 */
public final class SquaresFilled
    implements Font {

    @Override
    public String getName() {
        // Each square in the name is one escaped surrogate pair, two chars per visible letter.
        return "\ud83c\udd82\ud83c\udd80\ud83c\udd84\ud83c\udd70\ud83c\udd81\ud83c\udd74\ud83c\udd82";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // This and the next three settings pass this instance to the shared default unchanged.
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
        // isUppercase is passed on unchanged; both tables this font exposes hold the same 26
        // entries.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entry i is U+1F170 plus i, so i = 25 (z) gives U+1F189, the pair D83C DD89; a new array is
     * made per call.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Negative squared capitals from U+1F170, each a surrogate pair.
        return new CharSequence[]{
                "\uD83C\uDD70", "\uD83C\uDD71", "\uD83C\uDD72", "\uD83C\uDD73", "\uD83C\uDD74", "\uD83C\uDD75", "\uD83C\uDD76", "\uD83C\uDD77", "\uD83C\uDD78", "\uD83C\uDD79", "\uD83C\uDD7A", "\uD83C\uDD7B", "\uD83C\uDD7C", "\uD83C\uDD7D", "\uD83C\uDD7E", "\uD83C\uDD7F", "\uD83C\uDD80", "\uD83C\uDD81", "\uD83C\uDD82", "\uD83C\uDD83", "\uD83C\uDD84", "\uD83C\uDD85", "\uD83C\uDD86", "\uD83C\uDD87", "\uD83C\uDD88", "\uD83C\uDD89"
        };
    }

    /**
     * Because getLowercase builds a new array, two calls here return separate arrays with equal
     * entries.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Shift has no effect, since uppercase returns the lowercase table.
        return getLowercase();
    }
}
