/*
 * Shows a tree of CategoryMenu items as one flat, indented list, where a node's visible
 * descendants sit right after it. Binding uses each node's heading, level and children to set the
 * text, arrow and indent, and it seeds the node's isExpanded subject to false when it has no
 * value. A row click reports to the registered listener and, for a node with children, flips that
 * node's isExpanded value. onClickExpand and onClickCollapse change the shared list in place and
 * post the matching insert or remove notice, which keeps the list and the RecyclerView in step.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.items.CategoryMenu;
import com.jaldeFen.android.util.Util;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CategoryTreeAdapter extends RecyclerView.Adapter<CategoryTreeAdapter.ViewHolder> {
    /**
     * Each instance keeps its own listener and list. The inner ViewHolder reads them at click
     * time.
     */
    private OnItemClickListener ocl;
    /**
     * Flat, ordered view of the tree. It is the list the caller passed in, and expand and collapse
     * change it in place.
     */
    private List<CategoryMenu> categoryMenuList;
    private Context context;
    /**
     * Pixel values converted once: 20dp of base padding and 16dp for each tree level.
     */
    private int paddingHorizontal, paddingStartByLevel;

    public CategoryTreeAdapter(Context context, List<CategoryMenu> categoryMenuList) {
        this.context = context;
        this.categoryMenuList = categoryMenuList;
        paddingHorizontal = (int) Util.convertDpToPixel(20, context);
        paddingStartByLevel = (int) Util.convertDpToPixel(16, context);
    }

    @Override
    public CategoryTreeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_filter, parent, false);
        return new CategoryTreeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryTreeAdapter.ViewHolder holder, int position) {
        CategoryMenu categoryMenu = categoryMenuList.get(position);
        // Seeds a missing expanded value, so the later getValue() calls in onClick never unbox
        // null for a bound row.
        if (categoryMenu.isExpanded.getValue() == null) {
            categoryMenu.isExpanded.onNext(false);
        }
        holder.tvField.setText(categoryMenu.getHeading());

        // display arrow if the item has children
        holder.ivArrow.setVisibility(!categoryMenu.isSelectAllChildField && !categoryMenu.getSubMenu().isEmpty() ? View.VISIBLE : View.GONE);

        // indent by tree level
        holder.rlField.setPadding(paddingHorizontal + (categoryMenu.treeLevel * paddingStartByLevel), 0, 0, 0);
    }

    @Override
    public int getItemCount() {
        return categoryMenuList.size();
    }

    /**
     * Inserts childList right after the node at position and posts a range insert; e.g. position 3
     * with 4 children fills indices 4 to 7.
     */
    public synchronized void onClickExpand(int position, List<CategoryMenu> childList) {
        categoryMenuList.addAll(position + 1, childList);
        notifyItemRangeInserted(position + 1, childList.size());
    }

    public synchronized void onClickCollapse(int position, int childListSize) {
        // Marks each of the childListSize rows after position as collapsed, so a child reopens
        // closed. fromIterable is synchronous, so the map, the range clear and the remove notice
        // all run inside subscribe, before dispose. The range must lie inside the list or subList
        // throws; e.g. position 3 with size 2 removes indices 4 and 5.
        Observable.fromIterable(categoryMenuList.subList(position + 1, position + childListSize + 1)).map(categoryMenu -> {
            categoryMenu.isExpanded.onNext(false);
            return 0;
        })
                .toList()
                .subscribe(list -> {
                    categoryMenuList.subList(position + 1, position + childListSize + 1).clear();
                    notifyItemRangeRemoved(position + 1, childListSize);
                })
                .dispose();
    }

    public void setOnItemClickListener(OnItemClickListener ocl) {
        this.ocl = ocl;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<String> catKeyList, int treeLevel, boolean isExpanded, boolean isLeaf, String id, String categoryKeyTag, List<CategoryMenu> subMenu);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout rlField;
        public TextView tvField;
        public ImageView ivArrow;

        public ViewHolder(View parent) {
            super(parent);
            parent.setOnClickListener(this);
            rlField = parent.findViewById(R.id.rlField);
            tvField = parent.findViewById(R.id.tvField);
            ivArrow = parent.findViewById(R.id.ivArrow);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition returns NO_POSITION while the holder is not laid out, and the
            // click is dropped then.
            if (ocl != null && getLayoutPosition() != RecyclerView.NO_POSITION) {
                int position = getLayoutPosition();
                CategoryMenu categoryMenu = categoryMenuList.get(position);

                // items with children expand or collapse; leaf items select the category
                if (!categoryMenu.isSelectAllChildField && !categoryMenu.getSubMenu().isEmpty()) {
                    // For a node with children, the listener gets no keys, isLeaf false, an empty
                    // id and tag, and the expanded state before the toggle. It also gets the whole
                    // flat list when the node is open, or the node's sub menu when it is closed.
                    // The toggle runs after the listener returns.
                    ocl.onItemClick(view, position, new ArrayList<>(0), categoryMenu.treeLevel, categoryMenu.isExpanded.getValue(), false, "", "", categoryMenu.isExpanded.getValue() ? categoryMenuList : categoryMenuList.get(position).getSubMenu());
                    categoryMenu.isExpanded.onNext(!categoryMenu.isExpanded.getValue());
                } else {
                    // A leaf, or a select-all-children row, reports its keys, id and tag with
                    // isLeaf true and no sub menu. Its expanded value is left unchanged.
                    ocl.onItemClick(view, position, categoryMenu.catKeyList, categoryMenu.treeLevel, categoryMenu.isExpanded.getValue(), true, categoryMenu.getID(), categoryMenu.categoryKeyTag, new ArrayList<>(0));
                }
            }
        }
    }
}
