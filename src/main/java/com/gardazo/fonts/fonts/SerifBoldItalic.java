/*
 * Supplies a bold italic serif letter style as a table of 26 small letters and one of 26 capitals
 * from the mathematical alphanumeric block, in alphabet order from position 0. No state is kept;
 * the name and tables are literals, while letter lookup and the padding, size and orientation
 * values are left to Font.DefaultImpls with this instance.
 */
package com.gardazo.fonts.fonts;

import com.gardazo.fonts.Font;

/**
 * Bold italic serif letters from the mathematical alphanumeric block, with both cases.
 */
public final class SerifBoldItalic
    implements Font {

    @Override
    public String getName() {
        // Three words of escaped surrogate pairs joined by two plain ASCII spaces, so each styled
        // letter is two chars.
        return "\ud835\udc7a\ud835\udc86\ud835\udc93\ud835\udc8a\ud835\udc87 \ud835\udc69\ud835\udc90\ud835\udc8d\ud835\udc85 \ud835\udc70\ud835\udc95\ud835\udc82\ud835\udc8d\ud835\udc8a\ud835\udc84";
    }

    @Override
    public float getExtraPaddingDownFactor() {
        // This and the next three settings return the shared default's value for this instance.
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
     * Built anew per call; entry i is U+1D482 plus i, so i = 14 (o) gives U+1D490, the pair D835
     * DC90.
     */
    @Override
    public CharSequence[] getLowercase() {
        // Mathematical bold italic small letters, U+1D482 to U+1D49B.
        return new CharSequence[]{
                "\uD835\uDC82", "\uD835\uDC83", "\uD835\uDC84", "\uD835\uDC85", "\uD835\uDC86", "\uD835\uDC87", "\uD835\uDC88", "\uD835\uDC89", "\uD835\uDC8A", "\uD835\uDC8B", "\uD835\uDC8C", "\uD835\uDC8D", "\uD835\uDC8E", "\uD835\uDC8F", "\uD835\uDC90", "\uD835\uDC91", "\uD835\uDC92", "\uD835\uDC93", "\uD835\uDC94", "\uD835\uDC95", "\uD835\uDC96", "\uD835\uDC97", "\uD835\uDC98", "\uD835\uDC99", "\uD835\uDC9A", "\uD835\uDC9B"
        };
    }

    /**
     * The capitals end at U+1D481, right before the small letters at U+1D482, so a capital and its
     * small letter are 26 code points apart.
     */
    @Override
    public CharSequence[] getUppercase() {
        // Mathematical bold italic capitals, U+1D468 to U+1D481.
        return new CharSequence[]{
                "\uD835\uDC68", "\uD835\uDC69", "\uD835\uDC6A", "\uD835\uDC6B", "\uD835\uDC6C", "\uD835\uDC6D", "\uD835\uDC6E", "\uD835\uDC6F", "\uD835\uDC70", "\uD835\uDC71", "\uD835\uDC72", "\uD835\uDC73", "\uD835\uDC74", "\uD835\uDC75", "\uD835\uDC76", "\uD835\uDC77", "\uD835\uDC78", "\uD835\uDC79", "\uD835\uDC7A", "\uD835\uDC7B", "\uD835\uDC7C", "\uD835\uDC7D", "\uD835\uDC7E", "\uD835\uDC7F", "\uD835\uDC80", "\uD835\uDC81"
        };
    }
}
