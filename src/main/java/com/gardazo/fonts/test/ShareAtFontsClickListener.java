/*
 * Click handler that types the literal text @fonts into the field the input method is attached to,
 * with the cursor placed after it.
 */
package com.gardazo.fonts.test;

import android.view.View;

import com.gardazo.fonts.FontsInputMethodService;

final class ShareAtFontsClickListener implements View.OnClickListener {
    final FontsInputMethodService service;

    ShareAtFontsClickListener(FontsInputMethodService fontsInputMethodService) {
        this.service = fontsInputMethodService;
    }

    @Override 
    public final void onClick(View view) {
        this.service.getCurrentInputConnection().commitText("@fonts", 1);
    }
}
