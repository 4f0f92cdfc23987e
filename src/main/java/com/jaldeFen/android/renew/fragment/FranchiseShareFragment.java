/*
 * Presents a full-screen share sheet for the user's referral link. onCreateView builds the link
 * from the locale variant and the stored userShareCode, shows it, and wires close, copy, mail,
 * general-share and WeChat buttons; copy, mail and the two share buttons send the link text
 * currently shown. onCreateAnimation slides the content in and out, fading in an overlay
 * background only after the entry slide ends and removing it when the exit slide starts.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentFranchiseShareBinding;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.UrlUtil;

public class FranchiseShareFragment extends BaseDialogFragment {
    FragmentFranchiseShareBinding binding;
    public static final String TAG = "FranchiseShareFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME with a full-screen theme lets the binding's root fill the screen, so its
        // background can serve as the overlay.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Widget_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            Animation enterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.from_y_end);
            enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                    // The cast needs bg_product_overlay_root to be a transition drawable.
                    // startTransition(500) fades from its first layer to its second over 500 ms,
                    // after the content has already slid in over a plain root.
                    TransitionDrawable transition = (TransitionDrawable) getResources().getDrawable(R.drawable.bg_product_overlay_root);
                    binding.getRoot().setBackground(transition);
                    transition.startTransition(500);
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                }
            });

            return enterAnimation;
        } else {
            Animation exitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.to_y_end);
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(final Animation animation) {
                    // Clearing the background as the exit slide starts stops the overlay from
                    // staying visible or sliding out with the content.
                    binding.getRoot().setBackgroundColor(getResources().getColor(R.color.transparent));
                }

                @Override
                public void onAnimationEnd(final Animation animation) {
                }

                @Override
                public void onAnimationRepeat(final Animation animation) {
                }
            });

            return exitAnimation;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFranchiseShareBinding.inflate(inflater, container, false);

        //setShareLink
        SharedPreferences shared = getActivity().getSharedPreferences("SharedPreferences", Context.MODE_PRIVATE);

        // Same landing-page form as the product share links, but without a url parameter. If no
        // code is stored, sharecode is left empty.
        binding.setShareLink(UrlUtil.addBaseUrl(
                SettingUtil.shared.getLocaleVariant().concat("/landpage?sharecode=")
                        + shared.getString("userShareCode", "")
        ));

        // Close pops the activity's fragment back stack instead of dismissing the dialog.
        binding.ivClose.setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        binding.tvCopy.setOnClickListener(v -> {
            setClickable(() -> {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the TextView shows at that moment, so the clipboard matches the
                // displayed link.
                ClipData clipData = ClipData.newPlainText("text", binding.tvShareLink.getText());
                clipboardManager.setPrimaryClip(clipData);
            });
        });
        binding.ivShareMail.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare mailto: URI limits matches to email apps. The link goes in
            // the body query parameter, which appendQueryParameter percent-encodes.
            intent.setData(Uri.parse("mailto:").buildUpon()
                    .appendQueryParameter("body", binding.tvShareLink.getText().toString())
                    .build());

            try {
                // If no email app can handle the intent, the exception is caught and the tap does
                // nothing.
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                // no app can handle the intent
            }
        });

        binding.ivShareMore.setOnClickListener(v -> {
            setClickable(() -> {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, binding.tvShareLink.getText().toString());
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // The chooser gets an empty title, and FLAG_ACTIVITY_NEW_TASK is set on the
                    // inner send intent.
                    startActivity(Intent.createChooser(shareIntent, ""));
                } catch (android.content.ActivityNotFoundException ex) {
                    // no app can handle the intent
                }
            });
        });

        binding.ivShareWeChat.setOnClickListener(v -> {
            Intent shareWeChatIntent = new Intent();
            shareWeChatIntent.setAction(Intent.ACTION_SEND);
            shareWeChatIntent.setType("text/plain");
            // setPackage limits the send to that single package. If it is not installed,
            // startActivity throws and the catch below makes the tap do nothing.
            shareWeChatIntent.setPackage("com.tencent.mm");
            // The text is passed as the TextView's CharSequence, not as a String as in the other
            // share paths.
            shareWeChatIntent.putExtra(Intent.EXTRA_TEXT, binding.tvShareLink.getText());
            shareWeChatIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(shareWeChatIntent);
            } catch (android.content.ActivityNotFoundException ex) {
                // WeChat is not installed
            }
        });


        return binding.getRoot();
    }
}
