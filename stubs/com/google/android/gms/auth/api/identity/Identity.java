// Stand-in for Google Identity's Identity entry point: the sign-in client, whose account picker is the stand-in AccountPickerActivity (account from the system property signin.google.account).
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Identity {
    private Identity() {
    }

    public static SignInClient getSignInClient(Context context) {
        return new StandInSignInClient(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    private static final class StandInSignInClient implements SignInClient {
        private final Context context;

        StandInSignInClient(Context context) {
            this.context = context;
        }

        @Override
        public Task<BeginSignInResult> beginSignIn(BeginSignInRequest request) {
            // The public client can fail here when no account matches. This task succeeds whenever
            // an ID token option is supported, and an unset account shows up only later, as a
            // cancelled picker. Auto-select and account filtering are ignored.
            BeginSignInRequest.GoogleIdTokenRequestOptions options = request.getGoogleIdTokenRequestOptions();
            if (options == null || !options.isSupported()) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.DEVELOPER_ERROR, "No sign-in method was requested.")));
            }
            Intent picker = new Intent(context, AccountPickerActivity.class).putExtra(AccountPickerActivity.EXTRA_CLIENT_ID, options.getServerClientId());
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, picker, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            return Tasks.forResult(new BeginSignInResult(pendingIntent));
        }

        /** The credential the picker returned; a cancelled picker (no account) fails with status CANCELED, as the real client does. */
        @Override
        public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
            Bundle extras = data == null ? null : data.getExtras();
            if (extras == null || extras.getString(AccountPickerActivity.EXTRA_ID) == null) {
                throw new ApiException(new Status(CommonStatusCodes.CANCELED, "Sign-in was cancelled."));
            }
            String picture = extras.getString(AccountPickerActivity.EXTRA_PICTURE);
            return new SignInCredential(extras.getString(AccountPickerActivity.EXTRA_ID), extras.getString(AccountPickerActivity.EXTRA_NAME),
                    extras.getString(AccountPickerActivity.EXTRA_GIVEN_NAME), extras.getString(AccountPickerActivity.EXTRA_FAMILY_NAME),
                    picture == null ? null : Uri.parse(picture), null, extras.getString(AccountPickerActivity.EXTRA_ID_TOKEN));
        }

        @Override
        public Task<Void> signOut() {
            // Does nothing, unlike the public client's sign-out.
            return Tasks.forResult(null);
        }
    }
}
