/*
 * Hosts up to two product tiles side by side, each one a DashboardProductFragment placed in its
 * own FrameLayout. setProductItem1 and setProductItem2 must be called before the view is created,
 * because afterViews reads the two items only once, when the views are bound. For each non-null
 * item it gives the matching container an id generated at run time. It then builds the child
 * fragment and asks the host AccountManagementActivity_ to add it to the container with that id.
 */
package com.jaldeFen.android.fragment.AccountManagement;

import android.widget.FrameLayout;

import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.AbsStrawberryFragment;
import com.jaldeFen.android.activity.AccountManagement.AccountManagementActivity_;
import com.jaldeFen.android.items.ProductItem;
import com.jaldeFen.android.util.CipherUtil;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_two_dashboard_product_fragment)
public class TwoDashboardProductFragment extends AbsStrawberryFragment {

    public static final String TAG = "TwoDashboardProductFragment";

    @ViewById(R.id.fragment_container1)
    protected FrameLayout container1;
    @ViewById(R.id.fragment_container2)
    protected FrameLayout container2;

    /**
     * Only read in afterViews; a null item leaves its container empty.
     */
    private ProductItem productItem1;
    private ProductItem productItem2;

    public TwoDashboardProductFragment(){
        super();
    }

    @AfterViews
    protected void afterViews(){

        if(productItem1 != null){
            // The random key is parsed as a decimal int to use as a view id. A key that is not
            // digits or does not fit in an int makes parseInt throw NumberFormatException.
            String keyStr = CipherUtil.getInstance().getRandomKey();
            int containerId = Integer.parseInt(keyStr);
            // The same id is then given to the activity, so the child fragment is placed in this
            // container.
            container1.setId(containerId);

            DashboardProductFragment_ fragment = (DashboardProductFragment_) DashboardProductFragment_.builder().build();
            fragment.setProductItem(productItem1);
            // The cast assumes the host is AccountManagementActivity_; any other activity throws
            // ClassCastException here.
            AccountManagementActivity_ accountManagementActivity = (AccountManagementActivity_) getActivity();
            accountManagementActivity.addFragmentToContainer(containerId, fragment, TAG);
        }

        if(productItem2 != null){
            // Each container gets its own generated key, so the two tiles are added to different
            // ids.
            String keyStr = CipherUtil.getInstance().getRandomKey();
            int containerId = Integer.parseInt(keyStr);
            container2.setId(containerId);

            DashboardProductFragment_ fragment = (DashboardProductFragment_) DashboardProductFragment_.builder().build();
            fragment.setProductItem(productItem2);
            AccountManagementActivity_ accountManagementActivity = (AccountManagementActivity_) getActivity();
            accountManagementActivity.addFragmentToContainer(containerId, fragment, TAG);
        }

    }

    /**
     * Must be called before the view exists to take effect; afterViews only reads it when the view
     * is bound.
     */
    public void setProductItem1(ProductItem productItem1) {
        this.productItem1 = productItem1;
    }

    public void setProductItem2(ProductItem productItem2) {
        this.productItem2 = productItem2;
    }
}
