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
        // Sets the drawer flag first, then hides the overlay with INVISIBLE (4).
        this.service.setExpandNotificationDrawer(true);
        this.service.getChangeKeyboardOverlay().setVisibility(4);
    }
}
