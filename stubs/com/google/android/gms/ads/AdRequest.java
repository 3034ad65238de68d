// Stand-in for Google Mobile Ads' AdRequest: the targeting of one ad request (keywords, content URL, extras).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdRequest {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final Set<String> keywords;
    private final String contentUrl;
    private final Bundle networkExtras;

    protected AdRequest(Builder builder) {
        this.keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        this.contentUrl = builder.contentUrl;
        this.networkExtras = builder.networkExtras;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Bundle getNetworkExtras() {
        return networkExtras;
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();
        private String contentUrl;
        private final Bundle networkExtras = new Bundle();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            if (contentUrl == null || contentUrl.trim().isEmpty()) {
                throw new IllegalArgumentException("Content URL must be non-empty.");
            }
            this.contentUrl = contentUrl;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
