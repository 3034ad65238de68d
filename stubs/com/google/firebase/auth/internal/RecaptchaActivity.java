// Stand-in for Firebase Auth's RecaptchaActivity (the web reCAPTCHA step of phone sign-in): an activity that, with no Firebase Auth service, ends as cancelled.
package com.google.firebase.auth.internal;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public class RecaptchaActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
