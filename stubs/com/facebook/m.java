// Stand-in for the Facebook SDK's CallbackManager (obfuscated name m): routes activity results to the registered callbacks.
package com.facebook;

import android.content.Intent;

public interface m {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
