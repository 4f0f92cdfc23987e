/*
 * Shows a full-screen, frameless dialog with the selected product's image, brand, name, price and
 * size, above a vertical list of its color variants. All data comes from a ProductViewModel that
 * setViewModel must supply before the view is created, since initView reads the selected product
 * and the response straight away. Tapping a variant logs a product view, stores that variant as
 * the selected product in the view model, asks the parent ProductDetailRenewFragment to scroll to
 * that position, and closes the dialog.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.datastructure.ProductDetailItemV2ResponseRenew;
import com.jaldeFen.android.renew.newVM.ProductViewModel;
import com.jaldeFen.android.renew.utils.AppCom;
import com.jaldeFen.android.util.FirebaseAnalyticsUtil;

public class ProductDetailPropertyRenewDialogFragment extends DialogFragment {
    public static final String TAG = "ProductDetailPropertyRenewDialogFragment";

    protected ImageView ivClose;
    protected ImageView ivProductImage;
    protected TextView tvBrandName;
    protected TextView tvProductName;
    protected TextView tvSalePrice;
    protected TextView tvSize;
    protected TextView tvSizeTitle;
    protected RecyclerView rvColorList;
    protected String mProductId;

    private ProductColorAdapter productColorAdapter;
    private ProductViewModel viewModel;
    private ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew selectProduct;
    private onItemClickListener ocl;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists only after the dialog is created, so the window animation style
        // is set here.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Widget_MaterialComponents_MaterialCalendar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_detail_property_color_renew, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivProductImage = view.findViewById(R.id.ivProductImage);
        tvBrandName = view.findViewById(R.id.tvBrandName);
        tvProductName = view.findViewById(R.id.tvProductName);
        tvSize = view.findViewById(R.id.tvSize);
        tvSizeTitle = view.findViewById(R.id.tvSizeTitle);
        tvSalePrice = view.findViewById(R.id.tvSalePrice);
        rvColorList = view.findViewById(R.id.rvColorList);
        ivClose = view.findViewById(R.id.ivClose);
        initView();
    }

    /**
     * initView初始化
     */
    private void initView() {
        ivClose.setOnClickListener((v) -> dismiss());
        setProductView();

        productColorAdapter = new ProductColorAdapter(new ProductColorDiffCallback());
        // Both getValue() calls assume the view model already holds a selected product and a
        // response.
        productColorAdapter.setSelectedProdId(viewModel.getSelectedProd().getValue().getProdID());
        rvColorList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvColorList.setAdapter(productColorAdapter);
        productColorAdapter.submitList(viewModel.getResponse().getValue().getProds());
        //adapter 設定點擊事件
        productColorAdapter.setOnItemClickListener((itemView, position) -> {
            // The clicked position indexes the view model's product list, the same list submitted
            // to the adapter, so both must keep the same order.
            ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew product = viewModel.getResponse().getValue().getProds().get(position);
            FirebaseAnalyticsUtil.shared.trackViewProduct(product);
            viewModel.setSelectedProd(product);
            productColorAdapter.notifyDataSetChanged();
            ((ProductDetailRenewFragment) this.getParentFragment()).scrollToSelectedColor(position);
            // The parent must be a ProductDetailRenewFragment, or the cast above fails before the
            // dialog closes.
            dismiss();
        });
    }

    public void setViewModel(ProductViewModel model) {
        this.viewModel = model;
    }

    public void setProductView() {
        // Requires at least one product image, because the picture is loaded with Picasso from the
        // first one.
        selectProduct = viewModel.getSelectedProd().getValue();
        AppCom.picassoBindImageView(ivProductImage, selectProduct.getProductImages().get(0).getImage(3),
                Picasso.get());
        tvBrandName.setText(selectProduct.getBrandName());
        tvProductName.setText(selectProduct.getProdName());
        tvSalePrice.setText(selectProduct.getShopPriceWithUnit());
        // Removes every colon from the label and appends " : ", so "ABC:" becomes "ABC : ".
        String tvSizeTitleText = getString(R.string.arr82).replace(":", "").concat(" : ");
        tvSizeTitle.setText(tvSizeTitleText);
        tvSize.setText(selectProduct.getSize());
    }

    public void setOnClickListener(onItemClickListener ocl) {
        this.ocl = ocl;
    }

    interface onItemClickListener {
        void onItemClick(int pos);
    }

    public class ProductColorDiffCallback extends DiffUtil.ItemCallback<ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew> {

        @Override
        public boolean areItemsTheSame(@NonNull ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew oldProduct, @NonNull ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew newProduct) {
            // Two products are the same item when their IDs match.
            return oldProduct.getProdID().equals(newProduct.getProdID());
        }

        @Override
        public boolean areContentsTheSame(@NonNull ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew oldProduct, @NonNull ProductDetailItemV2ResponseRenew.ProductDetailItemV2Renew newProduct) {
            // Contents are also compared only by ID, so a product that keeps its ID but changes
            // other fields is not rebound by the differ. notifyDataSetChanged in the click handler
            // rebinds every row regardless.
            return oldProduct.getProdID().equals(newProduct.getProdID());
        }
    }
}
