/*
 * Defines a Font that maps 26 letter positions to fixed symbols and uses one table for both cases.
 * The name, the key size factor and the table are its own. Padding, button size, orientation and
 * lookup by index delegate to Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

public final class Emoji3
    implements Font {

    @Override
    public String getName() {
        return "Emoji 3";
    }

    @Override
    public float getSizeFactorKeys() {
        return 0.95f;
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
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    @Override
    public CharSequence letter(int index, boolean isUppercase) {
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    @Override
    public CharSequence[] getLowercase() {
        // Most entries are surrogate pairs with String.length() 2. Only indices 0, 1, 18, 23 and
        // 24 are single chars, so 21 of the 26 entries take two chars. A caller that assumes one
        // char per letter would split these entries. Each call builds a new array.
        return new CharSequence[]{
                "\u2655",
                "\u2408",
                "\uD800\uDC83",
                "\uD800\uDC82",
                "\uD80C\uDC2C",
                "\uD80C\uDD88",
                "\uD80C\uDCD7",
                "\uD80C\uDCF1",
                "\uD80C\uDC21",
                "\uD80C\uDC3F",
                "\uD80C\uDD77",
                "\uD80C\uDD8F",
                "\uD80C\uDCF0",
                "\uD80C\uDD01",
                "\uD80C\uDCE0",
                "\uD80C\uDD7F",
                "\uD80C\uDCDF",
                "\uD80C\uDCBB",
                "\u2654",
                "\uD80C\uDD99",
                "\uD80C\uDCD2",
                "\uD800\uDC8A",
                "\uD80C\uDC89",
                "\u26A3",
                "\u0B08",
                "\uD81A\uDC0C"
        };
    }

    @Override
    public CharSequence[] getUppercase() {
        // Shares the lowercase table, so the case flag does not change the result.
        return getLowercase();
    }
}
