/*
 * Holds one page of ArticleData in data; with no setter, only reflection-based deserialization
 * fills it.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

/**
 * One page of articles; a page shorter than the requested size is the last one.
 */
public class ArticlesByCatgRouteResponse {

    private List<ArticleData> data;

    public List<ArticleData> getData() {
        return data;
    }
}
