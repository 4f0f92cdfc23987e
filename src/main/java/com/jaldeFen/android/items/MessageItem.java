/*
 * Holds a message's text, an image reference and an action given by a numeric code plus its
 * content string. The accessors only store and return values.
 */
package com.jaldeFen.android.items;

public class MessageItem {
    /**
     * A primitive int, so it reads 0 until set, while the String fields start as null.
     */
    private int ActionCode;
    private String ActionContent;
    private String Img;
    private String Msg;

    public int getActionCode() {
        return ActionCode;
    }

    public String getActionContent() {
        return ActionContent;
    }

    public String getImg() {
        return Img;
    }

    public String getMsg() {
        return Msg;
    }

    public void setActionCode(int actionCode) {
        ActionCode = actionCode;
    }

    public void setActionContent(String actionContent) {
        ActionContent = actionContent;
    }

    public void setImg(String img) {
        Img = img;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
}
