package com.common.utils;

import android.util.Base64;

import com.common.log.Logger;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA with a public key given as Base64 text, for secrets sent to the server.
 */
public class CryptoUtils {
    private static final String TAG = "CryptoUtils";

    /**
     * Reads a Base64 X.509 (SubjectPublicKeyInfo) RSA public key.
     */
    public static PublicKey loadKey(String base64Key) throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] encoded = Base64.decode(base64Key, Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    /**
     * Encrypts the UTF-8 bytes of the text with RSA without padding (what "RSA" means on Android)
     * and returns them as one line of Base64, or null when the cipher refuses (text too long for
     * the key, ...). The same text always gives the same result, so the server can compare the
     * password a user signs in with against the one set before.
     */
    public static String encrypt(String text, PublicKey key) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] out = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            Logger.logWarnTaggedThrowable(TAG, "encrypt failed", e);
            return null;
        }
    }
}
