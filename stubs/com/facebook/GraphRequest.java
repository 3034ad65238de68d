// Stand-in for the Facebook SDK's GraphRequest, for the /me request only: it answers from the profile of the signed-in user (id, name, email).
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, String error);
    }

    private final b accessToken;
    private final GraphJSONObjectCallback callback;

    private GraphRequest(b accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(b accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    /**
     * This stub never reaches the Graph API: it answers the /me request on the main thread from
     * the locally held profile and returns nothing, unlike the real executeAsync, which sends the
     * request over the network and returns a GraphRequestAsyncTask.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(this::execute);
    }

    private void execute() {
        l.Profile profile = l.f.q().getCurrentProfile();
        if (accessToken == null || accessToken.isExpired() || profile == null || !profile.id.equals(accessToken.userId)) {
            callback.onCompleted(null, "An active access token must be used to query information about the current user.");
            return;
        }
        try {
            JSONObject me = new JSONObject().put("id", profile.id).put("name", profile.name);
            if (profile.email != null && accessToken.permissions.contains("email")) {
                me.put("email", profile.email);
            }
            callback.onCompleted(me, null);
        } catch (JSONException e) {
            callback.onCompleted(null, e.getMessage());
        }
    }
}
