/*
 * Result of placing an order: a success flag with a list of OrderError messages, the new soId, and
 * a PaymentURL that gives either a plain url or FormPostData holding acsUrl, token, cReq and
 * threeDSVersion for a form post. Unlike BaseResponse, errors here are objects with a message, not
 * plain strings.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class CreateOrderResponse {

    private boolean success;
    private List<OrderError> errors;
    private String soId;
    private PaymentURL paymentURL;

    public boolean isSuccess() {
        return success;
    }

    public List<OrderError> getErrors() {
        return errors;
    }

    public String getSoId() {
        return soId;
    }

    public PaymentURL getPaymentURL() {
        return paymentURL;
    }

    public static class OrderError {

        private String message;

        public String getMessage() {
            return message;
        }
    }

    public static class PaymentURL {

        private String url;
        private FormPostData formPostData;

        public String getUrl() {
            return url;
        }

        public FormPostData getFormPostData() {
            return formPostData;
        }
    }

    public static class FormPostData {

        private String acsUrl;
        private String threeDSVersion;
        private String token;
        private String cReq;

        public String getAcsUrl() {
            return acsUrl;
        }

        public String getThreeDSVersion() {
            return threeDSVersion;
        }

        public String getToken() {
            return token;
        }

        /**
         * The getter keeps the field's lowercase c, so binding or reflection sees the property as
         * cReq.
         */
        public String getcReq() {
            return cReq;
        }
    }
}
