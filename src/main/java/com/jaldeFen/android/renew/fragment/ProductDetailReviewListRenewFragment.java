/*
 * Shows a paged list of one product's reviews inside ProductReviewRenewActivity, with a header
 * that holds the product details and the write-review input, and a footer. afterViews builds the
 * adapter, hooks up the click and scroll listeners and asks for the first page. callAPI then
 * fetches pages of six, and setupReview appends each page and either moves to the next page or
 * marks the list complete. The flags isAPILoading and hasAllReviewGot are shared between these
 * methods so that only one page request runs at a time and none run after the last page. A
 * "helpful" tap raises its count at once and lowers it again if the server refuses. A successful
 * review submission pushes a confirmation fragment.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jaldeFen.android.R;
import com.jaldeFen.android.interfaces.onReviewLoadedListener;
import com.jaldeFen.android.renew.activity.LoginRenewActivity;
import com.jaldeFen.android.renew.activity.ProductReviewRenewActivity;
import com.jaldeFen.android.renew.adapter.ProductDetailReviewListRenewAdapter;
import com.jaldeFen.android.renew.datastructure.ProductReviewResponse;
import com.jaldeFen.android.renew.datastructure.request.ReviewFeedBackRequest;
import com.jaldeFen.android.renew.datastructure.request.SubmitReviewRequest;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProductDetailReviewListRenewFragment extends RevampStrawberryFragment {
    public final static String TAG = "ProductDetailReviewListFragment_";

    protected NestedScrollView nsvMain;

    protected RecyclerView mRecyclerView;

    protected ProgressBar mProgressBar;

    protected ProductDetailReviewListRenewAdapter mAdapter;

    protected String mProductId;

    protected String img;

    protected String brand;

    protected String productName;

    protected String size;

    protected String price;

    protected float rating;

    protected boolean isFromWriteReview;

    /**
     * The 1-based page that the next callAPI requests; it advances only after a full page arrives.
     */
    protected int mLoadingPage = 1;

    private final int pageSize = 6;

    private float y1;

    /**
     * hasAllReviewGot turns true once a short page arrives, and isAPILoading is true while a page
     * request is in flight; setProdId resets both.
     */
    private boolean hasAllReviewGot=false,isAPILoading =false;

    private WeakReference<onReviewLoadedListener> orl;

    private PublishSubject<String[]> publishSubject = PublishSubject.create();

    /**
     * A different id resets paging so the next callAPI starts again at page 1, while the same id
     * returns early and keeps the pages already loaded.
     */
    public void setProdId(String prodId){
        if (prodId.equals(mProductId)){
            return;
        }
        mProductId=prodId;
        mLoadingPage=1;
        hasAllReviewGot=false;
        isAPILoading=false;
    }

    public void setOnReviewLoadedListener(onReviewLoadedListener o){
        orl=new WeakReference<>(o);
    }

    /**
     * Reuses the fragment already registered under TAG if there is one, and otherwise returns a
     * new instance.
     */
    public static Fragment getInstance(AppCompatActivity aca){
        Fragment f=aca.getSupportFragmentManager().findFragmentByTag(TAG);
        return f==null?new ProductDetailReviewListRenewFragment():f;
    }

    @Override
    public void updateActivityFrame() {

    }

    /**
     * The casts assume the host is ProductReviewRenewActivity; the title is the brand argument in
     * upper case.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((ProductReviewRenewActivity) mActivity).setAppBarTitle(brand.toUpperCase());
        ((ProductReviewRenewActivity) mActivity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Needs nsvMain, mRecyclerView and mProgressBar to be bound first, which onViewChanged in the
     * subclass does just before calling this.
     */
    protected void afterViews(){
        mAdapter=new ProductDetailReviewListRenewAdapter(getContext(),new ArrayList<>());
        mAdapter.setOnItemClickListener(((view, i) -> {
            if (view.getId()==R.id.tvWriteReview){
                // A logged-out user is sent to login for a result under
                // WRITE_REVIEW_LOGIN_REQUEST_CODE; a logged-in user gets the comment input shown
                // straight away.
                if (!AppCom.isLogin(getContext())){
                    ActivityCompat.startActivityForResult(mActivity,
                            new Intent(mActivity, LoginRenewActivity.class),
                            ProductReviewRenewActivity.WRITE_REVIEW_LOGIN_REQUEST_CODE,null
                    );
                }else{
                    mAdapter.commendTextViewShow();
                }
            }
            if (view.getId()==R.id.hbFeedback){
                // i indexes the adapter's data list, while notifyItemChanged uses i+1 because the
                // header view sits ahead of the list items.
                ProductReviewResponse.ProductReviewItem item=mAdapter.getList().get(i);
                // Each comment ID counts only once: IDs already in the activity's list are
                // ignored, so repeat taps do nothing.
                if (!((ProductReviewRenewActivity)mActivity).getCommendIdList().contains(Integer.parseInt(item.getCommentID()))){
                    // The count is raised before the request is sent, for example "4" becomes "5",
                    // and the ID is recorded locally so a second tap is blocked.
                    item.setYesCount(""+(Integer.parseInt(item.getYesCount())+1));
                    AppCom.setReviewCommendFeedback(getContext(),Integer.parseInt(item.getCommentID()),((ProductReviewRenewActivity)mActivity).getCommendIdList());
                    mAdapter.notifyItemChanged(i+1);
                    addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).reviewFeedBack(
                            new Gson().toJson(new ReviewFeedBackRequest(Integer.parseInt(mAdapter.getList().get(i).getCommentID())))
                    ).subscribe(
                            b -> {
                                // revert the optimistic count update when the server rejects the feedback
                                if (!b){
                                    item.setYesCount(""+(Integer.parseInt(item.getYesCount())-1));
                                    mAdapter.notifyItemChanged(i+1);
                                    AppCom.removeReviewCommendFeedback(getContext(),Integer.parseInt(item.getCommentID()),((ProductReviewRenewActivity)mActivity).getCommendIdList());
                                }
                            }
                            ,getErrorObserver()
                    ));
                }
            }
        }));
        // The three callback values go into SubmitReviewRequest together with mProductId; a tap
        // while logged out is dropped without a request.
        mAdapter.setOnSubmitReviewClickListener((s, s1, i) -> {
            if (!AppCom.isLogin(getContext())){
                return;
            }
            submitReviewAPI(new SubmitReviewRequest(mProductId,s,s1,i));
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.viewholder_product_review_header_renew,mRecyclerView,false));
        mAdapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.viewholder_product_review_footer_renew,mRecyclerView,false));
        // The RecyclerView scrolls inside nsvMain, so paging is driven by the outer scroll
        // position.
        nsvMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            boolean reachEnd=false;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // load the next page at the bottom or when scrolling down close to it
                boolean isEnd=!v.canScrollVertically(1)
                        ||(scrollY>oldScrollY&&v.getChildCount()>0
                        &&v.getChildAt(0).getMeasuredHeight()-scrollY-v.getMeasuredHeight()<1000);
                reachEnd=isEnd;
                if (reachEnd && !isAPILoading){
                    callAPI();
                }
            }
        });
        // The list is made visible before the first page arrives, so the header with the product
        // info shows at once.
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        mRecyclerView.setHasFixedSize(false);
        mAdapter.setProductInfo(img,brand,productName,size,price,rating,isFromWriteReview);
        callAPI();
    }

    /**
     * The retry callback captures the same request, so a retry resends identical data; both
     * progress-bar updates check for null because the view may already be destroyed when the
     * request starts or ends.
     */
    public void submitReviewAPI(SubmitReviewRequest request){
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).submitReview(new Gson().toJson(request))
                .doOnSubscribe(disposable -> {
                    setRetryCallBack(()->{
                        submitReviewAPI(request);
                    });
                    if (mProgressBar!=null){
                        mProgressBar.setVisibility(View.VISIBLE);
                    }
                })
                .doOnTerminate(()->{
                    if (mProgressBar!=null){
                        mProgressBar.setVisibility(View.GONE);
                    }
                })
                .subscribe(response -> {
                    // On success the input is cleared and the confirmation fragment is added on
                    // top with a back-stack entry, so popping it returns to this list.
                    if (response.getSuccessCount()>0){
                        FirebaseAnalyticsUtil.shared.trackReviewSubmitted();
                        mAdapter.clearCommendTextViewAndUnShow();
                        mActivity.getSupportFragmentManager().beginTransaction()
                                .addToBackStack(ProductDetailReviewListRenewFragment.TAG)
                                .add(R.id.fragment_container,new ProductDetailReviewSubmitConfirmRenewFragment(),ProductDetailReviewSubmitConfirmRenewFragment.TAG)
                                .commit();
                    }else {
                        // On failure only the first error message is shown.
                        DialogUtil.showOOPSMessageDialog(getContext(),response.getErrorMessages()[0],getString(R.string.arr50),null);
                    }

                },getErrorObserver()));
    }

    /**
     * Returns early while a request is in flight or after the last page. With an empty product id
     * no request is made and isAPILoading stays false.
     */
    @Override
    public synchronized void callAPI() {
        if (hasAllReviewGot || isAPILoading){
            return;
        }
        if(!TextUtils.isEmpty(mProductId)){
            isAPILoading =true;
            addToDisposeBag(WebServiceModelRenew
                    .getInstance(getContext())
                    .getProductReview(mProductId,mLoadingPage,pageSize)
                    .doOnSubscribe(disposable -> {
                        if (mProgressBar!=null){
                            mProgressBar.setVisibility(View.VISIBLE);
                        }
                    })
                    .doOnTerminate(()->{
                        if (mProgressBar!=null){
                            mProgressBar.setVisibility(View.GONE);
                        }
                    })
                    .subscribe(
                            getConsumer(),
                            getErrorConsumer()
                    )
            );
        }
    }

    /**
     * Returns the yes counts of up to the first three reviews, in list order; with no reviews it
     * returns an empty list.
     */
    public ArrayList<String> getCommendYesCountList(){
        ArrayList<String> list=new ArrayList<>();
        if (mAdapter.getList().size()>0){
            list.add(mAdapter.getList().get(0).getYesCount());
        }
        if (mAdapter.getList().size()>1){
            list.add(mAdapter.getList().get(1).getYesCount());
        }
        if (mAdapter.getList().size()>2){
            list.add(mAdapter.getList().get(2).getYesCount());
        }
        return list;
    }

    private Consumer<ProductReviewResponse> getConsumer(){
        return this::setupReview;
    }

    /**
     * Clears the loading flag before passing the error on, so a later scroll can retry the same
     * page.
     */
    private Consumer<Throwable> getErrorConsumer(){
        return e ->{
            isAPILoading =false;
            getErrorObserver().accept(e);
        };
    }

    private void setupReview(ProductReviewResponse response){
        // Skips the update when the fragment is no longer attached.
        if (getContext()==null){
            return;
        }

        //fill in response null review to empty array list.
        if (response.getReviews()==null){
            response.setReviews(new ArrayList<>());
        }
        //a page with fewer reviews than the page size means all reviews have been got
        if (response.getReviews().size()<6){
            hasAllReviewGot=true;
            mAdapter.setAllReviewsGot(true);
        }else {
            mLoadingPage++;
        }
        mAdapter.appendContentList(response.getReviews());
        mAdapter.notifyDataSetChanged();
        // The flag is cleared only after the append, so a scroll event cannot request a page that
        // has not been counted yet.
        isAPILoading =false;
    }

    /**
     * Called after a login result: on success the adapter switches to its logged-in state.
     */
    public void doSuccessLoginWriteWreview(){
        mAdapter.isLoggedIn();
    }

    /**
     * When login fails, the comment input is cleared and hidden again.
     */
    public void doFailLoginWriteWreview(){
        mAdapter.clearCommendTextViewAndUnShow();
    }
}
