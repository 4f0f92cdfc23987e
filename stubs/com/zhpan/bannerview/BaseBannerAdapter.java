// Stands in for zhpan BannerViewPager's com.zhpan.bannerview.BaseBannerAdapter (not served): pages
// from getLayoutId filled by bindData; with more than one page the pages repeat without end.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zhpan.bannerview.utils.BannerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages inflate from getLayoutId at full size and bindData gets the position folded by
 * BannerUtils.getRealPosition; two or more items report LOOP_COUNT rows, e.g. position 7 of 3
 * items binds item 1.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /** Loop length: far enough both ways from the start page in the middle. */
    static final int LOOP_COUNT = 100000;

    protected List<T> mList = new ArrayList<>();
    private View.OnClickListener pageClickListener;

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);

    @NonNull
    @Override
    public BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = BannerUtils.getRealPosition(position, mList.size());
        if (pageClickListener != null) {
            holder.itemView.setTag(realPosition);
            holder.itemView.setOnClickListener(pageClickListener);
        }
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public int getItemCount() {
        return isLooping() ? LOOP_COUNT : mList.size();
    }

    boolean isLooping() {
        return mList.size() > 1;
    }

    public List<T> getData() {
        return mList;
    }

    void setData(List<T> list) {
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    void setPageClickListener(View.OnClickListener pageClickListener) {
        this.pageClickListener = pageClickListener;
    }
}
