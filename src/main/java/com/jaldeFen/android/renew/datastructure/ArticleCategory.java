/*
 * A mutable category entry holding a numeric id, a route, a display name, a TargetUrl and a
 * selection flag, each read and written through plain accessors.
 */
package com.jaldeFen.android.renew.datastructure;

public class ArticleCategory {

    private int    catgId;
    private String route;
    private String       displayName;
    private TargetUrl    targetUrl;
    /**
     * Defaults to false, as catgId defaults to 0, and only its setter changes it; the accessors
     * drop the is prefix, so the bean property is named select.
     */
    private boolean      isSelect;

    public int getCatgId() {
        return catgId;
    }

    public void setCatgId(int catgId) {
        this.catgId = catgId;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public TargetUrl getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(TargetUrl targetUrl) {
        this.targetUrl = targetUrl;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
