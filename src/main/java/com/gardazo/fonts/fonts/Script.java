package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Script letters from the mathematical alphanumeric block, with both cases.
 */
public final class Script
    implements Font {

    @Override
    public String getName() {
        // Each letter is a surrogate pair, so length() is twice the number of visible letters.
        return "\ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // Padding, size factors and orientation come from the shared defaults, so a change there
        // reaches this font too.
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
     * Entries are 1 or 2 chars: e, g and o at indexes 4, 6 and 14 are one BMP char each. The rest
     * are pairs ending at z = DCB6 + 25 = DCCF.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical script small letters from U+1D4B6; e, g and o come from Letterlike Symbols,
        // since their slots in the block are left empty.
        return new CharSequence[]{
                "\uD835\uDCB6", "\uD835\uDCB7", "\uD835\uDCB8", "\uD835\uDCB9", "\u212F", "\uD835\uDCBB", "\u210A", "\uD835\uDCBD", "\uD835\uDCBE", "\uD835\uDCBF", "\uD835\uDCC0", "\uD835\uDCC1", "\uD835\uDCC2", "\uD835\uDCC3", "\u2134", "\uD835\uDCC5", "\uD835\uDCC6", "\uD835\uDCC7", "\uD835\uDCC8", "\uD835\uDCC9", "\uD835\uDCCA", "\uD835\uDCCB", "\uD835\uDCCC", "\uD835\uDCCD", "\uD835\uDCCE", "\uD835\uDCCF"
        };
    }

    /**
     * The eight Letterlike capitals are one char each and the rest are surrogate pairs; Z at index
     * 25 is DC9C + 25 = DCB5.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Script capitals from U+1D49C; B, E, F, H, I, L, M and R come from Letterlike Symbols.
        return new CharSequence[]{
                "\uD835\uDC9C", "\u212C", "\uD835\uDC9E", "\uD835\uDC9F", "\u2130", "\u2131", "\uD835\uDCA2", "\u210B", "\u2110", "\uD835\uDCA5", "\uD835\uDCA6", "\u2112", "\u2133", "\uD835\uDCA9", "\uD835\uDCAA", "\uD835\uDCAB", "\uD835\uDCAC", "\u211B", "\uD835\uDCAE", "\uD835\uDCAF", "\uD835\uDCB0", "\uD835\uDCB1", "\uD835\uDCB2", "\uD835\uDCB3", "\uD835\uDCB4", "\uD835\uDCB5"
        };
    }
}
