/*
 * Shows Privilege items as rows with an image and a line of text, and reports each tap with the
 * tapped view, its position and its item. Binding passes the item's image URL and the row's
 * ImageView to ImageUtil.PicassoLoadUrl and writes its text into tvPrivilege. The list is kept by
 * reference and counted on every getItemCount call, so the caller must notify the adapter after
 * changing it.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.Privilege;
import com.jaldeFen.android.util.ImageUtil;

import java.util.List;

public class MainPagePrivilegeAdapter extends RecyclerView.Adapter<MainPagePrivilegeAdapter.ViewHolder>  {

    /**
     * Each instance keeps its own list and listener. onClick in the inner holder reads them
     * directly.
     */
    private OnItemClickListener ocl;
    private List<Privilege> privilegeList;
    private final Context context;

    public MainPagePrivilegeAdapter(Context context, List<Privilege> categoryList){
        this.context=context;
        this.privilegeList = categoryList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached, as RecyclerView
        // attaches it.
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_mainpage_privilege,parent,false);
        return new ViewHolder(context);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Privilege privilege = privilegeList.get(position);

        // Icon
        ImageUtil.PicassoLoadUrl(privilege.getImgURL(), holder.ivIcon);

        // Title
        holder.tvPrivilege.setText( privilege.getText() );

    }

    @Override
    public int getItemCount() {
        return privilegeList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView ivIcon;
        public TextView tvPrivilege;

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder is its own listener, set once; it resolves the item at click time, so a
            // recycled row reports its current Privilege.
            itemView.setOnClickListener(this);
            ivIcon = (ImageView) itemView.findViewById(R.id.ivIcon);
            tvPrivilege = (TextView) itemView.findViewById(R.id.tvPrivilege);
        }

        @Override
        public void onClick(View v) {
            if(ocl!=null && getLayoutPosition() != RecyclerView.NO_POSITION){
                // The item comes from the adapter's list at the layout position. That position can be
                // -1 while a layout is pending, and then the click is ignored.
                ocl.onItemClick(v, getLayoutPosition(), privilegeList.get(getLayoutPosition()) );
            }
        }
    }
    public interface OnItemClickListener{
        void onItemClick(View view, int position, Privilege item);
    }

    /**
     * ocl is read on each click, so setting or replacing the listener works at any time, and null
     * turns click reports off.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }

}
