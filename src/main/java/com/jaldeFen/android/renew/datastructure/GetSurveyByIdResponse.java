/*
 * Holds a survey id and its ordered fields. Each Field has a key, a title, a type string, a
 * required flag and a dataset of option strings. The type string matches the lower-case FieldType
 * constants, so it can be turned into an enum value.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetSurveyByIdResponse {

    private int surveyId;
    private List<Field> fields;

    public int getSurveyId() {
        return surveyId;
    }

    public List<Field> getFields() {
        return fields;
    }

    public enum FieldType {
        /**
         * The lower-case names make FieldType.valueOf(field.getType()) succeed only for those
         * exact spellings; any other value throws IllegalArgumentException.
         */
        radio, checkbox, textarea
    }

    public static class Field {

        private int fieldid;
        private String key;
        private String title;
        private String type;
        private boolean req;
        /**
         * The choice options for the field, which may be null or empty for a field with none to
         * offer.
         */
        private String[] dataset;

        public int getFieldid() {
            return fieldid;
        }

        public String getKey() {
            return key;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isReq() {
            return req;
        }

        public String[] getDataset() {
            return dataset;
        }
    }
}
