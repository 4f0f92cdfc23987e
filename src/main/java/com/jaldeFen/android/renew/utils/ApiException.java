/*
 * Turns failures of web calls into what the error observers check. handleException is the mapping
 * step. Transport errors and status errors pass through as they are. The parsing failures of Gson,
 * org.json and java.text, and Gson's IllegalStateException, are wrapped as an ApiException with
 * PARSE_ERROR, so an observer tests getCode() instead of many exception types.
 */
package com.jaldeFen.android.renew.utils;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * An error of the web service: the status of an error body (see ResponseTransformer) or
 * PARSE_ERROR (1001) for a body that can't be read, with the message to show.
 */
public class ApiException extends Exception {

    public static final int PARSE_ERROR = 1001;

    /**
     * Status from the error body, or PARSE_ERROR; it is read with getCode.
     */
    private final int code;
    private final String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    /**
     * HTTP errors, timeouts and ApiExceptions pass unchanged, as the error observers tell them
     * apart; a body that fails to parse becomes PARSE_ERROR; anything else passes unchanged.
     */
    public static Throwable handleException(Throwable e) {
        if (e instanceof ApiException || e instanceof HttpException || e instanceof SocketTimeoutException) {
            return e;
        }
        if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException
                || e instanceof IllegalStateException) {
            // Example: a JSONException with the message "Unterminated object" becomes
            // ApiException(1001, "Unterminated object"). The message may be null when the cause
            // had none.
            return new ApiException(PARSE_ERROR, e.getMessage());
        }
        return e;
    }
}
