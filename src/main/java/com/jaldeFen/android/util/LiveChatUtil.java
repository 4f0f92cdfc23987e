package com.jaldeFen.android.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaldeFen.android.renew.activity.CommonWebViewActivity;

/**
 * Opens the live chat (the same chat page as the account screen's) in the app's web view.
 */
public class LiveChatUtil {

    public static final String CHAT_URL = "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID";

    /**
     * langGroupId picks the chat's language group.
     */
    public static void startChatActivityForCommon(Context context, String langGroupId) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", Uri.parse(CHAT_URL).buildUpon().appendQueryParameter("lang", langGroupId).build().toString());
        context.startActivity(intent);
    }
}
