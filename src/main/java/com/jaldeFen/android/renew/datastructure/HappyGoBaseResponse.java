/*
 * Wraps a single Response holding a code and a message, both strings.
 */
package com.jaldeFen.android.renew.datastructure;

public class HappyGoBaseResponse {

    private Response response;

    public Response getResponse() {
        return response;
    }

    /**
     * The code is a String, so compare it with equals, not as a number.
     */
    public static class Response {

        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
