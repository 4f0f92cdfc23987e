/*
 * Converts HTML strings into displayable text and prepares string resources for later formatting.
 * fromHtml picks the Html.fromHtml call suited to the API level, decodeHtml flattens the result to
 * a plain String, and processHtml also trims trailing newlines. getAdjustedString loads a resource
 * and, for a few specific ids, rewrites its anchors or %s placeholders into custom tags and %%
 * escapes, which become a literal percent sign only once the result is passed to String.format.
 * The two contains helpers do lowercase substring tests.
 */
package com.jaldeFen.android.util;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.jaldeFen.android.R;

public class StrUtil {

    /**
     * String.valueOf drops all styling spans, keeping only the decoded characters.
     */
    public static final String decodeHtml(String html) {
        return String.valueOf(fromHtml(html));
    }

    public static CharSequence processHtml(String html) {
        return removeBottomWhiteLines(fromHtml(html));
    }

    /**
     * On API 24 and later the two-argument form is used with legacy mode; older devices use the
     * deprecated one-argument form, which has the same legacy behavior.
     */
    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(html);
        }
    }

    //Remove blank new lines at the bottom
    private static CharSequence removeBottomWhiteLines(CharSequence text) {
        // Html.fromHtml ends block elements such as <p> with newlines, so "ab\n\n" shrinks to
        // "ab"; only '\n' is removed, not spaces.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = text.subSequence(0, text.length() - 1);
        }
        return text;
    }

    /**
     * A null context gives an empty string; otherwise id must name a string resource or getString
     * throws.
     */
    public static String getAdjustedString(Context context, int id) {
        if (context == null) {
            return "";
        }
        String text;
        switch (id) {
            case R.string.arr136: {
                text = context.getString(id);
                // Covers both the double- and single-quoted form of the anchor's opening tag.
                text = text.replace("<a href=\"%s\">", "<font color=\"#662d91\"><click>")
                        .replace("<a href='%s'>", "<font color=\"#662d91\"><click>")
                        .replace("</a>", "<click></font>");
                break;
            }
            case R.string.arr132: {
                text = context.getString(id);
                // Each %s stays a placeholder but gains a literal percent: formatting "Up to %s"
                // with 20 then gives "Up to 20%" inside the colored span.
                text = text.replace("%s", "<font color=\"#5e338e\">%s%%</font>");
                break;
            }
            case R.string.arr150: {
                text = context.getString(id);
                // </pb> carries %% so the highlighted value ends with a percent sign after
                // formatting.
                text = text.replace("<pb>", "<font16><b><font color=\"#5e338e\">")
                        .replace("</pb>", "%%</font></b></font16>");
                break;
            }
            case R.string.arr148: {
                text = context.getString(id);
                // Same percent escape as arr132, without any styling.
                text = text.replace("%s", "%s%%");
                break;
            }
            case R.string.arr157: {
                text = context.getString(id);
                text = text.replace("<a href=\"%s\">", "<u><font color=\"#5e338e\"><click>")
                        .replace("<a href='%s'>", "<u><font color=\"#5e338e\"><click>")
                        .replace("</a>", "</click></font></u>");
                break;
            }
            case R.string.arr152: {
                text = context.getString(id);
                // Turns newlines into <br> because HTML rendering collapses plain newlines.
                text = text.replaceAll("\n", "<br>");
                break;
            }
            case R.string.arr158: {
                // Wraps the whole resource text in the clickable styling instead of rewriting
                // markup inside it.
                text = "<font color=\"#662d91\"><click>" + context.getString(id) + "<click></font>";
                break;
            }
            default: {
                text = context.getString(id);
                break;
            }
        }
        return text;
    }

    /**
     * Lowercases both with the default locale; an empty what always matches, and null on either
     * side gives false.
     */
    public static boolean containsIgnoreCase(String src, String what) {
        if (src == null || what == null) {
            return false;
        }

        src = src.toLowerCase();
        what = what.toLowerCase();

        return src.contains(what);
    }

    /**
     * in cases when string path looks like abc/slug
     *
     * @param path address path
     * @param slug slug
     * @return true or false
     */
    public static boolean containsIgnoreCaseForLanding(String path, String slug) {
        // Looks for /slug or its /m/m-prefixed form anywhere in the path; e.g. path abc/Sale with
        // slug sale matches through "/sale", and so does abc/salestuff, since the slug may be a
        // prefix of a longer segment.
        if (path == null || slug == null) {
            return false;
        }

        path = path.toLowerCase();
        slug = slug.toLowerCase();

        final String pathAddition = "/" + slug;
        final String mobilePathAddition = "/m/m" + slug;

        return path.contains(pathAddition) || path.contains(mobilePathAddition);
    }
}
