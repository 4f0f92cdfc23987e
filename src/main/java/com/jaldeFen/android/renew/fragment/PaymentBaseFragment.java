/*
 * Shared base for checkout screens that create an order and then route the user to the right
 * payment step. handlePaymentResponse inspects the create-order response in a fixed priority
 * order: token-based 3DS form, ACS challenge, plain payment page URL, and otherwise the order
 * confirmation page. Before any web payment screen opens, it copies the product ids from
 * createOrderRequest onto the activity so the payment screens can read them. soid holds the order
 * id across these steps and is passed on to the confirmation screen.
 */
package com.jaldeFen.android.renew.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldeFen.android.R;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.CreateOrderResponse;
import com.jaldeFen.android.renew.datastructure.request.CreateOrderRequest;
import com.jaldeFen.android.renew.datastructure.request.GetCartRequest;
import com.jaldeFen.android.util.Constants;
import com.jaldeFen.android.util.DialogUtil;
import com.jaldeFen.android.util.StringUtil;

public class PaymentBaseFragment extends RevampStrawberryFragment {

    /**
     * Order id of the last successful create-order response; it keeps its earlier value when a
     * response carries none.
     */
    public String soid;
    /**
     * Request that created the order; subclasses must set it before handling the response, or an
     * empty product list is passed on.
     */
    public CreateOrderRequest createOrderRequest;
    @Override
    public void updateActivityFrame() {

    }

    /**
     * formActionUrl is the page that the 3DS token is posted to. It comes from the caller, not
     * from the response.
     */
    public void handlePaymentResponse(CreateOrderResponse response, String formActionUrl) {

        if (response.isSuccess()) {
            if (response.getSoId() != null) {
                soid = response.getSoId();
            }
            // The first 3DS route needs a token, a 3DS version and a form URL; the version is only
            // checked here and is not passed to the WebView.
            if (response.getPaymentURL() != null && response.getPaymentURL().getFormPostData() != null
                    && !StringUtil.isEmpty(response.getPaymentURL().getFormPostData().getToken())
                    && !StringUtil.isEmpty(response.getPaymentURL().getFormPostData().getThreeDSVersion())
                    && !StringUtil.isEmpty(formActionUrl)) {
                // To Payment 3DS WebView
                Bundle bundle = new Bundle();
                bundle.putString("url", formActionUrl);
                bundle.putString("token", response.getPaymentURL().getFormPostData().getToken());
                ((MainRenewActivity) mActivity).checkoutProdIds = getCreateOrderProductList();
                Fragment fragment = new Payment3DSWebViewFragment();
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack(Payment3DSWebViewFragment.TAG)
                        .add(R.id.fragment_container, fragment, Payment3DSWebViewFragment.TAG)
                        .commit();
            } else if (response.getPaymentURL() != null && response.getPaymentURL().getFormPostData() != null
                    && !StringUtil.isEmpty(response.getPaymentURL().getFormPostData().getAcsUrl())
                    && !StringUtil.isEmpty(response.getPaymentURL().getFormPostData().getcReq())) {
                // To Payment 3DS WebView
                Bundle bundle = new Bundle();
                // The second 3DS route hands over the ACS URL and the challenge request, which
                // Payment3DSWebViewFragment posts as creq.
                bundle.putString("acsUrl", response.getPaymentURL().getFormPostData().getAcsUrl());
                bundle.putString("cReq", response.getPaymentURL().getFormPostData().getcReq());
                ((MainRenewActivity) mActivity).checkoutProdIds = getCreateOrderProductList();
                Fragment fragment = new Payment3DSWebViewFragment();
                fragment.setArguments(bundle);
                mActivity.getSupportFragmentManager().beginTransaction()
                        .addToBackStack(Payment3DSWebViewFragment.TAG)
                        .add(R.id.fragment_container, fragment, Payment3DSWebViewFragment.TAG)
                        .commit();

            } else if (response.getPaymentURL() != null && (response.getPaymentURL() == null || response.getPaymentURL().getUrl() != null)
                    && (response.getPaymentURL() == null || response.getPaymentURL().getUrl() == null || !response.getPaymentURL().getUrl().isEmpty())) {
                // To Payment WebView
                goToPayWebView(response.getPaymentURL().getUrl());
            } else {
                // To Order Confirm page
                goToOrderConfirmPage();
            }
        } else {
            // On failure, the first error's message is shown, or the literal "error" when the list
            // is empty.
            DialogUtil.showOOPSMessageDialog(
                    getContext(),
                    response.getErrors().size() == 0 ? "error" : response.getErrors().get(0).getMessage(),
                    getString(R.string.arr50),
                    () -> {
                    }
            );
        }

    }

    /**
     * Opens the plain payment web page. From the order-detail screen it is added straight onto the
     * back stack; other screens use the activity's container helper.
     */
    private void goToPayWebView(String url) {
        Bundle bundle = new Bundle();
        ((MainRenewActivity) mActivity).checkoutProdIds = getCreateOrderProductList();
        bundle.putString("url", url);
        Fragment fragment = new PayWebViewFragment();
        fragment.setArguments(bundle);
        if (this instanceof OrderDetailFragment) {
            mActivity.getSupportFragmentManager().beginTransaction()
                    .addToBackStack(PayWebViewFragment.TAG)
                    .add(R.id.fragment_container, fragment, PayWebViewFragment.TAG)
                    .commit();
        } else {
            ((MainRenewActivity) mActivity).addFragmentToContainer(R.id.fragment_container, fragment, PayWebViewFragment.TAG);
        }
    }

    /**
     * Maps the request's products to string ids, for example ids 5 and 9 give {"5", "9"}. It
     * returns an empty array when there is no request or no product list.
     */
    private String[] getCreateOrderProductList() {
        String[] prodIds = new String[0];
        if (createOrderRequest != null) {
            if (createOrderRequest.getProdList() != null) {
                prodIds = new String[createOrderRequest.getProdList().size()];
                for (int i = 0; i < createOrderRequest.getProdList().size(); i++) {
                    prodIds[i] = String.valueOf(createOrderRequest.getProdList().get(i).getProdId());
                }
            }
        }
        return prodIds;
    }

    /**
     * Used when no online payment step is needed; it clears shipments and passes the cancel status
     * with the current soid to the confirmation screen.
     */
    public void goToOrderConfirmPage() {
        ((MainRenewActivity) mActivity).clearShipments();
        Fragment fragment = OrderConfirmRenewFragment.getInstance(mActivity);
        Bundle bundle = new Bundle();
        bundle.putString("paymentType", Constants.PaymentStatus.CANCEL.getStatus());
        bundle.putString("soid", soid);
        fragment.setArguments(bundle);
        ((MainRenewActivity) mActivity).addFragmentToContainer(R.id.fragment_container, fragment, "OrderConfirmRenewFragment");
    }

}
