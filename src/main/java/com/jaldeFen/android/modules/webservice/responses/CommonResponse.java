/*
 * Holds an integer code and a list of errors, and turns each error's numeric code string into the
 * key of an address form field. getErrorMapperId walks the errors in order and collects one key
 * per error, using getFieldMapperIdOfCode for each.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.util.ArrayList;
import java.util.List;

public class CommonResponse {
    public int reponseCode;
    public List<CommonError> errors;

    public int getReponseCode() {
        return reponseCode;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing CommonResponse.
     */
    public class CommonError{
        public String ErrorCode;

        /**
         * Maps codes "2" through "13" to field keys; null, empty or any other code gives
         * "_unknown_". Example: "10" gives "postcode", while "1" and "14" both give "_unknown_".
         */
        public String getFieldMapperIdOfCode() {
            if(ErrorCode!=null && !ErrorCode.isEmpty()) {
                switch(ErrorCode) {
                    case "2":
                        return "firstname";
                    case "3":
                        return "lastname";
                    case "4":
                        return "address1";
                    case "5":
                        return "address2";
                    case "6":
                        return "address3";
                    case "7":
                        return "country";
                    case "8":
                        return "city";
                    case "9":
                        return "state";
                    case "10":
                        return "postcode";
                    case "11":
                        return "tel";
                    case "12":
                        return "mobile";
                    case "13":
                        return "fax";
                    default:
                        return "_unknown_";
                }
            }
            return "_unknown_";
        }
    }

    /**
     * Returns one key per error in list order, keeping duplicates; an empty list gives an empty
     * result.
     */
    public List<String> getErrorMapperId() {
        List<String> l = new ArrayList<>();

        // Requires errors to be non-null, since the loop reads it directly.
        for (CommonError err :
                errors) {
            l.add(err.getFieldMapperIdOfCode());
        }

        return l;
    }
}
