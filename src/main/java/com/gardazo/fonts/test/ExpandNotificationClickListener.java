/*
 * Click handler bound to one input method service: a click, whatever view fired it, sets the
 * service's drawer expansion flag and hides its change-keyboard overlay.
 */
package com.gardazo.fonts.test;

import android.view.View;

import com.gardazo.fonts.FontsInputMethodService;

final class ExpandNotificationClickListener implements View.OnClickListener {
    final FontsInputMethodService service;

    ExpandNotificationClickListener(FontsInputMethodService fontsInputMethodService) {
        this.service = fontsInputMethodService;
    }

    @Override 
    public final void onClick(View view) {
        // Opens the notification drawer first, then hides the overlay.
        this.service.setExpandNotificationDrawer(true);
        this.service.getChangeKeyboardOverlay().setVisibility(View.INVISIBLE);
    }
}
