package com.gardazo.fonts;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while an ad loads.
 */
public final class NikDailog {
    /**
     * Shown at once. The caller keeps the returned dialog and must dismiss it.
     */
    public static Dialog show(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please wait...");
        dialog.show();
        return dialog;
    }
}
