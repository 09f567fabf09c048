// Stand-in for the ad SDK's AdRequest (com.google.android.gms.ads), which is not rebuilt here:
// only the builder the app calls; a request carries nothing, since no ad network is reached.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
