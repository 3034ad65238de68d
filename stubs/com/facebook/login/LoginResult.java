// Stand-in for the Facebook SDK's LoginResult: the access token and the permissions granted.
package com.facebook.login;

import com.facebook.b;

import java.util.Set;

public final class LoginResult {
    public final b accessToken;
    public final Set<String> recentlyGrantedPermissions;

    public LoginResult(b accessToken, Set<String> recentlyGrantedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
    }

    public b getAccessToken() {
        return accessToken;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return recentlyGrantedPermissions;
    }
}
