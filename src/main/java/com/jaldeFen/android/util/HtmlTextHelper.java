package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Shows HTML in a TextView: <img src="name"> draws the drawable of that name at the text's
 * height, and the text of each <click>...</click> tag is a link that hands it to the handler.
 */
public class HtmlTextHelper {

    private static final String TAG_CLICK = "click";

    private final Context context;

    public interface TagClickHandler {
        void handle(String tagAttribute);
    }

    public HtmlTextHelper(Context context) {
        this.context = context;
    }

    public void setHtmlText(TextView textView, String html) {
        setHtmlText(textView, html, null);
    }

    public void setHtmlText(TextView textView, String html, TagClickHandler handler) {
        int[] clickStart = new int[1];
        Spanned spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, source -> {
            int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            if (id == 0) {
                return null;
            }
            Drawable drawable = ContextCompat.getDrawable(context, id);
            int size = (int) textView.getTextSize();
            drawable.setBounds(0, 0, size * drawable.getIntrinsicWidth() / Math.max(1, drawable.getIntrinsicHeight()), size);
            return drawable;
        }, (opening, tag, output, xmlReader) -> {
            if (!tag.equalsIgnoreCase(TAG_CLICK)) {
                return;
            }
            if (opening) {
                clickStart[0] = output.length();
            } else if (handler != null) {
                String value = output.subSequence(clickStart[0], output.length()).toString();
                output.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        handler.handle(value);
                    }
                }, clickStart[0], output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        });
        textView.setText(spanned);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
