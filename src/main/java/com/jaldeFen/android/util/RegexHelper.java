package com.jaldeFen.android.util;

import java.util.regex.Pattern;

public class RegexHelper {

    /**
     * A PO box written as "PO Box 123", "P.O. Box 123", "POB 123" or just "123"; group 1 is the
     * number.
     */
    public static final Pattern REGEX_POBOX_SIMPLE = Pattern.compile("^\\s*(?:P\\.?\\s*O\\.?\\s*B(?:OX)?\\.?)?\\s*#?\\s*(\\d+)\\s*$", Pattern.CASE_INSENSITIVE);

    /**
     * A box number of one's own: digits only, 1 to 10 of them.
     */
    public static final Pattern REGEX_OWNPOBOX = Pattern.compile("^\\d{1,10}$");
}
