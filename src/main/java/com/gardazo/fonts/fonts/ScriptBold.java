/*
 * Supplies a bold script letter style as two 26-entry tables, small and capital, from the
 * mathematical alphanumeric block, indexed 0 for a through 25 for z. The name and tables are fixed
 * literals, and letter lookup together with the padding, size and orientation values is handed to
 * Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold script letters from the mathematical alphanumeric block, with both cases.
 */
public final class ScriptBold
    implements Font {

    @Override
    public String getName() {
        // Two words of escaped surrogate pairs with one plain ASCII space between them.
        return "\ud835\udce2\ud835\udcec\ud835\udcfb\ud835\udcf2\ud835\udcf9\ud835\udcfd \ud835\udcd1\ud835\udcf8\ud835\udcf5\ud835\udced";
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
        // The shared default picks between the two tables by case.
        return Font.DefaultImpls.letter(this, index, isUppercase);
    }

    /**
     * Entry i is U+1D4EA plus i; at i = 22 (w) this gives U+1D500, so the low surrogate jumps from
     * DCFF for v to DD00 for w while the code point rises by only one.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical bold script small letters, U+1D4EA to U+1D503.
        return new CharSequence[]{
                "\uD835\uDCEA", "\uD835\uDCEB", "\uD835\uDCEC", "\uD835\uDCED", "\uD835\uDCEE", "\uD835\uDCEF", "\uD835\uDCF0", "\uD835\uDCF1", "\uD835\uDCF2", "\uD835\uDCF3", "\uD835\uDCF4", "\uD835\uDCF5", "\uD835\uDCF6", "\uD835\uDCF7", "\uD835\uDCF8", "\uD835\uDCF9", "\uD835\uDCFA", "\uD835\uDCFB", "\uD835\uDCFC", "\uD835\uDCFD", "\uD835\uDCFE", "\uD835\uDCFF", "\uD835\uDD00", "\uD835\uDD01", "\uD835\uDD02", "\uD835\uDD03"
        };
    }

    /**
     * U+1D4D0 plus 26 is U+1D4EA, the first small letter, so the two tables sit back to back and
     * each capital is 26 code points below its small letter.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical bold script capitals, U+1D4D0 to U+1D4E9.
        return new CharSequence[]{
                "\uD835\uDCD0", "\uD835\uDCD1", "\uD835\uDCD2", "\uD835\uDCD3", "\uD835\uDCD4", "\uD835\uDCD5", "\uD835\uDCD6", "\uD835\uDCD7", "\uD835\uDCD8", "\uD835\uDCD9", "\uD835\uDCDA", "\uD835\uDCDB", "\uD835\uDCDC", "\uD835\uDCDD", "\uD835\uDCDE", "\uD835\uDCDF", "\uD835\uDCE0", "\uD835\uDCE1", "\uD835\uDCE2", "\uD835\uDCE3", "\uD835\uDCE4", "\uD835\uDCE5", "\uD835\uDCE6", "\uD835\uDCE7", "\uD835\uDCE8", "\uD835\uDCE9"
        };
    }
}
