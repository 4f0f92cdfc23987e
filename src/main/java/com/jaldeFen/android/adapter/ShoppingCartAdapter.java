/*
 * A ListView adapter for the shopping cart. Each row shows a product, a quantity spinner, the unit
 * price and the line total. Choosing a quantity or removing an item recomputes getGrandTotal and
 * notifies the registered listener only when that total differs from the last value sent.
 * lastGrandTotal holds that last value and is shared by every row's callbacks. Prices are
 * formatted with two decimals after a ¥ sign.
 */
package com.jaldeFen.android.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jaldeFen.android.R;
import com.jaldeFen.android.abs.adapter.AbsStrawberryAdapter;
import com.jaldeFen.android.items.CartItem;
import com.jaldeFen.android.util.DeviceInfo;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingCartAdapter extends AbsStrawberryAdapter<CartItem> {

    /**
     * The "0.00" pattern always shows two decimals. For example, 3.5 prints as 3.50.
     */
    public static DecimalFormat decimalFormatter = new DecimalFormat("0.00");
    /**
     * Starts at 0, so the first change to a non-zero total always notifies. The comparison uses
     * exact float equality.
     */
    private float lastGrandTotal = 0;
    public OnShoppingCartListener mListener;

    public ShoppingCartAdapter(Context context) {
        super(context);
    }

    public ShoppingCartAdapter(Context context, List<CartItem> list) {
        super(context, list);
    }

    @Override
    public CartItem getItem(int position) {
        return getListItem(position);
    }

    /**
     * A null or empty list gives 0. The result keeps fractional amounts such as cents.
     */
    public float getGrandTotal()
    {
        float totalPrice = 0;

        if (getList() != null && getList().size() > 0)
        {
            // the running total keeps fractional amounts
            float total = 0;

            for (CartItem cartItem : getList())
            {
                float unitPrice = cartItem.getUnitPrice();
                // Each item's amount is added in full. For example, 2 × 1.75 gives 3.50, then
                // adding 1 × 0.60 gives 4.10.
                total = cartItem.getQty() * unitPrice + total;
            }
            totalPrice = total;
        }
        return totalPrice;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ShoppingCartAdapter.CartViewHolder viewHolder;

        if (convertView == null)
        {
            viewHolder = new CartViewHolder();
            convertView = mInflater.inflate(R.layout.viewholder_shopping_cart, parent, false);
            viewHolder.spinner = (Spinner) convertView.findViewById(R.id.spinner);
            viewHolder.unitPrice = (TextView) convertView.findViewById(R.id.unit_price);
            viewHolder.totalPrice = (TextView) convertView.findViewById(R.id.total_price);
            viewHolder.productName = (TextView) convertView.findViewById(R.id.product_name);
            viewHolder.brandName = (TextView) convertView.findViewById(R.id.brand_name);
            viewHolder.capacity = (TextView) convertView.findViewById(R.id.capacity);
            viewHolder.productImage = (ImageView) convertView.findViewById(R.id.product_image);
            viewHolder.removeButton = (Button) convertView.findViewById(R.id.remove_btn);

            convertView.setTag(viewHolder);
        }
        else
        {
            viewHolder = (ShoppingCartAdapter.CartViewHolder) convertView.getTag();
        }

        final CartItem cartItem = getItem(position);

        // Create an ArrayAdapter from the amount array
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(mContext, R.array.amount_array, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        viewHolder.spinner.setAdapter(adapter);

        ShoppingCartAdapter.CartViewHolder innerViewHolder = viewHolder;
        final ShoppingCartAdapter.CartViewHolder finalViewHolder = innerViewHolder;

        // Spinner index is quantity minus one. For example, qty 3 selects index 2. Qty 0 maps to
        // index 0.
        int spinnerPos = cartItem.getQty() == 0 ? 0 : cartItem.getQty() - 1;
        viewHolder.spinner.setSelection(spinnerPos);
        // A new spinner adapter and listener are attached on every bind, so each callback changes
        // the CartItem now shown in this row.
        viewHolder.spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // The chosen array entry is parsed as an int. Every entry of amount_array must be
                // numeric, or this throws.
                cartItem.setQty(Integer.parseInt(mContext.getResources().getStringArray(R.array.amount_array)[position]));
                finalViewHolder.totalPrice.setText("¥" + decimalFormatter.format(cartItem.getUnitPrice() * cartItem.getQty()));

                // The total is compared with the last value sent, so selecting the same quantity
                // again does not notify a second time.
                if (lastGrandTotal != getGrandTotal() && mListener != null) {
                    lastGrandTotal = getGrandTotal();
                    mListener.onGrandTotalUpdated(getGrandTotal());
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.productImage.getLayoutParams();
        // The product image is a third of the screen height. For example, 1800 px gives 600 px.
        // Its parent must be a LinearLayout for this cast.
        layoutParams.height = (int) (DeviceInfo.getScreenHeight(mContext) / 3.0F);
        viewHolder.productImage.setLayoutParams(layoutParams);



        viewHolder.brandName.setText(cartItem.getBrandName());
        viewHolder.productName.setText(cartItem.getProductName());
        viewHolder.capacity.setText(cartItem.getCapacity());
        viewHolder.unitPrice.setText("¥" + decimalFormatter.format(cartItem.getUnitPrice()));
        // The line total is the unit price times the quantity. For example, 1.75 × 2 gives ¥3.50.
        viewHolder.totalPrice.setText("¥" + decimalFormatter.format(cartItem.getUnitPrice() * cartItem.getQty()));
        Picasso.get().load(cartItem.getProductImageRes()).into(viewHolder.productImage);


        viewHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                                                       @Override
                                                       public void onClick(View view) {
            // Removes the entry at the position this row was last bound with, through the base
            // adapter's remove.
            remove(position);

            // Removing an item with quantity 0 leaves the total unchanged, so no notification is
            // sent.
            if (lastGrandTotal != getGrandTotal() && mListener != null) {
                lastGrandTotal = getGrandTotal();
                mListener.onGrandTotalUpdated(getGrandTotal());
            }
        }
    });

    return convertView;
}


        class CartViewHolder {
            public Spinner spinner;
            public TextView unitPrice;
            public TextView totalPrice;
            public TextView productName;
            public TextView brandName;
            public TextView capacity;
            public ImageView productImage;
            public Button removeButton;
        }

    /**
     * Only one listener is kept. A later call replaces the earlier one, and null stops
     * notifications.
     */
    public void setOnShoppingCartListener(OnShoppingCartListener listener) {
        mListener = listener;
    }

    /**
     * Receives the new cart total, which is the value from getGrandTotal.
     */
    public interface OnShoppingCartListener {
        void onGrandTotalUpdated(float price);
    }
}
