// Stand-in for the ads SDK, which is not served here: a request is a plain value.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
