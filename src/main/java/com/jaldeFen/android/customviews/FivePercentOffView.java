/*
 * Inflates a promotional layout and, when tapped, opens CommonWebViewActivity with the URL from
 * UrlUtil.shared.getPath5PercentOffUrl() as the "url" extra. It sets itself to GONE during
 * construction because shouldHide returns true, so it is laid out and seen only if something makes
 * it visible again.
 */
package com.jaldeFen.android.customviews;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.CommonWebViewActivity;
import com.jaldeFen.android.util.UrlUtil;

public class FivePercentOffView extends LinearLayout implements View.OnClickListener {
    public FivePercentOffView(Context context) {
        super(context);
        init();
    }

    public FivePercentOffView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FivePercentOffView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_five_percent_off, this);

        // Checked once at construction; the visibility is not re-evaluated later.
        if (shouldHide()) {
            setVisibility(GONE);
        }

        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        getContext().startActivity(new Intent(getContext(), CommonWebViewActivity.class)
                .putExtra("url", UrlUtil.shared.getPath5PercentOffUrl()));
    }

    private boolean shouldHide() {
        return true;
    }

}
