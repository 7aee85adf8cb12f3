package com.gardazo.fonts.test;

import android.view.View;

final class HideOnClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Hides the clicked view with INVISIBLE, so it keeps its space in the layout.
        view.setVisibility(View.INVISIBLE);
    }
}
