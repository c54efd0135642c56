/*
 * Stand-in for the Google Mobile Ads SDK's ad request, which is an ad service and not to be had
 * here. It carries nothing; AdView.loadAd loads no ad with it.
 */
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
