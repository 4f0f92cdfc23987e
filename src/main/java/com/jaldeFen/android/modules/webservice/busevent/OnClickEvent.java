/*
 * Immutable after construction: the view id is fixed by the constructor and has no setter.
 */
package com.jaldeFen.android.modules.webservice.busevent;

/**
 * Posted by the setOnClickListener binding adapter; viewId is its only data.
 */
public class OnClickEvent {

    private int viewId;

    public OnClickEvent(int viewId) {
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }
}
