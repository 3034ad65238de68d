// Stand-in for the Facebook SDK's Utility (obfuscated name l0): hash digests and the data-processing restriction.
package com.facebook.internal;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class l0 {
    private l0() {
    }

    /** hashWithAlgorithm(algorithm, bytes): lower-case hex digest, or null when the algorithm is unknown. */
    public static String x(String algorithm, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte value : digest) {
                sb.append(Character.forDigit((value >> 4) & 0xf, 16)).append(Character.forDigit(value & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** isDataProcessingRestricted(): the app set the "LDU" data-processing option. */
    public static boolean B() {
        Context context = com.facebook.w.a();
        String options = context.getSharedPreferences("com.facebook.sdk.DataProcessingOptions", Context.MODE_PRIVATE).getString("data_processing_options", null);
        return options != null && options.contains("\"LDU\"");
    }
}
