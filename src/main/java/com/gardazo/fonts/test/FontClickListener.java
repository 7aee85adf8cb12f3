/*
 * Click handler tying one font to the input method service: a click marks the view selected, makes
 * that font current and redraws the keyboard.
 */
package com.gardazo.fonts.test;

import android.view.View;

import com.gardazo.fonts.Font;
import com.gardazo.fonts.FontsInputMethodService;
import com.gardazo.fonts.GardaZoView;

final class FontClickListener implements View.OnClickListener {
    final FontsInputMethodService service;
    final Font font;

    FontClickListener(FontsInputMethodService fontsInputMethodService, Font font) {
        this.service = fontsInputMethodService;
        this.font = font;
    }

    @Override 
    public final void onClick(View view) {
        view.setSelected(true);
        this.service.selectFont(this.font, true);
        GardaZoView gardaZoView = this.service.keyboardView;
        // The service may have no keyboard view yet; when it has one, every key is redrawn to show
        // the chosen font.
        if (gardaZoView != null) {
            gardaZoView.invalidateAllKeys();
        }
    }
}
