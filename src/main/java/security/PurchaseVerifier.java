/*
 * verify returns true only when both inputs are non-empty, the signature decodes from base64, and
 * the RSA check over the data's UTF-8 bytes succeeds. Every other data problem is logged and
 * yields false. A bad key throws IOException, and a missing algorithm throws RuntimeException. The
 * key is parsed again on every call.
 */
package security;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that purchase data was signed by the store: SHA1withRSA over the purchase JSON, checked
 * with the app's base64-encoded X.509 public key.
 */
public final class PurchaseVerifier {
    private static final String TAG = "PurchaseVerifier";
    // The app's store key is not part of its source, so no purchase verifies here.
    private static final String BASE_64_ENCODED_PUBLIC_KEY = "";
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    private PurchaseVerifier() {
    }

    public static boolean verify(String signedData, String signature) throws IOException {
        // Null or empty input is rejected before any key work, so it returns false instead of
        // throwing.
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        // The key is parsed before the signature is decoded, so a bad key throws IOException even
        // when the signature is also malformed.
        PublicKey key = generatePublicKey(BASE_64_ENCODED_PUBLIC_KEY);
        byte[] signatureBytes;
        try {
            // Malformed base64 throws IllegalArgumentException, which is turned into false.
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature verifier = Signature.getInstance(SIGNATURE_ALGORITHM);
            verifier.initVerify(key);
            // The data is hashed as UTF-8 bytes, so the signer must have signed the same encoding
            // of the text.
            verifier.update(signedData.getBytes("UTF-8"));
            if (!verifier.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            // A missing algorithm is rethrown unchecked instead of yielding false.
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.w(TAG, "Invalid key specification.");
        } catch (SignatureException e) {
            Log.w(TAG, "Signature exception.");
        }
        // Reached only after an InvalidKeyException or a SignatureException has been logged.
        return false;
    }

    /**
     * Bad base64 or bad X.509 bytes both become an IOException, which propagates out of verify.
     */
    private static PublicKey generatePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException | IllegalArgumentException e) {
            throw new IOException("Invalid key specification: " + e);
        }
    }
}
