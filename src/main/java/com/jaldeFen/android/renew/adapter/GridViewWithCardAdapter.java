/*
 * Renders home-page grid cards, each with an image, a title and an optional description, from a
 * list of widget items. The constructor scans the items once. The isRadius and isDescriptionShow
 * flags it derives choose which outline providers are built and how every card is laid out, so
 * they reflect the list as it stood at construction. ViewHolder.bind then applies, per position,
 * the background colour, outline clipping, title scaling by card width and a measured description
 * height. Clicks go to an optional listener with the holder's layout position.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardBinding;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class GridViewWithCardAdapter extends RecyclerView.Adapter<GridViewWithCardAdapter.ViewHolder> {

  Context context;
  List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list;
  OnItemClickListener listener = null;
  ViewOutlineProvider mViewTopOutLineProvider;
  ViewOutlineProvider mViewBottomOutLineProvider;
  /**
   * Stays true only if no item has a title or a description. In that case the image is rounded on
   * all four corners.
   */
  boolean isRadius = true;
  /**
   * Set to true if any item has a non-empty description. It then applies to every card, including
   * cards that have no description.
   */
  boolean isDescriptionShow;
  /**
   * Card width in dp. Zero leaves the layout's own sizes and text size untouched.
   */
  int cardMaxWidth;
  String backgroundColor;

  public GridViewWithCardAdapter(final Context context, List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list, String backgroundColor, int cardMaxWidth) {
    this.context = context;
    this.list = list;
    this.cardMaxWidth = cardMaxWidth;
    // The colour is stored with a leading '#'. A null argument leaves the field null, and bind
    // then falls back to the veryLightPurple resource.
    if (backgroundColor != null)
      this.backgroundColor = "#" + backgroundColor;
    for (GetIndexContentResponse.SectionGridViewWithCardWidgetData item : list) {
      if (!StringUtil.isEmpty(item.getTitle()) || !StringUtil.isEmpty(item.getDescription())) {
        isRadius = false;
      }
      if (!StringUtil.isEmpty(item.getDescription())) {
        isDescriptionShow = true;
      }
    }

    if (isRadius) {
      mViewTopOutLineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          // The radius is recomputed from the display metrics on each getOutline call. For
          // example, 10dp at density 3 is 30px.
          float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
              context.getResources().getDisplayMetrics());
          outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
      };
    } else {
      // Round only the top corners by extending the outline below the view
      mViewTopOutLineProvider = new ViewOutlineProvider() {
        @Override
        public void getOutline(View view, Outline outline) {
          float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
              context.getResources().getDisplayMetrics());
          outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + radius), radius);
        }
      };
    }

    // Round only the bottom corners by extending the outline above the view
    mViewBottomOutLineProvider = new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        outline.setRoundRect(0, (int) (0 - radius), view.getWidth(), view.getHeight(), radius);
      }
    };

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(ViewholderMainPageSectionItemCardBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
    holder.bind(position);

  }

  @Override
  public int getItemCount() {
    return list.size();
  }


  public void setOnItemClickListener(final OnItemClickListener listener) {
    this.listener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ViewholderMainPageSectionItemCardBinding itemBinding;

    public ViewHolder(ViewholderMainPageSectionItemCardBinding binding) {
      super(binding.getRoot());
      itemBinding = binding;
      itemView.setOnClickListener(this);

    }

    public void bind(int position) {
      itemBinding.setIsDescriptionShow(isDescriptionShow);
      if (isDescriptionShow) {
        // When any item has a description, every card's content area gets the same fixed 125dp
        // height.
        itemBinding.llContent.getLayoutParams().height = DensityUtil.dp2px(125.0f);
      }
      // A length of 1 means the string is only "#", which an empty colour argument produces. That
      // case falls back to the resource colour instead of reaching Color.parseColor, which throws
      // on strings it cannot parse.
      if (backgroundColor != null && backgroundColor.length() != 1) {
        itemBinding.llContent.setBackgroundColor(Color.parseColor(backgroundColor));
      } else {
        itemBinding.llContent.setBackgroundColor(itemBinding.llContent.getResources().getColor(R.color.veryLightPurple));
      }
      // The bottom-rounded clip is used only when descriptions are shown and a colour is set that
      // is not "#ffffff" in any letter case. Otherwise clipping is turned off, so a recycled
      // holder loses any earlier clip.
      if (isDescriptionShow && backgroundColor != null && !backgroundColor.equalsIgnoreCase("#ffffff")) {
        itemBinding.llContent.setOutlineProvider(mViewBottomOutLineProvider);
        itemBinding.llContent.setClipToOutline(true);
      } else {
        itemBinding.llContent.setClipToOutline(false);
      }
      itemBinding.ivSectionItemImg.setOutlineProvider(mViewTopOutLineProvider);
      itemBinding.ivSectionItemImg.setClipToOutline(true);
      GetIndexContentResponse.SectionGridViewWithCardWidgetData item = list.get(position);
      itemBinding.setData(item);

      if (cardMaxWidth != 0) {
        // Scale the title text down for cards narrower than 170dp
        float textSize = 0.0f;
        // At 170dp or wider, textSize stays 0 and the layout's title size is kept. For example, at
        // 3 px per dp and a cardMaxWidth of 136: 408 × 60 / 510 = 48px, which is 16dp.
        if (cardMaxWidth < 170)
          textSize = DensityUtil.dp2px(cardMaxWidth) * DensityUtil.dp2px(20.0f) / DensityUtil.dp2px(170.0f);
        // New RelativeLayout params fix the image width to cardMaxWidth in dp with a wrapping
        // height. Any rules from the layout file are dropped.
        itemBinding.ivSectionItemImg.setLayoutParams(new RelativeLayout.LayoutParams(DensityUtil.dp2px(cardMaxWidth), RelativeLayout.LayoutParams.WRAP_CONTENT));
        // The horizontal padding is zeroed and the existing top and bottom padding is kept.
        itemBinding.llContent.setPaddingRelative(0, itemBinding.llContent.getPaddingTop(), 0, itemBinding.llContent.getPaddingBottom());
        if (textSize != 0.0f)
          itemBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
      }
      // Every bind, a recycled card's too, sets the description and fixes its measured height in
      // its layout params. fromHtml drops markup. trim removes the trailing newlines that block
      // elements leave.
      itemBinding.tvDescription.setText(Html.fromHtml(item.getDescription()).toString().trim());
      // The measuring width is always 132dp, whatever cardMaxWidth is, so the fixed height
      // reflects how the text wraps at that width.
      itemBinding.tvDescription.measure(View.MeasureSpec.makeMeasureSpec(DensityUtil.dp2px(132.0f), View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
      itemBinding.tvDescription.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemBinding.tvDescription.getMeasuredHeight()));
      itemBinding.tvDescription.invalidate();

      // Evaluates the pending data-binding expressions now, so the views show this item before the
      // next frame.
      itemBinding.executePendingBindings();
    }


    @Override
    public void onClick(final View view) {
      if (listener != null) {
        // getLayoutPosition is the position as of the latest layout pass, which is the position
        // the user saw when tapping.
        listener.onItemClick(view, getLayoutPosition());
      }
    }
  }


}
