/*
 * Shows a paged list of blog articles with a horizontal strip of categories and a keyword search
 * box. Once the view exists, it requests the category strip and the first page for the route
 * passed in the arguments. Each response goes through setListAdapter, which builds the adapter on
 * the first page after a reset and appends on later pages. A scroll listener asks for the next
 * page near the end of the list, using the search request when a keyword is set and the route
 * request otherwise. The fields currLoadPage, currentRoute, keyword, isLoadingAPI and isNoResult
 * hold the paging state that all these paths read and change.
 */
package com.jaldeFen.android.renew.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentBlogPagedListBinding;
import com.jaldeFen.android.databinding.ViewholderBlogArticleBinding;
import com.jaldeFen.android.databinding.ViewholderBlogArticleCategoryBinding;
import com.jaldeFen.android.renew.activity.BlogArticleActivity;
import com.jaldeFen.android.renew.datastructure.ArticleCategory;
import com.jaldeFen.android.renew.datastructure.ArticleData;
import com.jaldeFen.android.renew.datastructure.ArticlesByCatgRouteResponse;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.StringUtil;

import java.util.List;

public class BlogPagedListFragment extends RevampStrawberryFragment {
	public static String TAG = "BlogPagedListFragment";
	private FragmentBlogPagedListBinding binding;

	private List<ArticleData> articleDataList;
	private BlogPagedListAdapter blogPagedListAdapter;
	/**
	 * Page number starting at 1. The scroll listener increments it and resetListData sets it back
	 * to 1; both requests send it as is.
	 */
	private int currLoadPage = 1;
	private int pageSize = 20;
	/**
	 * Set when a request is subscribed and cleared when it terminates, so the scroll listener
	 * cannot start a second page request while one is in flight.
	 */
	private boolean isLoadingAPI;
	/**
	 * Becomes true once a response has null data or fewer items than pageSize (for example 13 of
	 * 20), which stops any further paging until a new first page arrives.
	 */
	private boolean isNoResult = false;

	/**
	 * Compared case-insensitively in getBlogListAPI to decide whether paging restarts; an empty
	 * value is sent to the server as "all".
	 */
	private String currentRoute = "all";
	/**
	 * Null or empty means paging goes through the route request; any other value sends paging
	 * through searchArticleAPI.
	 */
	private String keyword;

	@Nullable
	@Override
	public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
		return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A "route" argument replaces the default "all" before the first request is made.
		if (getArguments() != null && getArguments().getString("route") != null) {
			currentRoute = getArguments().getString("route");
		}
		binding = FragmentBlogPagedListBinding.inflate(inflater, container, false);
		binding.list.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
		binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				// Article spacing: the first row gets 20dp above and below, the last row 40dp
				// below, and the others 20dp below. With a single row, the first-row branch wins
				// and it gets 20dp below.
				int position = parent.getChildLayoutPosition(view);
				if (position == 0) {
					outRect.top = DensityUtil.dp2px(20);
					outRect.bottom = DensityUtil.dp2px(20);
				} else if (position == parent.getAdapter().getItemCount() - 1) {
					outRect.bottom = DensityUtil.dp2px(40);
				} else {
					outRect.bottom = DensityUtil.dp2px(20);
				}
			}
		});
		binding.rvCategory.addItemDecoration(new RecyclerView.ItemDecoration() {
			@Override
			public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
				super.getItemOffsets(outRect, view, parent, state);
				int position = parent.getChildLayoutPosition(view);
				// Only the first category gets left padding and only the last gets right padding;
				// a single category gets left padding only.
				if (position == 0) {
					outRect.left = DensityUtil.dp2px(20);
				} else if (position == parent.getAdapter().getItemCount() - 1) {
					outRect.right = DensityUtil.dp2px(20);
				}
			}
		});

		binding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the send action is taken over. It runs the same path as tapping the search
				// icon, then hides the keyboard; other actions return false and keep their default
				// handling.
				if (actionId == EditorInfo.IME_ACTION_SEND) {
					binding.ivSearch.callOnClick();
					InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getApplicationWindowToken(), 0);
					handled = true;
				}
				return handled;
			}
		});

		// Searching puts the category selection back on the first entry and clears the paging
		// state, so the next response replaces the list instead of appending to it.
		binding.ivSearch.setOnClickListener(view -> setClickable(() -> {
			resetCategory();
			resetListData();
			if (binding.etKeyword.getText().toString().isEmpty()) {
				// search without keyword go to get blog list
				keyword = null;
				// resetListData has just set currentRoute to "", so this call does not reset again
				// and it requests route "all".
				getBlogListAPI("");
			} else {
				keyword = binding.etKeyword.getText().toString();
				searchArticleAPI();
			}
		}));

		return binding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getArticleCategoryAPI();
		getBlogListAPI(currentRoute);
	}

	@Override
	public void updateActivityFrame() {
		mActivity.setTitle(getString(R.string.arr462));
		((TextView)mActivity.findViewById(R.id.tvToolbarTitle)).setText(getString(R.string.arr462));
	}

	/**
	 * Does nothing while keyword is empty. The retry callback is registered when the request is
	 * subscribed, so a retry repeats the search for the current currLoadPage.
	 */
	private void searchArticleAPI() {
		if(!StringUtil.isEmpty(keyword)) {
			addToDisposeBag(
					WebServiceModelRenew.getInstance(mActivity).searchArticle(keyword, currLoadPage, pageSize)
							.doOnSubscribe(disposable -> {
								setRetryCallBack(this::searchArticleAPI);
								isLoadingAPI = true;
								binding.rlLoading.setVisibility(View.VISIBLE);
							})
							.doOnTerminate(() -> {
								isLoadingAPI = false;
								binding.rlLoading.setVisibility(View.GONE);
							})
							.subscribe(response -> {
								// Hide list and show no result found view when keyword has no result
								if (currLoadPage == 1 && (response.getData() == null || response.getData() != null && response.getData().size() == 0)) {
									binding.list.setVisibility(View.GONE);
									binding.llNoResultFound.setVisibility(View.VISIBLE);
								} else {
									setListAdapter(response);
								}
							}, getErrorObserver()));
		}
	}

	private void getArticleCategoryAPI() {
		addToDisposeBag(
			WebServiceModelRenew.getInstance(mActivity).getArticlesCategories()
					.subscribe(articleCategories -> {
						// An entry with id 0 is put at index 0. Its route "All" matches the
						// default "all" case-insensitively, so it starts out selected, and
						// resetCategory relies on it being at index 0.
						ArticleCategory articleCategory = new ArticleCategory();
						articleCategory.setCatgId(0);
						articleCategory.setDisplayName("All");
						articleCategory.setRoute("All");
						articleCategories.add(0, articleCategory);

						// Marks every category whose route matches currentRoute, so a route passed
						// in the arguments is highlighted in the strip.
						for(ArticleCategory category : articleCategories){
							if(category.getRoute().equalsIgnoreCase(currentRoute)){
								category.setSelect(true);
							}
						}
						binding.rvCategory.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

						ArticleCategoryAdapter articleCategoryAdapter =  new ArticleCategoryAdapter(new DiffUtil.ItemCallback<ArticleCategory>() {
							@Override
							public boolean areItemsTheSame(@NonNull ArticleCategory oldItem, @NonNull ArticleCategory newItem) {
								return false;
							}

							@Override
							public boolean areContentsTheSame(@NonNull ArticleCategory oldItem, @NonNull ArticleCategory newItem) {
								return false;
							}
						});
						binding.rvCategory.setAdapter(articleCategoryAdapter);
						articleCategoryAdapter.submitList(articleCategories);
					}, getErrorObserver()));
	}

	/**
	 * Dropping the adapter makes the next setListAdapter call start a fresh list. Clearing
	 * currentRoute makes any later non-empty route count as a change in getBlogListAPI.
	 */
	private void resetListData(){
		currLoadPage = 1;
		articleDataList = null;
		currentRoute = "";
		blogPagedListAdapter = null;
	}

	private void resetCategory(){
		// Nothing is reset until the category request has set the adapter on rvCategory.
		ArticleCategoryAdapter adapter = (ArticleCategoryAdapter) binding.rvCategory.getAdapter();
		if (adapter == null) return;
		// Marks index 0 (the entry added in getArticleCategoryAPI) as selected and every other
		// entry as unselected, then scrolls the strip back to its start.
		List<ArticleCategory> dataList = adapter.getCurrentList();
		for(int i = 0 ; i < dataList.size() ; i++){
			ArticleCategory category = dataList.get(i);
			if(i == 0){
				category.setSelect(true);
			}else{
				category.setSelect(false);
			}

			binding.rvCategory.getAdapter().notifyDataSetChanged();
		}
		binding.rvCategory.smoothScrollToPosition(0);
	}

	/**
	 * The parameter hides the field. A route that differs (ignoring case) restarts paging at page
	 * 1; the same route keeps currLoadPage, so a scroll that raised it to 3 requests page 3 of
	 * that route.
	 */
	private void getBlogListAPI(String currentRoute) {
		if(!this.currentRoute.equalsIgnoreCase(currentRoute)){
			resetListData();
			this.currentRoute = currentRoute;
		}
		addToDisposeBag(
			WebServiceModelRenew.getInstance(mActivity).getArticlesByCatgRoute(StringUtil.isEmpty(currentRoute)?"all":currentRoute, currLoadPage, pageSize)
					.doOnSubscribe(disposable -> {
						// The retry lambda captures the route argument, so a retry repeats the
						// same route with whatever currLoadPage holds at that time.
						setRetryCallBack(() -> getBlogListAPI(currentRoute));
						isLoadingAPI = true;
						binding.rlLoading.setVisibility(View.VISIBLE);
					})
					.doOnTerminate(() -> {
						isLoadingAPI = false;
						binding.rlLoading.setVisibility(View.GONE);
					})
					.subscribe(articlesByCatgRouteResponse -> setListAdapter(articlesByCatgRouteResponse), getErrorObserver()));
	}

	/**
	 * Used for both route and search responses. isNoResult is worked out on every call, before the
	 * choice between creating the list and appending to it.
	 */
	private void setListAdapter(ArticlesByCatgRouteResponse articlesByCatgRouteResponse) {
		binding.list.setVisibility(View.VISIBLE);
		binding.llNoResultFound.setVisibility(View.GONE);

		//Load page is finished, when data size is not equal page size
		isNoResult = articlesByCatgRouteResponse.getData() == null || articlesByCatgRouteResponse.getData().size() != pageSize;
		// The first page after a reset keeps the response list as articleDataList, attaches the
		// back-to-top button and the paging scroll listener, and submits that list.
		if (blogPagedListAdapter == null) {
			articleDataList = articlesByCatgRouteResponse.getData();
			blogPagedListAdapter = new BlogPagedListAdapter(new DiffUtil.ItemCallback<ArticleData>() {
				@Override
				public boolean areItemsTheSame(@NonNull ArticleData oldItem, @NonNull ArticleData newItem) {
					return false;
				}

				@Override
				public boolean areContentsTheSame(@NonNull ArticleData oldItem, @NonNull ArticleData newItem) {
					return false;
				}
			});
			binding.list.setAdapter(blogPagedListAdapter);

			binding.ivBackToTop.setOnClickListener(view -> binding.list.smoothScrollToPosition(0));

			binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
				@Override
				public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
					LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();

					// The back-to-top button is visible whenever the first visible row is not row
					// 0.
					if (layoutManager.findFirstVisibleItemPosition() > 0) {
						binding.ivBackToTop.setVisibility(View.VISIBLE);
					} else {
						binding.ivBackToTop.setVisibility(View.GONE);
					}

					// Paging happens only on downward scrolls, while no request is running and
					// while a full page last came back.
					if (!isLoadingAPI && !isNoResult && dy > 0) {
						int lastPos = layoutManager.findLastCompletelyVisibleItemPosition();
						int itemCount = layoutManager.getItemCount();
						// Loads when the last fully visible row is within four rows of the end.
						// For example, 20 items with row 16 fully visible gives 20 <= 20, so page
						// 2 is requested. lastPos > 0 skips the cases where no row (-1) or only
						// row 0 is fully visible.
						if (lastPos > 0 && itemCount <= (lastPos + 4)) {
							currLoadPage++;

							if(StringUtil.isEmpty(keyword)){
								getBlogListAPI(currentRoute);
							}else{
								searchArticleAPI();
							}
						}
					}
				}
			});

			blogPagedListAdapter.submitList(articleDataList);
		} else if (articlesByCatgRouteResponse.getData() != null) {
			// Later pages are appended to articleDataList, the list first given to submitList, and
			// a full rebind is forced.
			articleDataList.addAll(articlesByCatgRouteResponse.getData());
			blogPagedListAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Binds each ArticleData to a row through data binding and opens the article when the row is
	 * tapped.
	 */
	class BlogPagedListAdapter extends ListAdapter<ArticleData, BlogPagedListAdapter.ViewHolder> {
		protected BlogPagedListAdapter(@NonNull DiffUtil.ItemCallback<ArticleData> diffCallback) {
			super(diffCallback);
		}

		@NonNull
		@Override
		public BlogPagedListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BlogPagedListAdapter.ViewHolder(ViewholderBlogArticleBinding.inflate(LayoutInflater.from(mActivity), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull BlogPagedListAdapter.ViewHolder holder, int position) {
			holder.bind(this.getItem(position));
		}

		class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
			ViewOutlineProvider viewOutlineProvider;
			ViewholderBlogArticleBinding itemBinding;

			ViewHolder(ViewholderBlogArticleBinding itemBinding) {
				super(itemBinding.getRoot());
				this.itemBinding = itemBinding;
				if (viewOutlineProvider == null) {
					viewOutlineProvider = new ViewOutlineProvider() {
						@Override
						public void getOutline(View view, Outline outline) {
							// Clips the article image to a rectangle with 20dp rounded corners,
							// recomputed from the view's current size.
							float radius = DensityUtil.dp2px(20);
							outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
						}
					};
				}
				this.itemBinding.ivItemImage.setOutlineProvider(viewOutlineProvider);
				this.itemBinding.ivItemImage.setClipToOutline(true);
				itemView.setOnClickListener(this);
			}

			private void bind(ArticleData item) {
				itemBinding.setData(item);
			}

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mActivity, BlogArticleActivity.class);
				// Sends the tapped row's route to BlogArticleActivity, which is started for a
				// result with request code 3064 on the host activity.
				intent.putExtra("route", getItem(getLayoutPosition()).getRoute());
				ActivityCompat.startActivityForResult(mActivity, intent, 3064, null);
			}
		}
	}

	/**
	 * Binds the category chips; the selection flag kept on each ArticleCategory is what the row
	 * binding displays.
	 */
	class ArticleCategoryAdapter extends ListAdapter<ArticleCategory, ArticleCategoryAdapter.ViewHolder> {
		protected ArticleCategoryAdapter(@NonNull DiffUtil.ItemCallback<ArticleCategory> diffCallback) {
			super(diffCallback);
		}

		@NonNull
		@Override
		public ArticleCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new ArticleCategoryAdapter.ViewHolder(ViewholderBlogArticleCategoryBinding.inflate(LayoutInflater.from(mActivity), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull ArticleCategoryAdapter.ViewHolder holder, int position) {
			holder.bind(this.getItem(position));
		}

		class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
			private ViewholderBlogArticleCategoryBinding itemBinding;

			public ViewHolder(ViewholderBlogArticleCategoryBinding itemBinding) {
				super(itemBinding.getRoot());
				this.itemBinding = itemBinding;
				itemView.setOnClickListener(this);
			}
			private void bind(ArticleCategory item) {
				itemBinding.setData(item);
			}

			@Override
			public void onClick(View view) {
				// Keeps exactly one category selected: every selected entry is cleared and
				// redrawn, then the tapped entry is selected.
				for(int i = 0 ; i < getItemCount() ; i++){
					ArticleCategory obj = getItem(i);
					if(obj.isSelect()){
						obj.setSelect(false);
						notifyItemChanged(i);
					}
				}

				getItem(getLayoutPosition()).setSelect(true);
				notifyItemChanged(getLayoutPosition());
				// Clears the search state so paging goes back through the route request. Because
				// resetListData empties currentRoute, even tapping the category that is already
				// selected reloads that route from page 1.
				resetListData();
				binding.etKeyword.setText("");
				keyword = null;
				getBlogListAPI(getItem(getLayoutPosition()).getRoute());
			}
		}
	}
}
