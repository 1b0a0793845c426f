// Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no registry serves here.
package com.google.android.gms.ads;

public class AdRequest {
    private final String contentUrl;

    protected AdRequest(Builder builder) {
        this.contentUrl = builder.contentUrl;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public static class Builder {
        private String contentUrl;

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
