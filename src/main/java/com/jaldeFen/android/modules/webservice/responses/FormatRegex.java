/*
 * Serializable pair of a regular expression string and the error message that goes with it.
 */
package com.jaldeFen.android.modules.webservice.responses;

import java.io.Serializable;

public class FormatRegex implements Serializable {

    public String regexp;
    public String errMsg;

}
