package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the {@code data} field of the backend's responses. The text is Base64 of a 16-byte IV
 * followed by AES/CBC/PKCS5 cipher text; the AES key is the SHA-256 of the key text.
 */
public final class CryptoUtil {
    /** The one key the backend encrypts with; the view models hand it to decrypt. */
    public static final String KEY = "aianywhere-backend-v1";

    private CryptoUtil() {
    }

    public static String decrypt(String data, String key) throws Exception {
        byte[] raw = Base64.decode(data, Base64.NO_WRAP);
        byte[] aesKey = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey, "AES"), new IvParameterSpec(raw, 0, 16));
        return new String(cipher.doFinal(raw, 16, raw.length - 16), StandardCharsets.UTF_8);
    }
}
