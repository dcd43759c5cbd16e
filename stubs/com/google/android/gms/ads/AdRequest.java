// Stand-in for the ad service's request: no network, so the builder's options are taken and
// not sent anywhere.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean childDirected) {
            return this;
        }

        public Builder setIsDesignedForFamilies(boolean designedForFamilies) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
