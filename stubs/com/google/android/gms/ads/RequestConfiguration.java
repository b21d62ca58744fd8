// Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README.md "Stand-ins"):
// a configuration is a plain value.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final String MAX_AD_CONTENT_RATING_G = "G";

    private final String maxAdContentRating;

    private RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public String getMaxAdContentRating() {
        return maxAdContentRating;
    }

    public static final class Builder {
        private String maxAdContentRating;

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
