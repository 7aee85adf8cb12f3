/*
 * Asks Base_am_native to show a native ad in the given RelativeLayout, passing false, and hides
 * the layout with GONE when the ad reports failure.
 */
package com.gardazo.fonts.ad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class Native {
    public static void Admob_mix_300(Context context, final RelativeLayout relativeLayout) {

        Base_am_native.show(context, relativeLayout, false, new NativeListner() {
            @Override
            public void onAdFailed() {

                relativeLayout.setVisibility(View.GONE);
            }
        });
    }

}
