/*
 * Displays one banner image that opens the banner's link when tapped. onCreate reads a
 * Serializable Banner from the "banner" argument, and onCreateView inflates the layout and looks
 * up its views. onViewCreated then calls afterViews, which loads the image with Picasso, hides the
 * text block and installs a click handler on the root view.
 */
package com.jaldeFen.android.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.items.Banner;
import com.jaldeFen.android.util.DLog;

public class BannerFragment extends Fragment {

    protected View root;
    protected ImageView imgBanner;
    protected TextView tvTitle;
    protected TextView tvSubtitle;
    protected View layoutText;

    protected Banner banner;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        DLog.i("banner", "onCreate");
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without this argument banner stays null, and afterViews reads it with no null check, so
        // the argument is required.
        if (bundle != null && bundle.containsKey("banner")) {
            banner = (Banner) bundle.getSerializable("banner");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DLog.i("banner", "onCreateView");
        root = inflater.inflate(R.layout.fragment_banner, container, false);
        imgBanner = root.findViewById(R.id.img_banner);
        layoutText = root.findViewById(R.id.layout_text);
        tvTitle = root.findViewById(R.id.tv_title);
        tvSubtitle = root.findViewById(R.id.tv_subtitle);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        afterViews();
    }

    protected void afterViews() {
        DLog.i("banner", "setup banner fragment");
        imgBanner.setVisibility(View.VISIBLE);
        // Only the image is shown; the title and subtitle views are looked up but are not filled
        // here.
        layoutText.setVisibility(View.GONE);
        DLog.i("banner", "load image: " + banner.getImg());
        Picasso.get().load(banner.getImg()).into(imgBanner);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DLog.i("Banner", "clicked banner");
                // try the deep link first, then fall back to the web URL
                for (String link : new String[]{banner.getDeepLink(), banner.getURL()}) {
                    if (!TextUtils.isEmpty(link)) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                            return;
                        } catch (ActivityNotFoundException ex){
                            DLog.i("Banner", "no activity to handle link");
                        }
                    }
                }
            }
        });
    }
}
