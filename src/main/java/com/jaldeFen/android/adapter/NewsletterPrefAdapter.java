/*
 * Lists NewsletterPreference items as toggle rows showing an HTML-formatted description and an on
 * or off icon. Each item's isSelected stream holds the shown choice: the constructor seeds it from
 * isEnabled, a bound holder subscribes and swaps its icons on each value, and onClickSelect and
 * onClickSelectOrClearAll push new values. The static holder gets the listener when it is created,
 * so setOnItemClickListener has to run before the RecyclerView creates holders.
 */
package com.jaldeFen.android.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.profile.model.NewsletterPreference;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

public class NewsletterPrefAdapter extends RecyclerView.Adapter<NewsletterPrefAdapter.ViewHolder> {

    private OnItemClickListener ocl;
    private final List<NewsletterPreference> newsletterPrefList;

    public NewsletterPrefAdapter(List<NewsletterPreference> newsletterPrefList){
        this.newsletterPrefList=newsletterPrefList;
        // A new adapter starts from the saved flags, so toggles left unsaved in an earlier one
        // are not shown.
        for (NewsletterPreference pref : newsletterPrefList)
            pref.isSelected.onNext(pref.isEnabled());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View context = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_filter,parent,false);
        // ocl is copied into each holder at creation, so a listener set afterwards reaches only
        // holders made later.
        return new ViewHolder(context, ocl);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewsletterPreference filterItem = newsletterPrefList.get(position);

        holder.setupObservable(filterItem);

        holder.tvField.setText(Html.fromHtml(filterItem.getNewsletterDescription()));

        // Every bind re-pushes the current isSelected value, so a toggle made through
        // onClickSelect survives the row being bound again.
        filterItem.isSelected.onNext(filterItem.isSelected.getValue());

    }

    @Override
    public int getItemCount() {
        return newsletterPrefList.size();
    }

    /**
     * Shares the adapter lock with onClickSelectOrClearAll, so a single toggle and a bulk change
     * do not interleave.
     */
    public synchronized void onClickSelect(int position) {

        NewsletterPreference pref = newsletterPrefList.get(position);
        // Unboxing needs a value in the stream, and the constructor has already pushed isEnabled
        // into every item.
        boolean selected = pref.isSelected.getValue();
        pref.isSelected.onNext(!selected);
    }

    public synchronized void onClickSelectOrClearAll(boolean selectOrClear) {

        // fromIterable emits synchronously, so all items are set before subscribe returns and
        // dispose only releases the finished subscription.
        Observable.fromIterable(newsletterPrefList)
                .subscribe(item -> {
                    item.isSelected.onNext(selectOrClear);
                })
                .dispose();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvField;
        public ImageView ivFilterOn;
        public ImageView ivFilterOff;

        private CompositeDisposable disposeBag = new CompositeDisposable();

        public ViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            tvField = (TextView) itemView.findViewById(R.id.tvField);
            ivFilterOn = (ImageView) itemView.findViewById(R.id.ivFilterOn);
            ivFilterOff = (ImageView) itemView.findViewById(R.id.ivFilterOff);

            itemView.setOnClickListener(v -> {
                if( listener !=null){
                    // The layout position goes out unchecked, so NO_POSITION (-1) can reach the
                    // listener while a layout is pending.
                    listener.onItemClick(getLayoutPosition());
                }
            });
        }

        public void setupObservable(NewsletterPreference pref){

            // Repeats the constructor's seeding for an item whose stream still holds null, so the
            // unboxing in onClickSelect has a value.
            if( pref.isSelected.getValue()==null ) {
                pref.isSelected.onNext(pref.isEnabled());
            }

            // Destroy the current observable
            disposeBag.clear();
            // Create a new observable
            disposeBag = new CompositeDisposable();

            // After the clear above, this is the holder's only subscription, so preferences it
            // showed before recycling no longer move its icons.
            disposeBag.add(
                    pref.isSelected.subscribe(isSelected -> {

                        ivFilterOn.setVisibility( isSelected ? View.VISIBLE : View.GONE );
                        ivFilterOff.setVisibility( isSelected ? View.GONE : View.VISIBLE );

                    }));


        }
    }

    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        ocl = listener;
    }
}
