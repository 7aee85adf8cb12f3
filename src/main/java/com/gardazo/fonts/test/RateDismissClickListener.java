/*
 * Click handler that dismisses the rate prompt by storing a given date as the review prompt date
 * and hiding the rate overlay.
 */
package com.gardazo.fonts.test;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardazo.fonts.FontsInputMethodService;

import java.util.Date;

final class RateDismissClickListener implements View.OnClickListener {
    final FontsInputMethodService service;
    /**
     * Fixed when the listener is built, not when it is clicked, so a listener kept for days stores
     * its creation date.
     */
    final Date today;

    RateDismissClickListener(FontsInputMethodService fontsInputMethodService, Date date) {
        this.service = fontsInputMethodService;
        this.today = date;
    }

    @Override 
    public final void onClick(View view) {
        this.service.getSharedPreferenceProvider().setReviewPromptDate(this.today);
        ConstraintLayout rateOverlay = this.service.getRateOverlay();
        if (rateOverlay != null) {
            rateOverlay.setVisibility(View.INVISIBLE);
            return;
        }
        throw new NullPointerException(rateOverlay.toString());
    }
}
