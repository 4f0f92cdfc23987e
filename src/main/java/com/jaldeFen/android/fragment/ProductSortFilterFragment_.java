/*
 * Subclass that binds fifteen views of ProductSortFilterFragment to fields by id and clears them
 * again. onCreate registers the fragment as listener on its own notifier, and onViewCreated fires
 * that notifier. That call reaches onViewChanged, which assigns each field from the root view kept
 * by onCreateView. The fragment takes no arguments; its builder only creates an instance carrying
 * the builder's bundle. Here onViewChanged assigns fields and calls nothing further.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProductSortFilterFragment_
    extends ProductSortFilterFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    private final Map<Class<?> , Object> beans_ = new HashMap<Class<?> , Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in init_ goes to whichever notifier is current, so this fragment's notifier
        // is swapped in first and the previous one restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView or after onDestroyView; the unchecked cast means a
        // mismatched view type fails only when the result is assigned to a field.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only if the superclass returns no view; attachToRoot is false because the
            // fragment manager attaches the returned view.
            contentView_ = inflater.inflate(R.layout.fragment_product_sort_filter, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Every field bound in onViewChanged is cleared here, so none keeps a destroyed view alive
        // while the fragment instance survives, for example on the back stack.
        contentView_ = null;
        llSortFilter = null;
        llTabSort = null;
        tvSortIcon = null;
        tvSort = null;
        llTabFilter = null;
        tvFilterIcon = null;
        tvFilter = null;
        llTabViewMode = null;
        tvViewModeIcon = null;
        tvResultTotal = null;
        rvProduct = null;
        llNoResultFound = null;
        tvFilterBtn = null;
        pbLoading = null;
        ivBackToTop = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Only registers the listener; with no arguments to read, nothing is injected.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has handled the view, so the lookups below search the root
        // already stored.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T >T getBean(Class<T> beanClass) {
        // Returns null for a class never stored with putBean.
        return ((T) beans_.get(beanClass));
    }

    @Override
    public <T >void putBean(Class<T> beanClass, T bean) {
        // A second put for the same class replaces the earlier bean.
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each id is looked up in the stored root view; an id missing from the layout leaves its
        // field null.
        llSortFilter = hasViews.internalFindViewById(R.id.llSortFilter);
        llTabSort = hasViews.internalFindViewById(R.id.llTabSort);
        tvSortIcon = hasViews.internalFindViewById(R.id.tvSortIcon);
        tvSort = hasViews.internalFindViewById(R.id.tvSort);
        llTabFilter = hasViews.internalFindViewById(R.id.llTabFilter);
        tvFilterIcon = hasViews.internalFindViewById(R.id.tvFilterIcon);
        tvFilter = hasViews.internalFindViewById(R.id.tvFilter);
        llTabViewMode = hasViews.internalFindViewById(R.id.llTabViewMode);
        tvViewModeIcon = hasViews.internalFindViewById(R.id.tvViewModeIcon);
        tvResultTotal = hasViews.internalFindViewById(R.id.tvResultTotal);
        rvProduct = hasViews.internalFindViewById(R.id.rvProduct);
        llNoResultFound = hasViews.internalFindViewById(R.id.llNoResultFound);
        tvFilterBtn = hasViews.internalFindViewById(R.id.tvFilterBtn);
        pbLoading = hasViews.internalFindViewById(R.id.pbLoading);
        ivBackToTop = hasViews.internalFindViewById(R.id.ivBackToTop);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ProductSortFilterFragment>
    {


        @Override
        public ProductSortFilterFragment build() {
            ProductSortFilterFragment_ fragment_ = new ProductSortFilterFragment_();
            // Any values placed in the builder's bundle become this fragment's arguments.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
