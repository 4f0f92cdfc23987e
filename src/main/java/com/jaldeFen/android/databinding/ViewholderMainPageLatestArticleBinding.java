/*
 * Declares the latest-article row's image view and its ArticleData variable. It also provides
 * static factories that inflate R.layout.viewholder_main_page_latest_article or attach a binding
 * to an already inflated view. Each overload without a component argument falls back to
 * DataBindingUtil's default component.
 */
package com.jaldeFen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ArticleData;

/**
 * DataBinding-generated binding for the {@code viewholder_main_page_latest_article} layout.
 *
 * <p>Holds a single {@link ImageView} reference for the {@code ivItemImage} view
 * declared in the layout XML, plus a single {@code @Bindable} {@link ArticleData}
 * field used by the layout's bound properties.</p>
 */
public abstract class ViewholderMainPageLatestArticleBinding extends ViewDataBinding {

    // region Bindable data
    @Bindable
    protected ArticleData mData;
    // endregion

    // region Views
    public final ImageView ivItemImage;
    // endregion

    protected ViewholderMainPageLatestArticleBinding(Object bindingComponent,
                                                     View root,
                                                     int localFieldCount,
                                                     ImageView ivItemImage) {
        // localFieldCount comes from the subclass and sizes its table of observed objects.
        super(bindingComponent, root, localFieldCount);
        // ivItemImage is handed in already located, so it stays fixed for the binding's life.
        this.ivItemImage = ivItemImage;
    }

    /**
     * getData returns mData, so an implementation has to store the argument there for getData to
     * see it.
     */
    public abstract void setData(@Nullable ArticleData data);

    @Nullable
    public ArticleData getData() {
        // May be null: the field is nullable and has no initial value.
        return mData;
    }

    // region inflate / bind overloads
    @NonNull
    public static ViewholderMainPageLatestArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderMainPageLatestArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root,
                                                                 boolean attachToRoot,
                                                                 @Nullable Object component) {
        // Inflates the fixed layout under root, attaching it only when attachToRoot is true, and
        // casts the result to this type.
        return (ViewholderMainPageLatestArticleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_main_page_latest_article, root, attachToRoot, component);
    }

    @NonNull
    public static ViewholderMainPageLatestArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root view is left for the caller to add.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderMainPageLatestArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // The one- and two-argument overloads rely on this passing null and false.
        return (ViewholderMainPageLatestArticleBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.viewholder_main_page_latest_article, null, false, component);
    }

    @NonNull
    public static ViewholderMainPageLatestArticleBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewholderMainPageLatestArticleBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The layout id tells bind which binding type to create; the result is cast to this type.
        return (ViewholderMainPageLatestArticleBinding) bind(component, view,
                R.layout.viewholder_main_page_latest_article);
    }
    // endregion
}
