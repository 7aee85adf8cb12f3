/*
 * Single callback that a native ad request uses to report failure to its caller.
 */
package com.gardazo.fonts.ad;

public interface NativeListner {
    public void onAdFailed();
}
