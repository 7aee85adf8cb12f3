/*
 * Click handler that inserts a fixed sharing line into the current input field; newCursorPosition
 * 1 leaves the cursor right after the inserted text.
 */
package com.gardazo.fonts.test;

import android.view.View;

import com.gardazo.fonts.FontsInputMethodService;

final class ShareWebsiteClickListener implements View.OnClickListener {
    final FontsInputMethodService service;

    ShareWebsiteClickListener(FontsInputMethodService fontsInputMethodService) {
        this.service = fontsInputMethodService;
    }

    @Override 
    public final void onClick(View view) {
        this.service.getCurrentInputConnection().commitText("Fonts for Android and iPhone  - www.typeshare.example", 1);
    }
}
