/*
 * Describes a server-driven address form as an ordered list of AddressField entries, each naming
 * its key, input type, limits and validation Format rules. key and type arrive as strings, so code
 * maps them onto KEY and TYPE by name.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetAddressFormResponse {

    private List<AddressField> fields;

    public List<AddressField> getFields() {
        return fields;
    }

    /**
     * The field keys of the form, as the server names them.
     */
    public enum KEY {
        /**
         * Names must match the key strings exactly, case included, for valueOf to find them.
         */
        id, firstname, lastname, country, address1, address2, address3, city, state, town, postcode, mobile, pobox, ownpobox
    }

    /**
     * How a field is entered: typed in, or chosen from a list.
     */
    public enum TYPE {
        text, dropdown
    }

    public static class AddressField {

        private String key;
        private String type;
        private String referencekey;
        private String refreshType;
        private String placeholder;
        private String note;
        /**
         * maxlength is 0 when the reply omits it, so a 0 here may mean no value was sent.
         */
        private int maxlength;
        private String keyboardType;
        private String autocapitalizeType;
        private boolean req;
        /**
         * A field can carry several Format rules, each pairing a regexp string with its own
         * errMsg; format is null when none are sent.
         */
        private List<Format> format;

        public String getKey() {
            return key;
        }

        public String getType() {
            return type;
        }

        public String getReferencekey() {
            return referencekey;
        }

        public String getRefreshType() {
            return refreshType;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public String getNote() {
            return note;
        }

        public int getMaxlength() {
            return maxlength;
        }

        public String getKeyboardType() {
            return keyboardType;
        }

        public String getAutocapitalizeType() {
            return autocapitalizeType;
        }

        public boolean isReq() {
            return req;
        }

        public List<Format> getFormat() {
            return format;
        }
    }

    public static class Format {

        private String regexp;
        private String errMsg;

        public String getRegexp() {
            return regexp;
        }

        public String getErrMsg() {
            return errMsg;
        }
    }

    /**
     * Country holds only a display name.
     */
    public static class Country {

        private String countryName;

        public String getCountryName() {
            return countryName;
        }
    }
}
