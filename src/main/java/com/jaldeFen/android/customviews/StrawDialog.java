/*
 * Fluent builder around a Dialog with a custom layout and a transparent window background, not
 * cancelable by default. Setters change views and return this, and build hands back the Dialog for
 * the caller to show. Every button starts out just dismissing the dialog; the overloads taking a
 * Runnable post it to the app's handler and then dismiss, so the action runs after the click
 * handler has returned. A title of "oops" swaps the text title for an image.
 */
package com.jaldeFen.android.customviews;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldeFen.android.App_;
import com.jaldeFen.android.R;

import java.util.Objects;

public class StrawDialog {

        private Context mContext;
        private Dialog dialog;
        private TextView btnConfirm, btnCancel;
        private ImageButton btnDismiss;
        private TextView tvTitle;
        private ImageView imgTop;
        private ImageView ivOopsTitle;
        private ImageView ivSubscribe;

        public StrawDialog(Context context) {
                this(context, false, false);
        }

        /**
         * horizontal picks the wider layout, the only one whose optional top image is toggled by
         * bShowImgTop. The dismiss button and top image may be missing from a layout, so they are
         * null-checked; the other views are assumed present.
         */
        public StrawDialog(Context context, boolean horizontal, boolean bShowImgTop) {
            mContext = context;

            dialog = new Dialog(mContext, R.style.CustomDialog);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            if (horizontal) {
                dialog.setContentView(R.layout.custom_dialog_horizontal_renew);
                imgTop = (ImageView) dialog.findViewById(R.id.img_top);
                if (imgTop != null) {
                    imgTop.setVisibility(bShowImgTop ? View.VISIBLE : View.GONE);
                }
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            } else {
                dialog.setContentView(R.layout.custom_dialog_renew);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
            }

            // Back presses and outside taps do nothing until setCancelable(true) is called.
            dialog.setCancelable(false);

            tvTitle = dialog.findViewById(R.id.tv_title);
            ivOopsTitle = dialog.findViewById(R.id.ivOopsTitle);
            ivSubscribe = dialog.findViewById(R.id.ivSubscribe);

            btnConfirm = dialog.findViewById(R.id.btn_confirm);
            // Default listener; the Runnable overloads replace it.
            btnConfirm.setOnClickListener(v->dismiss());

            btnCancel = dialog.findViewById(R.id.btn_cancel);
            btnCancel.setOnClickListener(v->dismiss());

            btnDismiss = dialog.findViewById(R.id.btn_dismiss);
            if (btnDismiss != null) {
                btnDismiss.setOnClickListener(v->dismiss());
            }
        }

        public StrawDialog setMessage(String message) {
            TextView tvMessage = dialog.findViewById(R.id.tv_message);
            tvMessage.setVisibility(View.VISIBLE);
            tvMessage.setText(message);
            return this;
        }

        public StrawDialog setCancelable(boolean visible) {
            dialog.setCancelable(visible);
            // Making the dialog cancelable does not show the dismiss button again; only
            // setDismissAction does.
            if (!visible && btnDismiss != null) {
                btnDismiss.setVisibility(View.INVISIBLE);
            }
            return this;
        }

        public StrawDialog setConfirmButton(String btnText) {
            btnConfirm.setText(btnText);
            return this;
        }

        public StrawDialog setConfirmButton(String btnText, Runnable btnClick) {
            btnConfirm.setText(btnText);
            btnConfirm.setOnClickListener(v -> {
                // Posted rather than run inline, so the runnable runs on the handler's next turn,
                // after dismiss.
                App_.getInstance().getHandler().post(btnClick);
                dismiss();
            });
            return this;
        }

        public StrawDialog setCancelButton(String btnText) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(btnText);
            return this;
        }

        public StrawDialog setCancelButton(String btnText, Runnable btnClick) {
            btnCancel.setVisibility(View.VISIBLE);
            btnCancel.setText(btnText);
            btnCancel.setOnClickListener(v -> {
                App_.getInstance().getHandler().post(btnClick);
                dismiss();
            });
            return this;
        }

        public StrawDialog setTitle(String title) {
            // Exact match only: any other title, including empty, is shown as text.
            if (title.equals("oops")) {
                tvTitle.setVisibility(View.GONE);
                ivOopsTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            return this;
        }

        public StrawDialog setDismissAction(Runnable r) {
            if (btnDismiss != null) {
                btnDismiss.setVisibility(View.VISIBLE);
                btnDismiss.setOnClickListener(v -> {
                    App_.getInstance().getHandler().post(r);
                    dismiss();
                });
            }
            return this;
        }

        public Dialog build() {
            return dialog;
        }

        private void dismiss() {
            try {
                // Dismissing a dialog that is not showing is skipped, and any exception from
                // dismiss is swallowed so a click never crashes.
                if (dialog.isShowing()) dialog.dismiss();
            } catch (Exception ignored) {

            }
        }

        public void hideConfirmButton() {
            btnConfirm.setVisibility(View.GONE);
        }

        public void showSubscribeImage() {

            ivSubscribe.setVisibility(View.VISIBLE);

            ivSubscribe.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(final View view, final Outline outline) {
                    // Radius is 12 dp in pixels; at density 3 that is 36 px.
                    final float cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                            12,
                            mContext.getResources().getDisplayMetrics());
                    // set rounded corners
                    outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + cornerRadius), cornerRadius);
                }
            });

            // Clipping is needed for the outline to round the image. The outline is taller than
            // the view by one radius, so its bottom corners fall outside the image and only the
            // top corners look rounded.
            ivSubscribe.setClipToOutline(true);
        }
}
