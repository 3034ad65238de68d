// Stand-in for the Facebook SDK's AccessToken (obfuscated name b): token string, user id, permissions, expiry.
package com.facebook;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

public final class b {
    /** Far future used as the expiry of a token that does not expire (real SDK's MAX_DATE). */
    public static final Date n = new Date(Long.MAX_VALUE);
    public static final Date DEFAULT_LAST_REFRESH_TIME = new Date();

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set<String> permissions;
    public final Date expires;
    public Date lastRefresh;

    public b(String token, String applicationId, String userId, Set<String> permissions, Date expires) {
        if (token == null || token.isEmpty()) {
            throw new IllegalArgumentException("accessToken must not be empty");
        }
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = Collections.unmodifiableSet(new LinkedHashSet<>(permissions));
        this.expires = expires;
        this.lastRefresh = new Date();
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
