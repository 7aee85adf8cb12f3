/*
 * Click handler that hides the very view it is attached to.
 */
package com.gardazo.fonts.test;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        view.setVisibility(View.INVISIBLE);
    }
}
