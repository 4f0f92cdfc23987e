/*
 * Renders small grid cards. Each holder clips its image to its outline, binds the item through
 * data binding, and then sets the title text with each word capitalized. getList exposes the
 * adapter's live list, so a caller can change the contents and then notify. Clicks go to an
 * optional listener with the holder's layout position.
 */
package com.jaldeFen.android.renew.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderMainPageSectionItemCardSmallItemBinding;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

import java.util.List;

public class GridViewWithCardSmallItemAdapter extends RecyclerView.Adapter<GridViewWithCardSmallItemAdapter.ViewHolder> {

  Context context;
  List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list;
  OnItemClickListener listener = null;


  public GridViewWithCardSmallItemAdapter(Context context, List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> list) {
    this.context = context;
    this.list = list;

  }


  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(ViewholderMainPageSectionItemCardSmallItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder,  final int position) {
    holder.bind(position);
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  /**
   * Returns the list the adapter holds, not a copy. Changes made through it need a notify call
   * before the rows update.
   */
  public List<GetIndexContentResponse.SectionGridViewWithCardWidgetData> getList() {
    return list;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    ViewholderMainPageSectionItemCardSmallItemBinding itemBinding;

    public ViewHolder(ViewholderMainPageSectionItemCardSmallItemBinding binding) {
      super(binding.getRoot());
      itemBinding = binding;
      itemView.setOnClickListener(this);

    }

    public void bind(int position) {
      // Clips to whatever outline provider the view already has, because this class never sets
      // one.
      itemBinding.ivSectionItemImg.setClipToOutline(true);
      itemBinding.setData(list.get(position));
      // The title is set after the pending bindings run, so the capitalized text written below is
      // the last value given to tvTitle.
      itemBinding.executePendingBindings();
      // Title shown with each word capitalized
      String title = list.get(position).getTitle().toLowerCase();
      String titleOutput = "";
      // Repeated spaces produce empty words, and those are skipped. For example, "summer  SALE"
      // becomes "Summer Sale".
      if (title.contains(" ")) {
        String[] words = title.split(" ");
        for (String word: words) {
          if (word.isEmpty()) continue;
          titleOutput += ((titleOutput.length() == 0) ? "" : " ") + word.substring(0,1).toUpperCase() + word.substring(1);
        }
      } else if (!title.isEmpty()) {
        titleOutput = title.substring(0,1).toUpperCase() + title.substring(1);
      }
      itemBinding.tvTitle.setText(titleOutput);
    }

    @Override
    public void onClick(View v) {
      if (listener != null) {
        listener.onItemClick(v, getLayoutPosition());
      }
    }
  }
}
