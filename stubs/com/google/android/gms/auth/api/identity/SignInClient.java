// Stand-in for Google Identity's SignInClient.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Has fewer methods than the public interface.
 */
public interface SignInClient {
    Task<BeginSignInResult> beginSignIn(BeginSignInRequest request);

    SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException;

    Task<Void> signOut();
}
