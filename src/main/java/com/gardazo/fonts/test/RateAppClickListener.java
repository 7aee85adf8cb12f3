/*
 * Click handler on the rate prompt: it stores a review prompt date far ahead, asks the service to
 * start rating, and hides the rate overlay if one exists.
 */
package com.gardazo.fonts.test;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardazo.fonts.FontsInputMethodService;

import java.util.Date;

final class RateAppClickListener implements View.OnClickListener {
    final FontsInputMethodService service;

    RateAppClickListener(FontsInputMethodService fontsInputMethodService) {
        this.service = fontsInputMethodService;
    }

    @Override 
    public final void onClick(View view) {
        // The deprecated Date constructor adds 1900 to the year, so this date lies millennia in
        // the future.
        this.service.getSharedPreferenceProvider().setReviewPromptDate(new Date(3000, 0, 0));
        this.service.rateApp();
        ConstraintLayout rateOverlay = this.service.getRateOverlay();
        if (rateOverlay != null) {
            rateOverlay.setVisibility(View.INVISIBLE);
        }
    }
}
