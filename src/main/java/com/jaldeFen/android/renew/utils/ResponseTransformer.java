/*
 * Provides RxJava transformers that turn a raw response body into typed results. ResponseFunction
 * checks the shape of each body, turns JSON error objects into ApiException and otherwise emits
 * the raw string, a Boolean, a parsed object or a list. Every error in the chain, including Gson
 * failures thrown inside flatMap, passes through ErrorResumeFunction, which maps it with
 * ApiException.handleException.
 */
package com.jaldeFen.android.renew.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResponseTransformer {

    /**
     * 统一返回结果处理，比如返回code不为成功，则进入异常流程
     *
     * @param <T> 基本类型或者实体类
     * @return 实体对象
     */
    public static <T> ObservableTransformer<String, T> handleResult(final Class<T> clazz) {
        // ResponseFunction is used raw, so emitted items are not checked against T; a quoted body
        // arrives downstream as a String.
        return (upstream) -> upstream.flatMap(new ResponseFunction(clazz))
                .onErrorResumeNext(new ErrorResumeFunction<>());
    }

    /**
     * 统一返回结果处理，比如返回code不为成功，则进入异常流程
     *
     * @param <T> 实体类
     * @return 实体集合对象
     */
    public static <T> ObservableTransformer<String, List<T>> handleListResult(final Class<T> clazz) {
        // The list shape comes only from a body starting with "["; all other bodies are handled
        // exactly as in handleResult.
        return (upstream) -> upstream.flatMap(new ResponseFunction(clazz))
                .onErrorResumeNext(new ErrorResumeFunction<List<T>>());
    }

    /**
     * 服务器返回的异常与自己处理的异常都交给ErrorResumeFunction异常处理函数
     *
     * @param <T> 实体类
     */
    private static class ErrorResumeFunction<T> implements Function<Throwable, ObservableSource<T>> {

        @Override
        public ObservableSource<T> apply(Throwable throwable) throws Exception {
            // Wraps each incoming throwable, ApiException included, through handleException.
            return Observable.error(ApiException.handleException(throwable));
        }
    }

    private static class ResponseFunction<T> implements Function<String, ObservableSource> {

        Class<T> clazz;

        public ResponseFunction(Class clazz) {
            this.clazz = clazz;
        }

        @Override
        public ObservableSource apply(String s) throws Exception {
            // After trimming, the body must start with a quote, "{", "[" or "<", or equal true or
            // false ignoring case. Anything else becomes PARSE_ERROR with the raw body as the
            // message. Later checks use the untrimmed body, so " {" falls through as a plain
            // string.
            if (!s.trim().startsWith("\"") && !s.trim().startsWith("{") && !s.trim().startsWith("[") && !s.trim().equalsIgnoreCase("true") && !s.trim().equalsIgnoreCase("false") && !s.trim().startsWith("<")) {
                throw new ApiException(ApiException.PARSE_ERROR,s);
            }
            JsonObject jsonObject = null;
            // Only an untrimmed body starting with "{" is parsed here. Malformed JSON makes Gson
            // throw, and that error goes on to ErrorResumeFunction.
            if (s != null && s.startsWith("{")) {
                jsonObject = new Gson().fromJson(s, JsonObject.class);
            }
            if (s != null && s.startsWith("\"")) {
                // The quotes are kept, so the body "\"ok\"" is emitted exactly as received.
                return Observable.just(s);
            } else if (jsonObject != null && jsonObject.get("errors") != null && jsonObject.get("status") != null) {

                String errorMsg = "";
                // For status 400, each message in each errors array is added with a trailing CRLF:
                // {"errors":{"name":["a","b"]},"status":400} gives "a\r\nb\r\n". Other statuses
                // need a title field: title "Not Found" with status 404 gives "Not Found (404)".
                if (jsonObject.get("status").getAsInt() == 400) {
                    if (jsonObject.get("errors").getAsJsonObject().size() > 0) {
                        for (String key : jsonObject.get("errors").getAsJsonObject().keySet()) {
                            Iterator iterator = jsonObject.get("errors").getAsJsonObject().get(key).getAsJsonArray().iterator();
                            while (iterator.hasNext()) {
                                JsonElement e = (JsonElement) iterator.next();
                                errorMsg += e.getAsString() + "\r\n";
                            }
                        }
                    }
                } else {
                    errorMsg = jsonObject.get("title").getAsString() + " (" + jsonObject.get("status") + ")";
                }

                return Observable.error(new ApiException(jsonObject.get("status").getAsInt(), errorMsg));
            }
            if (clazz.equals(Boolean.class)) {
                // parseBoolean ignores case but not spaces, so " true" gives false.
                return Observable.just(Boolean.parseBoolean(s));
            }

            if (s.startsWith("{")) {

                return Observable.just(new Gson().fromJson(s, clazz));
            } else if (s.startsWith("[")) {

                // Builds the runtime type ArrayList<clazz> so Gson creates elements of clazz
                // instead of generic maps.
                return Observable.just(new Gson().fromJson(s, TypeToken.getParameterized(ArrayList.class, clazz).getType()));
            } else {
                // Bodies starting with "<", and true or false when clazz is not Boolean, pass
                // through as the raw string.
                return Observable.just(s);
            }
        }
    }
}
