/*
 * Renders the app's HTML strings into a TextView. setHtmlText builds an ImageGetter for drawables
 * named in src. It also builds a TagHandler, which Html.fromHtml calls at each opening and closing
 * of a tag it doesn't know; the handler turns the text between them into a ClickableSpan or an
 * AbsoluteSizeSpan. A new TagHandler is made for each call, so its open-tag positions never carry
 * over between texts.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import org.xml.sax.XMLReader;

/**
 * Shows the app's HTML strings in a TextView. Besides Html's own tags it knows {@code <click>}
 * (the text up to the next {@code <click>} or {@code </click>} calls the TagClickHandler with that
 * text), {@code <font16>} (16dp text) and {@code <img src="name">} (the drawable of that name).
 */
public class HtmlTextHelper {

    public interface TagClickHandler {
        void handle(String tagAttribute);
    }

    /**
     * Resolves drawable names; held for the helper's lifetime.
     */
    private final Context context;

    public HtmlTextHelper(Context context) {
        this.context = context;
    }

    public void setHtmlText(TextView textView, String html) {
        setHtmlText(textView, html, null);
    }

    public void setHtmlText(TextView textView, String html, final TagClickHandler handler) {
        Html.ImageGetter imageGetter = source -> {
            // Looks the name up among this app's drawables; 0 means no drawable has that name, and
            // null is returned for it.
            int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            if (id == 0) {
                return null;
            }
            Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), id, null);
            // Square at 1.2 times the text size, so the icon sits about a line high whatever its
            // own shape. Example: 40 px text gives 48 by 48.
            int size = (int) (textView.getTextSize() * 1.2f);
            drawable.setBounds(0, 0, size, size);
            return drawable;
        };
        textView.setText(Html.fromHtml(html, imageGetter, new Html.TagHandler() {
            // Offsets in output where the open tag started; -1 means none is open.
            private int clickStart = -1;
            private int fontStart = -1;

            @Override
            public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
                if (tag.equalsIgnoreCase("click")) {
                    // A second <click> closes the first one, as </click> does
                    if (opening && clickStart < 0) {
                        // Offset where the clickable text will begin; the tag itself adds no
                        // characters.
                        clickStart = output.length();
                    } else if (clickStart >= 0) {
                        // The text is captured when the span closes, so the handler gets exactly
                        // the words shown. Example: "<click>Terms</click>" calls handle("Terms").
                        final String text = output.subSequence(clickStart, output.length()).toString();
                        output.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (handler != null) {
                                    handler.handle(text);
                                }
                            }
                        }, clickStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Reset so that a later opening tag starts a new span.
                        clickStart = -1;
                    }
                } else if (tag.equalsIgnoreCase("font16")) {
                    if (opening) {
                        // A second opening before a close moves the start here, so only the inner
                        // range gets the size.
                        fontStart = output.length();
                    } else if (fontStart >= 0) {
                        // true means 16 dip, so the size scales with screen density.
                        output.setSpan(new AbsoluteSizeSpan(16, true), fontStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        fontStart = -1;
                    }
                }
            }
        }));
        if (handler != null) {
            // Without LinkMovementMethod the ClickableSpans get no taps. With no handler it is not
            // set, and taps do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
