// Stand-in for the ad service's request: no network, so the builder's options are taken and
// not sent anywhere.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {

        public Builder c(String testDevice) {
            return this;
        }

        public Builder b(boolean childDirected) {
            return this;
        }

        public Builder a(boolean childDirected) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
