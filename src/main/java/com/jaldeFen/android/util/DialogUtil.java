package com.jaldeFen.android.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;

public class DialogUtil {

    /**
     * Common builder for every dialog here. title and negative must not be null. An empty title
     * omits the title, and an empty negative label omits the second button. The positive button is
     * always shown.
     */
    private static void showDialog(
            Context context,
            String title, String message,
            String positive, final Runnable positiveAction,
            String negative, final Runnable negativeAction
    ) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back presses and outside taps cannot dismiss the dialog, so the user has to press a
        // button.
        builder.setCancelable(false);
        if(!title.isEmpty()) {
            builder.setTitle(title);
        }
        builder.setMessage(message);
        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The action is posted to the app handler, so it runs after this click callback
                // returns rather than inside it.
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
        builder.show();
    }

    public static void showIsRequiredFieldDialog(Context context, EditText editText) {
        // A null hint becomes the text "null" here.
        String hint = String.valueOf(editText.getHint());
        showIsRequiredFieldDialog(context, hint);
    }

    public static void showIsRequiredFieldDialog(Context context, String hint) {
        String s = context.getResources().getString(R.string.arr93);
        // The message reads as the field hint, a space, then the required-field text.
        s = hint + " " + s;
        showMessageDialog(context, s);
    }

    public static void showMessageDialog(Context context, String message) {
        showMessageDialog(context, context.getString(R.string.arr111), message);
    }

    public static void showMessageDialog(Context context, String title, String message) {
        // Single button with no action; pressing it only closes the dialog.
        showMessageDialog(context, title, message, context.getString(R.string.arr86), null);
    }

    public static void showMessageDialog(Context context, String message, String positive, final Runnable positiveAction) {
        // An empty negative label means only the positive button appears.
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

    public static void showMessageDialog(
            Context context,
            String title, String message,
            String positive, final Runnable positiveAction,
            String negative, final Runnable negativeAction
    ) {
        showDialog(context, title, message, positive, positiveAction, negative, negativeAction);
    }
}
