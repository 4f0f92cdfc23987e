/*
 * A HomeFragment subclass that uses AndroidAnnotations to supply the fragment's layout, bind its
 * view fields and then call afterViews. In onCreate, this instance's OnViewChangedNotifier is
 * installed and the fragment registers with it. After onCreateView returns the root, onViewCreated
 * fires that notifier, and onViewChanged looks up eighteen views by id in the root and then calls
 * afterViews. In onDestroyView, the root and every bound field are cleared so the next view can be
 * bound again.
 */
package com.jaldeFen.android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.zhpan.bannerview.BannerViewPager;

import org.androidannotations.api.bean.BeanHolder;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeFragment_
    extends HomeFragment
    implements BeanHolder, HasViews, OnViewChangedListener
{

    /**
     * Holds the listeners registered while onCreate runs; notified once per view in onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;
    /**
     * Per-instance bean store keyed by class; getBean returns null for any class that was never
     * put.
     */
    private final java.util.Map<Class<?>, Object> beans_ = new java.util.HashMap<Class<?>, Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps the shared current notifier, so the registerOnViewChangedListener
        // call inside init_ goes into this instance's notifier. The previous notifier is restored
        // afterwards so later registrations do not land here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // Gives null before onCreateView and after onDestroyView, so any lookup outside the view's
        // lifetime binds null.
        return (contentView_== null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // A view returned by the base class takes priority; fragment_home is inflated only when
        // the base returns null, with attachToRoot false because the fragment manager attaches the
        // root.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping these references keeps the old view tree
        // from being held; onViewChanged fills them again for the next view.
        contentView_ = null;
        rlNoti = null;
        tvNoti = null;
        ivCloseNoti = null;
        nsvMain = null;
        rvShortCut = null;
        rvShortCutRenew = null;
        bannerView = null;
        vSecBannerTopDivider = null;
        ivSecondBanner = null;
        vSecBannerBottomDivider = null;
        llPromo = null;
        rvGiftAndSpecial = null;
        ivEditorial = null;
        rvFeaturedBrand = null;
        rvPrivilege = null;
        ivBubble = null;
        ivCloseBubble = null;
        rlpbLoading = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so base setup is finished before fields are bound and
        // afterViews runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * The builder's build returns this subclass, so the binding hooks run.
     */
    public static HomeFragment_.FragmentBuilder_ builder() {
        return new HomeFragment_.FragmentBuilder_();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T >T getBean(Class<T> beanClass) {
        return ((T) beans_.get(beanClass));
    }

    @Override
    public<T >void putBean(Class<T> beanClass, T bean) {
        beans_.put(beanClass, bean);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast is unchecked against the layout: an id bound to a different view type throws
        // ClassCastException, and an absent id leaves the field null.
        rlNoti = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlNoti));
        tvNoti = ((TextView) hasViews.internalFindViewById(R.id.tvNoti));
        ivCloseNoti = ((ImageView) hasViews.internalFindViewById(R.id.ivCloseNoti));
        nsvMain = ((NestedScrollView) hasViews.internalFindViewById(R.id.nsvMain));
        rvShortCut = ((RecyclerView) hasViews.internalFindViewById(R.id.rvShortCut));
        rvShortCutRenew = ((RecyclerView) hasViews.internalFindViewById(R.id.rvShortCutRenew));
        bannerView = ((BannerViewPager) hasViews.internalFindViewById(R.id.bannerView));
        vSecBannerTopDivider = hasViews.internalFindViewById(R.id.vSecBannerTopDivider);
        ivSecondBanner = ((ImageView) hasViews.internalFindViewById(R.id.ivSecondBanner));
        vSecBannerBottomDivider = hasViews.internalFindViewById(R.id.vSecBannerBottomDivider);
        llPromo = ((LinearLayout) hasViews.internalFindViewById(R.id.llPromo));
        rvGiftAndSpecial = ((RecyclerView) hasViews.internalFindViewById(R.id.rvGiftAndSpecial));
        ivEditorial = ((ImageView) hasViews.internalFindViewById(R.id.ivEditorial));
        rvFeaturedBrand = ((RecyclerView) hasViews.internalFindViewById(R.id.rvFeaturedBrand));
        rvPrivilege = ((RecyclerView) hasViews.internalFindViewById(R.id.rvPrivilege));
        ivBubble = ((ImageView) hasViews.internalFindViewById(R.id.ivBubble));
        ivCloseBubble = ((ImageView) hasViews.internalFindViewById(R.id.ivCloseBubble));
        rlpbLoading = ((RelativeLayout) hasViews.internalFindViewById(R.id.rlpbLoading));
        // Called only after all eighteen fields are assigned, so afterViews may use any of them.
        afterViews();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<HomeFragment_.FragmentBuilder_, HomeFragment>
    {


        @Override
        public HomeFragment build() {
            HomeFragment_ fragment_ = new HomeFragment_();
            // Arguments collected by the builder become the fragment's arguments bundle.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
