/*
 * Builds and shows the app's dialogs. The showMessageDialog overloads fill in the default title
 * string arr111 and button text arr86 and end in showDialog. showDialog makes a non-cancelable
 * AlertDialog and posts each button's action to App_'s handler. The StrawDialog helpers configure
 * a StrawDialog and show it. The rest assemble platform dialogs by hand: a bottom-sheet wheel
 * picker, an image overlay and a web view.
 */
package com.jaldeFen.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;
import com.jaldeFen.android.customviews.StrawDialog;

import java.util.List;

public class DialogUtil {

    /**
     * title and negative must be non-null; pass "" to drop the title or the negative button. Back
     * and outside taps do not close the dialog, so the user must press a button.
     */
    private static AlertDialog showDialog(
            Context context,
            String title, String message,
            String positive, final Runnable positiveAction,
            String negative, final Runnable negativeAction
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setCancelable(false);
        if(!title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Posting runs the action on a later pass of the handler's message queue, after
                // this click callback has returned.
                App_.getInstance().getHandler().post(positiveAction);
            }
        });
        if(!negative.isEmpty()) {
            builder.setNegativeButton(negative, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    App_.getInstance().getHandler().post(negativeAction);
                }
            });
        }
        // show() both creates and displays the dialog, and its return value lets the
        // seven-argument showMessageDialog hand the dialog back.
        return builder.show();
    }

    public static void showIsRequiredFieldDialog(Context context, EditText editText) {
        // The hint becomes the field's name in the message, so the EditText should have one set.
        String hint = String.valueOf(editText.getHint());
        showIsRequiredFieldDialog(context, hint);
    }

    public static void showIsRequiredFieldDialog(Context context, String hint) {
        String s = context.getResources().getString(R.string.arr93);
        // For example, hint "Email" gives "Email " followed by the arr93 text.
        s = hint + " " + s;
        showMessageDialog(context, s);
    }

    public static void showMessageDialog(Context context, String message) {
        showMessageDialog(context, context.getString(R.string.arr111), message);
    }

    public static void showMessageDialog(Context context, String title, String message) {
        showMessageDialog(context, title, message, context.getString(R.string.arr86), null);
    }

    /**
     * An empty negative label means showDialog adds only the positive button.
     */
    public static void showMessageDialog(Context context, String message, String positive, final Runnable positiveAction) {
        showDialog(
                context,
                context.getString(R.string.arr111), message,
                positive, positiveAction,
                "", null
        );
    }

    public static void showMessageDialog(Context context,
                                         String message,
                                         String positive, final Runnable positiveAction,
                                         String negative, final Runnable negativeAction){
        showDialog(
            context,
            context.getString(R.string.arr111), message,
            positive, positiveAction,
            negative, negativeAction
        );
    }

    public static void showMessageDialog(Context context, String title, String message, String positive, final Runnable positiveAction) {
        showDialog(context, title, message, positive, positiveAction, "", null);
    }

    /**
     * The only overload that returns the dialog, for callers that need to dismiss it themselves.
     */
    public static Dialog showMessageDialog(
            Context context,
            String title, String message,
            String positive, final Runnable positiveAction,
            String negative, final Runnable negativeAction
    ) {
        return showDialog(context, title, message, positive, positiveAction, negative, negativeAction);
    }

    /**
     * The "oops" dialog with one button; action (may be null) runs after it closes.
     */
    public static void showOOPSMessageDialog(Context context, String message, String positive, final Runnable positiveAction) {
        // Swapping a null action for an empty lambda means StrawDialog always receives a non-null
        // action.
        new StrawDialog(context)
                .setTitle("oops")
                .setMessage(message)
                .setConfirmButton(positive, positiveAction == null ? () -> { } : positiveAction)
                .build()
                .show();
    }

    /**
     * The subscribe offer: picture, confirm and cancel buttons; dismissAction (may be null) adds
     * the close button.
     */
    public static void showSubscribeDialog(Context context, String positive, final Runnable positiveAction,
                                           String negative, final Runnable negativeAction, final Runnable dismissAction) {
        StrawDialog strawDialog = new StrawDialog(context)
                .setConfirmButton(positive, positiveAction)
                .setCancelButton(negative, negativeAction);
        // Skipped when null, so setDismissAction is never called with null.
        if (dismissAction != null) {
            strawDialog.setDismissAction(dismissAction);
        }
        strawDialog.showSubscribeImage();
        strawDialog.build().show();
    }

    /**
     * The message dialog whose single button also runs the action.
     */
    public static void showMessageDismissDialog(Context context, String title, String message, final Runnable action) {
        new StrawDialog(context)
                .setTitle(title)
                .setMessage(message)
                .setConfirmButton(context.getString(R.string.arr86), action)
                .build()
                .show();
    }

    /**
     * Title, message and two buttons in the horizontal layout with the top picture.
     */
    public static void showBerryDialog(Context context, String title, String message,
                                       String positive, final Runnable positiveAction,
                                       String negative, final Runnable negativeAction) {
        new StrawDialog(context, true, true)
                .setTitle(title)
                .setMessage(message)
                .setConfirmButton(positive, positiveAction)
                .setCancelButton(negative, negativeAction)
                .build()
                .show();
    }

    /**
     * pickerView is the anchor passed to showWheelPicker, not the NumberPicker, so one listener
     * can tell several anchors apart; position indexes the items list.
     */
    public interface OnWheelPickedListener {
        void onPicked(View pickerView, int position);
    }

    /**
     * A wheel of the items at the bottom of the screen; "done" hands the anchor and the picked
     * position to the listener. isWrap lets the wheel run round (long lists).
     */
    public static void showWheelPicker(Context context, List<String> items, int selection, View anchor,
                                       OnWheelPickedListener listener, boolean isWrap) {
        // For a null or empty list nothing is shown and the listener is never called; the range
        // below also needs at least one item.
        if (items == null || items.isEmpty()) {
            return;
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView tvDone = new TextView(context);
        tvDone.setText(android.R.string.ok);
        tvDone.setGravity(Gravity.END);
        int padding = DensityUtil.dp2px(16);
        tvDone.setPadding(padding, padding, padding, padding);
        NumberPicker picker = new NumberPicker(context);
        // Blocks focus on the picker's inner text field, so the keyboard stays closed and values
        // can only be scrolled, not typed.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setMinValue(0);
        picker.setMaxValue(items.size() - 1);
        picker.setDisplayedValues(items.toArray(new String[0]));
        // Clamps the starting selection into range: with three items, 5 becomes 2 and -1 becomes
        // 0.
        picker.setValue(Math.max(0, Math.min(selection, items.size() - 1)));
        // Set after setMinValue and setMaxValue, which recompute wrapping themselves; NumberPicker
        // still will not wrap when the list is shorter than the wheel shows.
        picker.setWrapSelectorWheel(isWrap);
        layout.addView(tvDone, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(picker, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The sheet is dismissed first, then the listener gets the current wheel value; listener
        // must be non-null.
        tvDone.setOnClickListener(v -> {
            dialog.dismiss();
            listener.onPicked(anchor, picker.getValue());
        });
        dialog.setContentView(layout);
        dialog.show();
    }

    /**
     * A promotion picture over the screen; tapping it closes the dialog and runs onClick. The
     * caller shows the returned dialog.
     */
    public static Dialog showOverlayDialog(Activity activity, String imageUrl, final Runnable onClick) {
        Dialog dialog = new Dialog(activity);
        // Must come before setContentView, since requesting a window feature after content is
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView imageView = new ImageView(activity);
        imageView.setAdjustViewBounds(true);
        dialog.setContentView(imageView);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the picture visible, with no dialog
            // frame around it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // An outside tap closes the dialog without running onClick.
        dialog.setCanceledOnTouchOutside(true);
        ImageUtil.PicassoLoadUrl(imageUrl, imageView);
        imageView.setOnClickListener(v -> {
            dialog.dismiss();
            // onClick must be non-null.
            onClick.run();
        });
        return dialog;
    }

    /**
     * The html in a web view dialog whose links the given client handles.
     */
    public static void showWebViewDialog(Activity activity, String html, WebViewClient webViewClient) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        WebView webView = new WebView(activity);
        webView.setWebViewClient(webViewClient);
        // A null base URL means relative links in the html do not resolve; JavaScript stays off
        // because the WebView's settings keep their defaults.
        webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        dialog.setContentView(webView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
}
