/*
 * Untagged event pairing a view id with a checked flag; the constructor sets both, and setters can
 * replace either one later.
 */
package com.jaldeFen.android.modules.webservice.busevent;

public class OnCheckedChangeEvent {

    private int viewId;
    private boolean isChecked;

    /**
     * Arguments come in the order id then flag, while the assignments run in the reverse order.
     */
    public OnCheckedChangeEvent(int viewId, boolean isChecked) {
        this.isChecked = isChecked;
        this.viewId = viewId;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
