/*
 * Binds picture-wall section entries to rows through data binding. Each bind hands the whole entry
 * to the layout and clips the row image to a rectangle with 40dp rounded corners. Clicks are
 * forwarded to an optional OnItemClickListener with the row's layout position.
 */
package com.jaldeFen.android.renew.adapter;

import android.graphics.Outline;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.databinding.ViewholderMainPageSectionPictureWallBinding;
import com.jaldeFen.android.renew.datastructure.GetIndexContentResponse;
import com.jaldeFen.android.renew.listener.OnItemClickListener;

import java.util.List;

public class PictureWallListAdapter extends
        RecyclerView.Adapter<PictureWallListAdapter.ViewHolder>{

    OnItemClickListener listener = null;

    /**
     * Only the reference is stored; getItemCount reads its size on each call.
     */
    List<GetIndexContentResponse.SectionPictureWallWidgetData> list;

    public PictureWallListAdapter(List<GetIndexContentResponse.SectionPictureWallWidgetData> list){
        this.list = list;
    }

    @NonNull
    @Override
    public PictureWallListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewholderMainPageSectionPictureWallBinding itemBinding = ViewholderMainPageSectionPictureWallBinding.inflate(inflater, parent, false);
        return new PictureWallListAdapter.ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PictureWallListAdapter.ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        ViewholderMainPageSectionPictureWallBinding itemBinding;

        public ViewHolder(ViewholderMainPageSectionPictureWallBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
            itemView.setOnClickListener(this);
        }

        public void bind(int position){
            // The layout reads what it shows from this entry object.
            itemBinding.setData(list.get(position));

            // A new provider is installed on every bind. The radius is converted from dp at
            // outline time; for example, 40dp at a density of 3.0 gives 120px.
            itemBinding.ivSectionItemImg.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f,
                            itemView.getContext().getResources().getDisplayMetrics());

                    // The rectangle spans the view's current width and height, so the corners
                    // follow any resize.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
            // Without clipping, the outline would only shape the shadow; with it, the image
            // content itself gets the rounded corners.
            itemBinding.ivSectionItemImg.setClipToOutline(true);

            itemBinding.executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            if(listener != null){
                // The position is passed unchecked and can be RecyclerView.NO_POSITION (-1) while
                // a layout is pending.
                listener.onItemClick(v, getLayoutPosition());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
