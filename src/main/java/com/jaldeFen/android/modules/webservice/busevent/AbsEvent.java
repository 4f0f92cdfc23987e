/*
 * Base class for events that carry a string tag, which starts empty.
 */
package com.jaldeFen.android.modules.webservice.busevent;

public class AbsEvent {

    private String mTag = "";

    public String getTag() {
        return mTag;
    }

    public void setTag(String mTag) {
        this.mTag = mTag;
    }

    /**
     * Calls equals on mTag, so mTag must stay non-null.
     */
    public boolean isSameTag(String tag) {
        return mTag.equals(tag);
    }
}
