/*
 * Carries a survey id and a list of answered form fields. Field is a non-static inner class with a
 * package-private constructor, so code outside this package creates entries through createField on
 * a request and passes the list to setFieldValues.
 */
package com.jaldeFen.android.renew.datastructure.request;

import java.util.List;

public class PostSurveyRequest {

    /**
     * Null until setFieldValues is called; nothing here creates the list.
     */
    private List<Field> fieldValues;

    private int surveyId;

    public List<Field> getFieldValues() {
        return fieldValues;
    }

    public void setFieldValues(List<Field> fieldValues) {
        this.fieldValues = fieldValues;
    }

    /**
     * Builds a Field bound to this request without adding it to fieldValues.
     */
    public Field createField(String formKey, String fieldValue, int fieldID) {
        return new Field(formKey, fieldValue, fieldID);
    }

    public int getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(int surveyId) {
        this.surveyId = surveyId;
    }

    public class Field {

        private String formKey;
        private String fieldValue;
        private int fieldID;

        Field(String formKey, String fieldValue, int fieldID) {
            this.formKey = formKey;
            this.fieldValue = fieldValue;
            this.fieldID = fieldID;
        }

        public String getFormKey() {
            return formKey;
        }

        public void setFormKey(String formKey) {
            this.formKey = formKey;
        }

        public String getFieldValue() {
            return fieldValue;
        }

        public void setFieldValue(String fieldValue) {
            this.fieldValue = fieldValue;
        }

        public int getFieldID() {
            return fieldID;
        }

        public void setFieldID(int fieldID) {
            this.fieldID = fieldID;
        }
    }
}
