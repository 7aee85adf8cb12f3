package com.gardazo.fonts;

/**
 * A font maps letter indexes 0 to 25, a to z, to the text a key shows and sends. One entry may be
 * more than one char.
 */
public interface Font {
    String getName();

    float getExtraPaddingDownFactor();

    float getSizeFactorButton();

    float getSizeFactorKeys();

    /**
     * True makes the keyboard type right to left, moving the cursor back after each character.
     */
    boolean isUpsideDown();

    /**
     * The index is the letter's offset from 'a', so 'c' gives 2. With isUppercase true the
     * capitals table is read.
     */
    CharSequence letter(int index, boolean isUppercase);

    /**
     * 26 entries, one per letter from a to z.
     */
    CharSequence[] getLowercase();

    /**
     * Same layout as getLowercase; a font without capitals may return that table itself.
     */
    CharSequence[] getUppercase();

    /**
     * Shared defaults; each font calls these explicitly for the values it does not change.
     */
    public static final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * No extra padding below the button text.
         */
        public static float getExtraPaddingDownFactor(Font font) {
            return 0f;
        }

        public static float getSizeFactorButton(Font font) {
            return 1f;
        }

        public static float getSizeFactorKeys(Font font) {
            return 1f;
        }

        public static boolean isUpsideDown(Font font) {
            return false;
        }

        /**
         * Picks the entry at index from the uppercase or lowercase table; an index outside 0 to
         * 25 throws.
         */
        public static CharSequence letter(Font font, int index, boolean isUppercase) {
            if (isUppercase) {
                return font.getUppercase()[index];
            }

            return font.getLowercase()[index];
        }
    }
}
