/*
 * Holds an article's title, route, author, thumbnail, text, dates and categories for reading only.
 * The class has no setters or constructor arguments, so every getter returns null unless something
 * outside it fills the fields.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class ArticleData {

    private String title;
    private String route;
    private String author;
    private String thumbnail;
    private String shortDescription;
    private String content;
    private String updatedDate;
    private String lastUpdatedDate;
    private List<ArticleCategory> categories;

    public String getTitle() {
        return title;
    }

    public String getRoute() {
        return route;
    }

    public String getAuthor() {
        return author;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public String getLastUpdatedDate() {
        return lastUpdatedDate;
    }

    /**
     * Returns the held list itself, not a copy, and null when no categories were set.
     */
    public List<ArticleCategory> getCategories() {
        return categories;
    }
}
