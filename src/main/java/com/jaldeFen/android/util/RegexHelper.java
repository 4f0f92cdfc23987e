/*
 * Shares compiled address patterns as constants, so each is compiled once.
 */
package com.jaldeFen.android.util;

import java.util.regex.Pattern;

/**
 * Address patterns: a P.O. Box written out ("PO Box 123", group 1 the number) and a P.O. Box
 * number of one's own (digits only).
 */
public class RegexHelper {

    /**
     * Case-insensitive, with optional dots and spaces: "pobox 12" and " P. O. Box 12 " both match,
     * but any text after the number fails.
     */
    public static final Pattern REGEX_POBOX_SIMPLE = Pattern.compile("^\\s*P\\.?\\s*O\\.?\\s*BOX\\s*(\\d+)\\s*$", Pattern.CASE_INSENSITIVE);
    /**
     * Accepts 1 to 10 digits with nothing around them.
     */
    public static final Pattern REGEX_OWNPOBOX = Pattern.compile("^\\d{1,10}$");
}
