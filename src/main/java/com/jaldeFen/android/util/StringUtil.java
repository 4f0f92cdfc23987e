/*
 * Null-safe string helpers: emptiness checks, null-to-empty substitution, case-insensitive regex
 * matching, email validation and a dispatcher that calls one of two callbacks depending on whether
 * a string is empty. getNonNull and getStringOrEmpty behave the same, and getLowerCaseNonNull
 * builds on getNonNull.
 */
package com.jaldeFen.android.util;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    public static String getLowerCaseNonNull(String string) {
        return getNonNull(string).toLowerCase();
    }

    public static Pattern getPatternIgnoreCase(String string) {
        // The argument is compiled as a regex, so characters like '.' or '(' keep their regex
        // meaning; UNICODE_CASE extends case folding beyond ASCII.
        return Pattern.compile(string, Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
    }

    public static boolean contains(Pattern pattern, String string) {
        final Matcher matcher = pattern.matcher(string);

        // Uses find, so a match anywhere in the string counts.
        return matcher.find();
    }

    public static boolean isNotEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static final boolean isValidEmail(CharSequence target) {
        // Null or empty input is false; otherwise the whole text must match the platform
        // EMAIL_ADDRESS pattern.
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    public static void handleNullEmpty(@Nullable String string,
                                       @Nullable NonNullEmptyHandler nonNullEmptyHandler,
                                       @Nullable NullEmptyHandler nullEmptyHandler) {
        // Null and empty strings go to nullEmptyHandler, all others to nonNullEmptyHandler; a null
        // handler for the chosen branch means nothing is called.
        if (string == null || string.isEmpty()) {
            if (nullEmptyHandler != null) {
                nullEmptyHandler.handle();
            }
            return;
        } else {
            if (nonNullEmptyHandler != null) {
                nonNullEmptyHandler.handle(string);
            }
            return;
        }
    }

    public interface NonNullEmptyHandler {
        public void handle(@NonNull String string);
    }

    public interface NullEmptyHandler<T> {
        public void handle();
    }

    public static String getNonNull(String string) {
        return string == null ? "" : string;
    }

    public static String getStringOrEmpty(String string) {
        return string == null ? "" : string;
    }
}
