/*
 * Hashes credentials with SHA-256 into lower-case hex and makes random numeric keys. The only
 * state is one SecureRandom, reached through shared or getInstance.
 */
package com.jaldeFen.android.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Locale;

/**
 * One-way digests of the credentials the old login pages and the Emarsys contact take, and random
 * numeric keys.
 */
public class CipherUtil {

    public static final CipherUtil shared = new CipherUtil();

    /**
     * One SecureRandom serves every call on the shared instance.
     */
    private final SecureRandom random = new SecureRandom();

    public static CipherUtil getInstance() {
        return shared;
    }

    /**
     * SHA-256 of the password, as lower-case hex.
     */
    public String encryptPassword(String password) {
        return sha256(password);
    }

    /**
     * SHA-256 of the trimmed, lower-cased address, as lower-case hex.
     */
    public String encryptEmail(String email) {
        // Locale.US keeps the lower-casing the same on every device; under a Turkish locale "I"
        // would become a dotless i and the digest would differ. A null email throws.
        return sha256(email.trim().toLowerCase(Locale.US));
    }

    /**
     * A random positive number below 2^24 as text (usable as a view id).
     */
    public String getRandomKey() {
        // nextInt(0xFFFFFF) gives 0 to 16777214, so the result is 1 to 16777215 and never 0.
        return String.valueOf(1 + random.nextInt(0xFFFFFF));
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x prints a Byte as unsigned, so -1 becomes "ff"; the 32 digest bytes give 64
                // characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
