/*
 * Renders home-page grid items as rectangular image tiles with a title. Each image is clipped to a
 * 12dp rounded rectangle from one shared outline provider. bind title-cases the item's title,
 * applies the outline and hands the item to the data-binding layout. Clicks go to an optional
 * listener with the holder's layout position.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemRectangleBinding;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

import java.util.List;

public class GridViewWithCardRectangleAdapter
    extends RecyclerView.Adapter<GridViewWithCardRectangleAdapter.ViewHolder> {

  Context context;
  List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list;
  OnItemClickListener listener = null;
  /**
   * One provider is shared by every holder. It reads each view's size at the time the outline is
   * requested, so it fits any tile size.
   */
  ViewOutlineProvider mViewOutLineProvider;
  int cardMaxWidth;

  public GridViewWithCardRectangleAdapter(Context context, List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list, int cardMaxWidth) {
    this.context = context;
    this.list = list;
    this.cardMaxWidth = cardMaxWidth;
    mViewOutLineProvider = new ViewOutlineProvider() {
      @Override
      public void getOutline(View view, Outline outline) {
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
      }
    };
  }


  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(ViewholderMainPageSectionItemRectangleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder,  final int position) {
    holder.bind(position);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ViewholderMainPageSectionItemRectangleBinding itemBinding;

    public ViewHolder(ViewholderMainPageSectionItemRectangleBinding binding) {
      super(binding.getRoot());
      itemBinding = binding;
      itemView.setOnClickListener(this);

    }

    public void bind(int position) {
      // Title shown with each word capitalized
      String title = list.get(position).getTitle().toLowerCase();
      String titleOutput = "";
      // Splitting on single spaces yields empty strings for repeated spaces, and those are
      // skipped. For example, "NEW  arrivals" becomes "new  arrivals", then the words "new", "",
      // "arrivals", and the result is "New Arrivals".
      if (title.contains(" ")) {
        String[] words = title.split(" ");
        for (String word: words) {
          if (word.isEmpty()) continue;
          // A single space is added only before the second and later words, so the output has no
          // leading space.
          titleOutput += ((titleOutput.length() == 0) ? "" : " ") + word.substring(0,1).toUpperCase() + word.substring(1);
        }
      } else {
        // A one-word title such as "SHOES" becomes "Shoes". An empty title stays empty instead of
        // failing in substring(0,1).
        titleOutput = title.isEmpty() ? "" : title.substring(0,1).toUpperCase() + title.substring(1);
      }
      itemBinding.tvTitle.setText(titleOutput);
      itemBinding.ivSectionItemImg.setOutlineProvider(mViewOutLineProvider);
      itemBinding.ivSectionItemImg.setClipToOutline(true);
      GetIndexContentResponse.SectionGridViewWithCardWidgetData item = list.get(position);
      itemBinding.setData(item);
      // Applies the bound item to the views immediately instead of waiting for the next frame.
      itemBinding.executePendingBindings();
    }


    @Override
    public void onClick(View v) {
      if (listener != null) {
        listener.onItemClick(v, getLayoutPosition());
      }
    }

  }
}
