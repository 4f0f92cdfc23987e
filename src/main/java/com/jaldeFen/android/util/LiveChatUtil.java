/*
 * Starts the in-app web view activity with the fixed chat address as its "url" extra.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.content.Intent;

import com.jaldeFen.android.renew.activity.CommonWebViewActivity;

/**
 * Opens the live chat: the chat page that the account menu's live-chat row opens, in the in-app
 * web view.
 */
public class LiveChatUtil {

    public static final String CHAT_URL = "https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID";

    /**
     * No new-task flag is added to the intent, so context should be an Activity, since Android
     * requires that flag when starting an activity from other contexts.
     */
    public static void startChatActivityForCommon(Context context, String langGroupId) {
        context.startActivity(new Intent(context, CommonWebViewActivity.class).putExtra("url", CHAT_URL));
    }
}
