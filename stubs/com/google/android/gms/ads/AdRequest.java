// Stand-in for Google Mobile Ads (AdMob) AdRequest: an inert request object; no ad network here.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public Builder tagForChildDirectedTreatment(boolean value) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
