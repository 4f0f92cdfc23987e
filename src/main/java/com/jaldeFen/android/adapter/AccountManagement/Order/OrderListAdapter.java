/*
 * Shows a customer's orders as a RecyclerView: a header row with a year filter spinner, then one
 * row per order or a single reminder row when there are none, then a closing row with a product
 * carousel. getItemCount and getItemViewType derive every position's type from the size of
 * orderItems. The spinner and the carousel's pager adapter are created on their first bind and
 * kept in fields, so later binds reuse them. After the spinner's first selection, each year picked
 * is passed as that year's parameter to the registered OnCallOrderListApiListener, and a new order
 * list can be given through setOrderItems.
 */
package com.jaldeFen.android.adapter.AccountManagement.Order;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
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
import com.jaldeFen.android.activity.AccountManagement.AccountManagementActivity_;
import com.jaldeFen.android.activity.AccountManagement.OrderDetailActivity_;
import com.jaldeFen.android.activity.ProductActivity_;
import com.jaldeFen.android.adapter.AccountManagement.DashboardProductPagerAdapter;
import com.jaldeFen.android.items.OrderFilterItem;
import com.jaldeFen.android.items.OrderItem;
import com.jaldeFen.android.modules.webservice.responses.OrderListResponse;
import com.jaldeFen.android.util.DataUtil;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class OrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "OrderListAdapter";

    /**
     * View types: HEADER is always position 0 and PRODUCTS is always the last position.
     */
    public static final int HEADER = 0;
    public static final int ORDER_LIST = 1;
    public static final int PRODUCTS = 2;
    /**
     * Used for the single middle row when the order list is empty.
     */
    public static final int STRAWBABY = 3;

    private Context context;
    private ArrayList<OrderItem> orderItems;
    private OrderListResponse orderListResponse;
    /**
     * Created on the first bind of the products row; later binds leave the pager as it is.
     */
    private DashboardProductPagerAdapter pagerAdapter;
    /**
     * The header's spinner, kept once set up; non-null marks the setup as done.
     */
    private Spinner spinner;
    private FragmentManager fragmentManager;

    /**
     * Told the filter parameter of each year the user picks after the first selection.
     */
    private OnCallOrderListApiListener listener;

    /**
     * Made without a response: the header and products rows stay unfilled because their binds need
     * one.
     */
    public OrderListAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        orderItems = new ArrayList<>();
    }

    public OrderListAdapter(Context context, OrderListResponse orderListResponse, FragmentManager fragmentManager) {
        this.context = context;
        this.orderListResponse = orderListResponse;
        this.fragmentManager = fragmentManager;
        orderItems = new ArrayList<>();
        // Copies the response's orders through setOrderItems, which also notifies observers.
        setOrderItems(this.orderListResponse.getOrders());
    }

    @Override
    public int getItemCount() {
        // Header, at least one middle row, and the products row: 3 orders give a count of 5, and
        // no orders give 3.
        return Math.max(orderItems.size(), 1) + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER;
        } else if (position > 0 && position < getItemCount() - 1) {
            // Middle rows are all orders when any exist; with none, the only middle row, at
            // position 1, is the reminder.
            return orderItems.size() > 0 ? ORDER_LIST : STRAWBABY;
        } else if (position == getItemCount() - 1) {
            return PRODUCTS;
        }

        // Reached only for positions outside 0 to count minus one.
        return HEADER;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == HEADER) {
            final OrderListHeaderViewHolder orderListHeaderViewHolder = (OrderListHeaderViewHolder) holder;

            // The spinner is set up once per adapter. Later binds of the header keep its adapter,
            // listener and current selection instead of resetting them. An adapter made without a
            // response (the two-argument constructor) has no years and leaves the header empty.
            if (spinner == null && orderListResponse != null) {

                spinner = orderListHeaderViewHolder.spinner;

                ArrayList<String> spinnerAdapterItems = new ArrayList<>();

                for (OrderFilterItem filterItem : orderListResponse.getFilterByYearList()) {
                    spinnerAdapterItems.add(filterItem.getDisplayName());
                }

                ArrayAdapter spinnerAdapter = new ArrayAdapter<String>(context, R.layout.item_spinner, spinnerAdapterItems);
                spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spinner.setAdapter(spinnerAdapter);

                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // The first onItemSelected call is skipped, so the selection the spinner
                    // reports for its initial item does not reach the listener.
                    boolean firstSelection = true;
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                        if (firstSelection) {
                            firstSelection = false;
                        } else {
                            if (listener != null) {
                                // Spinner positions match the filter list's indices because the
                                // names were added in list order; the chosen year's param goes out
                                // as a string. With no listener, a pick only changes the shown
                                // year.
                                listener.onCall(String.valueOf(orderListResponse.getFilterByYearList().get(position).getParam()));
                            }
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        } else if (getItemViewType(position) == ORDER_LIST) {
            final OrderListViewHolder orderListViewHolder = (OrderListViewHolder) holder;

            // The header occupies position 0, so position 1 is the first order.
            final OrderItem orderItem = orderItems.get(position - 1);

            orderListViewHolder.orderDate.setText(orderItem.getOrderDate());
            orderListViewHolder.orderStatus.setText(orderItem.getOrderStatus());
            // Shows the currency symbol, net amount, a separator, the string arr125 and the
            // order's SOID, in that order.
            orderListViewHolder.orderDescription.setText(DataUtil.getInstance().convertSymbol(context, orderItem.getCurSymbol()) + orderItem.getNetAmount() + " | " + context.getString(R.string.arr125) + orderItem.getSOID());
            Picasso.get().load(orderItem.getOrderStatusImg()).into(orderListViewHolder.orderStatusImage);

            orderListViewHolder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order detail screen for this order's SOID.
                    OrderDetailActivity_.intent(context).SOId(orderItem.getSOID()).start();
                }
            });
        } else if (getItemViewType(position) == PRODUCTS && orderListResponse != null) {
            DashboardProductViewHolder dashboardProductViewHolder = (DashboardProductViewHolder) holder;
            dashboardProductViewHolder.title.setText(orderListResponse.getTitleType().getName());

            // When the title's short name is "FreqBuyProd" the button is hidden; any other name
            // shows it, opening the product list with the fixed category id "bestseller" and the
            // title as promotion name.
            if (orderListResponse.getTitleType().getShortName().equals("FreqBuyProd")) {
                dashboardProductViewHolder.button.setVisibility(View.GONE);
            } else {
                dashboardProductViewHolder.button.setVisibility(View.VISIBLE);
                dashboardProductViewHolder.button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProductActivity_.intent(context).mOthCagtId("bestseller").mPromotionName(orderListResponse.getTitleType().getName()).start();
                    }
                });
            }

            // The pager is set up once. The indicator's observer is registered on the pager
            // adapter so its dots follow data changes, and setOffscreenPageLimit(5) keeps up to
            // five pages either side of the current one alive.
            if (pagerAdapter == null) {
                pagerAdapter = new DashboardProductPagerAdapter(context, orderListResponse.getProductList(), fragmentManager);
                pagerAdapter.registerDataSetObserver(dashboardProductViewHolder.indicator.getDataSetObserver());
                dashboardProductViewHolder.viewPager.setAdapter(pagerAdapter);
                dashboardProductViewHolder.viewPager.setOffscreenPageLimit(5);
                dashboardProductViewHolder.indicator.setViewPager(dashboardProductViewHolder.viewPager);
            }
        } else if (getItemViewType(position) == STRAWBABY) {

            StrawbabyViewHolder strawbabyViewHolder = (StrawbabyViewHolder) holder;
            // The button casts the context to AccountManagementActivity_ and finishes it, so the
            // adapter must be created with that activity as its context or the tap throws
            // ClassCastException.
            strawbabyViewHolder.reminderMessage.setText(context.getString(R.string.arr103));
            strawbabyViewHolder.reminderButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((AccountManagementActivity_) context).finish();
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        if (viewType == HEADER) {
            // Inflated without a parent, so layout parameters on the layout's root element are not
            // applied.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_list_header, null);
            viewHolder = new OrderListHeaderViewHolder(view);
        } else if (viewType == ORDER_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_order_list_item, null);
            viewHolder = new OrderListViewHolder(view);
        } else if (viewType == PRODUCTS) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_dashboard_products, null);
            viewHolder = new DashboardProductViewHolder(view);
        } else {
            // Every type other than the three above, in practice STRAWBABY, gets the reminder
            // layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_strawbaby_reminder, null);
            viewHolder = new StrawbabyViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * Holds the header's spinner; the adapter takes it over on the first header bind.
     */
    public class OrderListHeaderViewHolder extends RecyclerView.ViewHolder {
        protected Spinner spinner;

        public OrderListHeaderViewHolder(View itemView) {
            super(itemView);

            spinner = (Spinner) itemView.findViewById(R.id.spinner);
        }
    }

    /**
     * Holds the views of one order row; linearLayout is the whole row and takes the click.
     */
    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        protected LinearLayout linearLayout;

        protected ImageView orderStatusImage;
        protected TextView orderDate;
        protected TextView orderDescription;
        protected TextView orderStatus;

        public OrderListViewHolder(View itemView) {
            super(itemView);

            linearLayout = (LinearLayout) itemView.findViewById(R.id.linear_layout);
            orderStatusImage = (ImageView) itemView.findViewById(R.id.order_status_image);
            orderDate = (TextView) itemView.findViewById(R.id.order_date);
            orderDescription = (TextView) itemView.findViewById(R.id.order_description);
            orderStatus = (TextView) itemView.findViewById(R.id.order_status);
        }
    }

    /**
     * Holds the products row's title, pager, indicator and see-more button.
     */
    public class DashboardProductViewHolder extends RecyclerView.ViewHolder {
        protected TextView title;
        protected ViewPager viewPager;
        protected TextView button;
        protected CircleIndicator indicator;

        public DashboardProductViewHolder(View itemView) {
            super(itemView);

            title = (TextView) itemView.findViewById(R.id.title);
            viewPager = (ViewPager) itemView.findViewById(R.id.view_pager);
            button = (TextView) itemView.findViewById(R.id.button);
            indicator = (CircleIndicator) itemView.findViewById(R.id.indicator);
        }
    }

    /**
     * Holds the reminder row's message and the button that finishes the activity.
     */
    public class StrawbabyViewHolder extends RecyclerView.ViewHolder {
        protected TextView reminderMessage;
        protected Button reminderButton;

        public StrawbabyViewHolder(View itemView) {
            super(itemView);

            reminderMessage = (TextView) itemView.findViewById(R.id.reminder_message);
            reminderButton = (Button) itemView.findViewById(R.id.reminder_button);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops all
     * notifications.
     */
    public void setOnCallOrderListApiListener(OnCallOrderListApiListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the chosen year's filter parameter as a string.
     */
    public interface OnCallOrderListApiListener {
        void onCall(String filterByYear);
    }

    /**
     * A null list is ignored. Otherwise the orders are replaced by a copy and every row is
     * redrawn, so going between empty and non-empty swaps the reminder row for order rows, or
     * back.
     */
    public void setOrderItems(ArrayList<OrderItem> orderItems) {
        if (orderItems != null) {
            if (this.orderItems != null) {
                this.orderItems.clear();
            }
            this.orderItems = new ArrayList<>(orderItems);
            notifyDataSetChanged();
        }
    }
}
