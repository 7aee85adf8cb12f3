package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Double-struck letters from the mathematical alphanumeric block, with both cases.
 */
public final class Outline
    implements Font {

    @Override
    public String getName() {
        // Every letter is a surrogate pair, so length() counts two chars per visible letter.
        return "\ud835\udd46\ud835\udd66\ud835\udd65\ud835\udd5d\ud835\udd5a\ud835\udd5f\ud835\udd56";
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
     * The high half stays D835 and the low half climbs by one per letter, so z at index 25 is DD52
     * + 25 = DD6B.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical double-struck small letters, U+1D552 to U+1D56B.
        return new CharSequence[]{
                "\uD835\uDD52", "\uD835\uDD53", "\uD835\uDD54", "\uD835\uDD55", "\uD835\uDD56", "\uD835\uDD57", "\uD835\uDD58", "\uD835\uDD59", "\uD835\uDD5A", "\uD835\uDD5B", "\uD835\uDD5C", "\uD835\uDD5D", "\uD835\uDD5E", "\uD835\uDD5F", "\uD835\uDD60", "\uD835\uDD61", "\uD835\uDD62", "\uD835\uDD63", "\uD835\uDD64", "\uD835\uDD65", "\uD835\uDD66", "\uD835\uDD67", "\uD835\uDD68", "\uD835\uDD69", "\uD835\uDD6A", "\uD835\uDD6B"
        };
    }

    /**
     * Entry widths differ: the seven Letterlike entries are one char, the rest are surrogate
     * pairs, so each entry is 1 or 2 chars long.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Double-struck capitals from U+1D538; C, H, N, P, Q, R and Z come from Letterlike Symbols.
        return new CharSequence[]{
                "\uD835\uDD38", "\uD835\uDD39", "\u2102", "\uD835\uDD3B", "\uD835\uDD3C", "\uD835\uDD3D", "\uD835\uDD3E", "\u210D", "\uD835\uDD40", "\uD835\uDD41", "\uD835\uDD42", "\uD835\uDD43", "\uD835\uDD44", "\u2115", "\uD835\uDD46", "\u2119", "\u211A", "\u211D", "\uD835\uDD4A", "\uD835\uDD4B", "\uD835\uDD4C", "\uD835\uDD4D", "\uD835\uDD4E", "\uD835\uDD4F", "\uD835\uDD50", "\u2124"
        };
    }
}
