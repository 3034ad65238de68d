/*
 * getKeyHash reads the package signatures from the package manager. It returns an empty string for
 * any failure instead of throwing, so callers must treat "" as meaning no hash.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.security.MessageDigest;

/** The app's key hash: Base64 of the SHA-1 of its first signing certificate ("" when it cannot be read). */
public final class KeyHashProvider {
    private KeyHashProvider() {
    }

    public static String getKeyHash(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            digest.update(signatures[0].toByteArray());
            // SHA-1 gives 20 bytes, which Base64 turns into 28 characters ending in one '='.
            // NO_WRAP keeps the result on one line with no trailing newline.
            return Base64.encodeToString(digest.digest(), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
