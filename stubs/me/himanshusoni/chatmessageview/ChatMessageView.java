// Stands in for me.himanshusoni.chatmessageview.ChatMessageView (not served): a view group that
// shows its child as a chat bubble, here a rounded light background with padding round the child.
package me.himanshusoni.chatmessageview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatMessageView extends FrameLayout {

    public ChatMessageView(Context context) {
        this(context, null);
    }

    public ChatMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // The look is fixed here with no arrow, while the library draws an arrowed bubble styled
        // by its cmv_ attributes.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(0xFFF2F2F2);
        bubble.setStroke(Math.round(density), 0xFFD6D6D6);
        bubble.setCornerRadius(8 * density);
        setBackground(bubble);
        int padding = Math.round(8 * density);
        setPadding(padding, padding, padding, padding);
    }
}
