/*
 * Shows a horizontal strip of recommended products, each with a small QR code that encodes a share
 * link for that product. Tapping the code opens a dialog with a large copy of it. onViewCreated
 * requests the product list, and when the response arrives it builds the adapter, item spacing and
 * layout manager and submits the products. Each view holder builds the share link from the stored
 * share code and the product's target URL, then makes a bitmap in three steps: ZXing encodes a QR
 * matrix, updateBit crops it to the dark modules, and matrix2Bitmap paints it black on
 * transparent.
 */
package com.jaldeFen.android.renew.fragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentFranchiseRecommendProdBinding;
import com.jaldeFen.android.databinding.ViewholderFranchiseRecommendProdBinding;
import com.jaldeFen.android.renew.datastructure.ProductItem;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;
import com.jaldeFen.android.util.DensityUtil;
import com.jaldeFen.android.util.SettingUtil;
import com.jaldeFen.android.util.UrlUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class FranchiseRecommendProdFragment extends RevampStrawberryFragment {
    FragmentFranchiseRecommendProdBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFranchiseRecommendProdBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests page 1 with the fixed argument "600" and the current currency id, and registers
        // the subscription with addToDisposeBag. All RecyclerView setup happens in the success
        // callback, so nothing is attached until a response arrives.
        addToDisposeBag(WebServiceModelRenew.getInstance(mActivity).getProductList(1, "600", SettingUtil.shared.getCurrencyId()).subscribe(response -> {
            RecommendProdAdapter adapter = new RecommendProdAdapter(new DiffUtil.ItemCallback<ProductItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                    // Both callbacks return false, so every product counts as a new, changed item
                    // on any later submitList.
                    return false;
                }

                @Override
                public boolean areContentsTheSame(@NonNull ProductItem oldItem, @NonNull ProductItem newItem) {
                    return false;
                }
            });

            binding.rvProd.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    // The first item gets a double gap (2 × dSize) on its leading edge, and every
                    // item gets one dSize gap on its trailing edge; RTL swaps the sides. For
                    // example, if dp2px(10) is 30px, item 0 gets left 60 and right 30 in LTR, or
                    // right 60 and left 30 in RTL.
                    int itemPosition = parent.getChildLayoutPosition(view);
                    int dSize = DensityUtil.dp2px(10);

                    if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        if (itemPosition == 0)
                            outRect.right = 2 * dSize;
                        outRect.left = dSize;
                    } else {
                        if (itemPosition == 0)
                            outRect.left = 2 * dSize;
                        outRect.right = DensityUtil.dp2px(10);
                    }
                }
            });
            binding.rvProd.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            binding.rvProd.setAdapter(adapter);
            // getProds() is submitted unchanged, and the adapter reads items from it by position.
            adapter.submitList(response.getProds());
        }));
    }

    @Override
    public void updateActivityFrame() {

    }

    class RecommendProdAdapter extends ListAdapter<ProductItem, RecommendProdAdapter.ViewHolder> {
        protected RecommendProdAdapter(@NonNull DiffUtil.ItemCallback<ProductItem> diffCallback) {
            super(diffCallback);
        }

        @NonNull
        @Override
        public RecommendProdAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecommendProdAdapter.ViewHolder(ViewholderFranchiseRecommendProdBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FranchiseRecommendProdFragment.RecommendProdAdapter.ViewHolder holder, int position) {
            holder.bind(position);
        }

        class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            ViewholderFranchiseRecommendProdBinding itemBinding;

            public ViewHolder(@NonNull ViewholderFranchiseRecommendProdBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
                itemBinding.ivQrcode.setOnClickListener(this);
            }

            public void bind(int pos) {
                // The strike-through flag is ORed into tvRrp's existing paint flags, which keeps
                // its other flags. Applying it again on a recycled row changes nothing.
                itemBinding.tvRrp.setPaintFlags(itemBinding.tvRrp.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                itemBinding.setItemData(getItem(pos));
                // The small QR code is regenerated at 30dp on every bind, from the same link that
                // onClick builds for the dialog.
                itemBinding.ivQrcode.setImageBitmap(barcodeFormatCode(getShareLink(getItem(pos).getTargetUrl().getAsUrl()), DensityUtil.dp2px(30)));
            }

            /**
             * Nests two base URLs. For example, with locale variant L, share code S and target
             * path P, the result is addBaseUrl("L/landpage?sharecode=S&url=" + addBaseUrl("L" +
             * P)). If no share code is stored, the sharecode value is empty.
             */
            private String getShareLink(String asUrl) {
                return UrlUtil.addBaseUrl(SettingUtil.shared.getLocaleVariant().concat("/landpage?sharecode=") + sharedPreferences.getString("userShareCode", "") + "&url=" + UrlUtil.addBaseUrl(SettingUtil.shared.getLocaleVariant().concat(asUrl)));
            }

            /**
             * Encodes text as a size-by-size QR matrix using the UTF-8 charset and
             * error-correction level H, then crops and rasterises it. A WriterException is
             * rethrown unchecked, so an encoding failure propagates out of bind or onClick.
             * Because updateBit drops the white border, the bitmap usually comes out smaller than
             * size.
             */
            public Bitmap barcodeFormatCode(String text, int size) {
                Log.d("TAG", "barcodeFormatCode: " + size);
                Bitmap bitmap = null;
                try {
                    Map<EncodeHintType, Object> hints = new HashMap<>();
                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
                    BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.QR_CODE, size, size, hints);
                    BitMatrix matrix = updateBit(bitMatrix, 0);
                    bitmap = matrix2Bitmap(matrix);
                } catch (WriterException e) {
                    throw new RuntimeException(e);
                }
                return bitmap;
            }

            /**
             * Copies only the enclosing rectangle of set bits into a new matrix, with margin empty
             * cells on each side; with margin 0 this removes ZXing's quiet zone. Example: for a
             * rectangle at left 4, top 4, width 22, height 22 and margin 0, the result is 22x22
             * and cell (i, j) copies source cell (i+4, j+4).
             */
            private BitMatrix updateBit(BitMatrix matrix, int margin) {
                int tempM = margin * 2;
                int[] rec = matrix.getEnclosingRectangle();
                int resWidth = rec[2] + tempM;
                int resHeight = rec[3] + tempM;
                BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
                resMatrix.clear();
                for (int i = margin; i < resWidth - margin; i++) {
                    for (int j = margin; j < resHeight - margin; j++) {
                        if (matrix.get(i - margin + rec[0], j - margin + rec[1])) {
                            resMatrix.set(i, j);
                        }
                    }
                }
                return resMatrix;
            }

            /**
             * Converts the matrix to an ARGB_8888 bitmap with one pixel per matrix cell: set cells
             * are black and unset cells transparent, so the background shows through.
             */
            public Bitmap matrix2Bitmap(BitMatrix matrix) {
                int w = matrix.getWidth();
                int h = matrix.getHeight();
                int[] rawData = new int[w * h];
                for (int i = 0; i < w; i++) {
                    for (int j = 0; j < h; j++) {
                        int color = Color.TRANSPARENT;
                        if (matrix.get(i, j)) {
                            color = Color.BLACK;
                        }
                        // Pixels are stored row by row, at x + y*width, which is the layout
                        // setPixels reads with stride w.
                        rawData[i + (j * w)] = color;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                bitmap.setPixels(rawData, 0, w, 0, 0, w, h);
                return bitmap;
            }

            @Override
            public void onClick(View v) {
                //show dialog
                String link = getShareLink(getItem(getLayoutPosition()).getTargetUrl().getAsUrl());
                // The dialog uses the CustomDialog style with no title and a transparent window
                // background, so only the layout's own shapes are visible. setCancelable(true)
                // also lets the back button dismiss it.
                Dialog dialog = new Dialog(v.getContext(), R.style.CustomDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.franchise_qrcode_dialog);
                Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
                // The item is resolved with getLayoutPosition at click time, and the large QR code
                // is sized to the screen width minus 100dp.
                dialog.setCancelable(true);

                ((ImageView) dialog.findViewById(R.id.ivContent)).setImageBitmap(barcodeFormatCode(link, Constant.SCREEN_WIDTH - DensityUtil.dp2px(100)));

                ImageButton btnDismiss = dialog.findViewById(R.id.btn_dismiss);
                btnDismiss.setOnClickListener(v1 -> {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                });

                // The layout must nest btn_dismiss in a RelativeLayout inside a LinearLayout,
                // otherwise these casts throw. Tapping that outer LinearLayout also dismisses the
                // dialog.
                LinearLayout linearLayout = (LinearLayout)(btnDismiss.getParent().getParent());
                linearLayout.setOnClickListener(v1 -> {
                    if(dialog != null){
                        dialog.dismiss();
                    }
                });

                ((RelativeLayout)btnDismiss.getParent()).setClipToOutline(true);
                ((RelativeLayout)btnDismiss.getParent()).setOutlineProvider(new ViewOutlineProvider() {
                    // Clipping the RelativeLayout to this outline gives it 10dp rounded corners.
                    // The outline uses the view's current size each time it is requested.
                    @Override
                    public void getOutline(View view, Outline outline) {
                        int curveRadius = DensityUtil.dp2px(10);
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), curveRadius);
                    }
                });
                dialog.show();

            }
        }
    }
}
