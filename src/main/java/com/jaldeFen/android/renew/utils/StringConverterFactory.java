/*
 * Retrofit converter factory, used through its one shared INSTANCE.
 */
package com.jaldeFen.android.renew.utils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every response body to the service as its raw text; ResponseTransformer parses it.
 */
public class StringConverterFactory extends Converter.Factory {

    private static final StringConverterFactory INSTANCE = new StringConverterFactory();

    public static StringConverterFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only String return types are handled; the whole body is read as text.
        if (type == String.class) {
            return ResponseBody::string;
        }
        // null tells Retrofit that this factory can't convert the type, so the next registered
        // factory is tried.
        return null;
    }
}
