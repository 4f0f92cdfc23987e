/*
 * A checkout form where the user enters a first name, last name and phone number and picks a
 * locker store through a chain of drop-down fields. The location tree for the fragment's pickup
 * type is fetched first; one read-only field view is added per location, then each field gets a
 * popup list, either from prefilled store names or level by level as the user picks. The view's
 * tag holds the chosen Location, and null means nothing is picked yet. On submit, the form builds
 * a UserKELocker, hands it to the fragment tagged "CheckoutRenewFragment" and pops the back stack.
 */
package com.jaldeFen.android.renew.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jaldeFen.android.Constant;
import com.jaldeFen.android.R;
import com.jaldeFen.android.databinding.FragmentKelockerAddressCreateBinding;
import com.jaldeFen.android.databinding.ViewItemAddressFieldBinding;
import com.jaldeFen.android.renew.activity.MainRenewActivity;
import com.jaldeFen.android.renew.datastructure.GetStoreLocationByTypeResponse.Location;
import com.jaldeFen.android.renew.datastructure.UserKELocker;
import com.jaldeFen.android.renew.webservice.WebServiceModelRenew;

import java.util.LinkedHashMap;
import java.util.List;

public class KeLockerAddressCreateFragment extends RevampStrawberryFragment {

    /**
     * Tag used by getInstance to look up an existing instance in the support fragment manager.
     */
    public static String TAG = "KeLockerAddressCreateFragment";
    FragmentKelockerAddressCreateBinding binding;
    int pickupType;
    PopupWindow popupWindow;
    LinearLayout popupContent;
    LinkedHashMap<String, LinkedHashMap<String, List<String>>> lockerMap;
    /**
     * The handler and runnable keep at most one pending popup show, because each field tap removes
     * the previous runnable before posting a new one.
     */
    Handler handler = new Handler();
    Runnable runnable;
    /**
     * Prefilled names from the "selectKeLocker" argument, read by field position, so entry i fills
     * the field at index i.
     */
    String[] selectedLockerStoreNames;
    String selectedLockerStoreID;
    /**
     * Set at the start of any submit tap, even one that then fails validation, so onDestroy then
     * skips the cart refresh.
     */
    boolean isClickSubmit;

    public KeLockerAddressCreateFragment() {
    }

    /**
     * Returns the fragment already registered under TAG if there is one, otherwise a new empty
     * instance; the caller must still set arguments, since onCreateView reads getArguments()
     * without a null check.
     */
    public static Fragment getInstance(FragmentActivity mActivity) {
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment == null)
            fragment = new KeLockerAddressCreateFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentKelockerAddressCreateBinding.inflate(inflater, container, false);
        // An empty click listener makes the loading overlay consume taps, so the form beneath it
        // can't be used while the request runs.
        binding.rlLoading.setOnClickListener(v -> {
        });
        pickupType = getArguments().getInt("lockerPickupType");
        UserKELocker userKELocker = getArguments().getParcelable("selectKeLocker");
        if (userKELocker != null) {
            binding.etFirstName.setText(userKELocker.getFirstName());
            binding.etLastName.setText(userKELocker.getLastName());
            binding.etPhoneNumber.setText(userKELocker.getMobile());
            selectedLockerStoreNames = userKELocker.getStoreName();
            selectedLockerStoreID = userKELocker.getStoreID();
        }
        return binding.getRoot();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Always slides from or to the end edge, ignoring the transit and nextAnim values.
        return AnimationUtils.loadAnimation(mActivity, enter ? R.anim.from_x_end : R.anim.to_x_end);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The popup must exist before callAPI, because the response handler wires drop-downs that
        // fill popupContent.
        lockerMap = new LinkedHashMap<>();
        createPopupView();
        callAPI();

        binding.tvSubmit.setOnClickListener(v -> {
            isClickSubmit = true;
            String errorRequiredMsg = getString(R.string.arr415);
            // Each required field shows the same message when empty and has its message cleared
            // otherwise, so a later tap clears errors that have since been fixed.
            if (binding.etFirstName.getText().toString().isEmpty()) binding.tvFirstName.setText(errorRequiredMsg);
            else binding.tvFirstName.setText("");

            if (binding.etLastName.getText().toString().isEmpty()) binding.tvLastName.setText(errorRequiredMsg);
            else binding.tvLastName.setText("");

            if (binding.etPhoneNumber.getText().toString().isEmpty()) binding.tvPhoneMsg.setText(errorRequiredMsg);
            else binding.tvPhoneMsg.setText("");

            String ID = "";
            // Entries stay null for fields that have no selection.
            String[] selectLockerStoreNames = new String[binding.dynamicAddressScope.getChildCount()];
            if (binding.dynamicAddressScope.getChildCount() > 0) {
                for (int i = 0; i < binding.dynamicAddressScope.getChildCount(); i++) {
                    View child = binding.dynamicAddressScope.getChildAt(i);
                    // ID is overwritten on every field, so after the loop it reflects only the
                    // last field: with three fields where the third is unpicked, ID ends up ""
                    // even if the first two are picked.
                    if (child.getTag() == null) {
                        ((TextView) child.findViewById(R.id.tvField)).setText(errorRequiredMsg);
                        ID = "";
                    } else {
                        ((TextView) child.findViewById(R.id.tvField)).setText("");
                        // A picked location without a store ID also yields "", which blocks the
                        // submit below.
                        ID = ((Location) child.getTag()).getStoreID() == null ? "" : ((Location) child.getTag()).getStoreID();
                        String storeNames = ((Location) child.getTag()).getStoreName();
                        // Falls back to the location's display value when it has no store name.
                        selectLockerStoreNames[i] = (storeNames == null) ? ((Location) child.getTag()).getValue() : ((Location) child.getTag()).getStoreName();
                    }
                }
            }

            // The store ID is required only when the location fields exist; if none were built,
            // the three text fields alone are enough.
            if (binding.dynamicAddressScope.getChildCount() > 0) {
                if (binding.etFirstName.getText().toString().isEmpty() ||
                        binding.etLastName.getText().toString().isEmpty() ||
                        binding.etPhoneNumber.getText().toString().isEmpty() ||
                        ID.isEmpty()) {
                    return;
                }
            } else {
                if (binding.etFirstName.getText().toString().isEmpty() ||
                        binding.etLastName.getText().toString().isEmpty() ||
                        binding.etPhoneNumber.getText().toString().isEmpty()) {
                    return;
                }
            }

            UserKELocker userKELocker = new UserKELocker();
            userKELocker.setFirstName(binding.etFirstName.getText().toString().trim());
            userKELocker.setLastName(binding.etLastName.getText().toString().trim());
            userKELocker.setMobile(binding.etPhoneNumber.getText().toString().trim());
            // Store ID and names are attached only together; otherwise the UserKELocker carries
            // just the name and phone.
            if (!ID.isEmpty()) {
                userKELocker.setStoreID(ID);
                userKELocker.setStoreName(selectLockerStoreNames);
            }
            ((CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment")).setKELocker(userKELocker);
            // The result is passed through a direct call on the checkout fragment before leaving,
            // so no fragment result is returned.
            mActivity.getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a popup that is still showing so it is not left attached after the fragment is
        // destroyed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // When the user leaves without submitting, the checkout fragment's getCartAPI is called
        // only if the "isShippingChange" argument is true and that fragment is still found by tag.
        if (!isClickSubmit) {
            if (getArguments().getBoolean("isShippingChange", false)) {
                if (mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment") != null) {
                    ((CheckoutRenewFragment) mActivity.getSupportFragmentManager().findFragmentByTag("CheckoutRenewFragment")).getCartAPI();
                }
            }
        }
    }

    @Override
    public void updateActivityFrame() {
        ((MainRenewActivity) mActivity).showTitleMessage(getString(R.string.arr594).toUpperCase());
    }

    /**
     * Builds one reusable popup whose vertical content list each drop-down field clears and
     * refills before showing it.
     */
    public void createPopupView() {
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        popupContent = new LinearLayout(getContext());
        popupContent.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        popupContent.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(popupContent);

        popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adding 0.5 rounds to the nearest pixel. With density 2, for example, this gives
        // (int)150.5 = 150 px, so on a 1080 px screen the popup is 930 px wide.
        int h = (int) (75 * Constant.DENSITY + 0.5f);  // convert dp to px
        popupWindow.setWidth(Constant.SCREEN_WIDTH - h);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup does not take focus, and together with the background drawable, outside
        // touches can dismiss it.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setElevation(10);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    /**
     * Turns an address field into a drop-down: a tap lists locationList in the popup, and picking
     * an entry fills the field and stores the Location as its tag.
     */
    private void editTextAddDropDownWindow2(View view, List<Location> locationList) {
        EditText etField = view.findViewById(R.id.etField);
        view.findViewById(R.id.ivDropDown).setVisibility(View.VISIBLE);
        view.findViewById(R.id.vClickScope).setVisibility(View.VISIBLE);
        view.findViewById(R.id.vClickScope).setOnClickListener(v -> {
            int padding20 = (int) (20 * Constant.DENSITY + 0.5f);
            popupContent.removeAllViews();
            for (Location location : locationList) {
                TextView textview = new TextView(getContext());
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                textview.setTextColor(Color.BLACK);
                textview.setPadding(padding20, padding20, padding20, padding20);
                textview.setBackgroundColor(Color.WHITE);
                textview.setText(location.getValue());
                textview.setTag(location);
                textview.setOnClickListener(v2 -> {
                    popupWindow.dismiss();
                    etField.setText(location.getValue());
                    // The tag set here is what submit reads; a null tag counts as not chosen.
                    view.setTag(location);
                    for (int a = 0; a < binding.dynamicAddressScope.getChildCount(); a++) {
                        View child = binding.dynamicAddressScope.getChildAt(a);
                        if (view.equals(child)) {
                            // For any field but the last, the next field's list is rebuilt from
                            // the chosen location's children, and every later field is cleared and
                            // untagged, so a new pick higher up resets the levels below it.
                            if (a < binding.dynamicAddressScope.getChildCount() - 1) {
                                editTextAddDropDownWindow2(binding.dynamicAddressScope.getChildAt(a + 1), ((Location) textview.getTag()).getLocations());
                                for (int b = a + 1; b < binding.dynamicAddressScope.getChildCount(); b++) {
                                    View removeChild = binding.dynamicAddressScope.getChildAt(b);
                                    ((EditText) removeChild.findViewById(R.id.etField)).setText("");
                                    removeChild.setTag(null);
                                }
                            }
                        }
                    }
                });
                popupContent.addView(textview);
                View view1 = new View(getContext());
                int h = (int) (1 * Constant.DENSITY + 0.5f);  // convert dp to px
                view1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, h));
                view1.setBackgroundColor(getResources().getColor(R.color.color_d6d6d6));
                popupContent.addView(view1);
            }
            // A divider follows every row, so the last child is a trailing divider and is removed;
            // a list with no entries leaves no children and closes any open popup instead.
            if (popupContent.getChildCount() > 0) {
                popupContent.removeViewAt(popupContent.getChildCount() - 1);
                handler.removeCallbacks(runnable);
                // Showing is posted rather than called at once, and any earlier pending show is
                // cancelled first, so quick repeated taps show the popup only once.
                runnable = () -> popupWindow.showAsDropDown(etField);
                handler.post(runnable);

            } else {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * Adds one field view for each child of location, and descends into a child only when that
     * child has exactly one sub-location. For example, a root with three leaf children produces
     * three fields.
     */
    private void createLocationField(Location location) {
        for (Location location1 : location.getLocations()) {
            ViewItemAddressFieldBinding addressFieldBinding = ViewItemAddressFieldBinding.inflate(LayoutInflater.from(getContext()));
            binding.dynamicAddressScope.addView(addressFieldBinding.getRoot());
            if (location1.getLocations() != null &&
                    location1.getLocations().size() - 1 == 0) {
                createLocationField(location1);
            }
        }
    }

    /**
     * Depth-first, pre-order search by display value; it returns the first match in list order, or
     * null when no node in the tree matches.
     */
    private Location findLocationFromResponse(String name, List<Location> listLocation) {
        for (Location location : listLocation) {
            if (location.getValue().equals(name))
                return location;
            else if (location.getLocations() != null) {
                Location temp = findLocationFromResponse(name, location.getLocations());
                if (temp != null) return temp;
            }
        }
        return null;
    }

    /**
     * Makes every field read-only so it can only change through its popup, and gives hints to the
     * first three positions.
     */
    private void setDynamicLocationField(List<Location> listLocation) {
        for (int a = 0; a < binding.dynamicAddressScope.getChildCount(); a++) {
            View child = binding.dynamicAddressScope.getChildAt(a);
            EditText editText = child.findViewById(R.id.etField);
            editText.setEnabled(false);
            if (a == 0) {
                editText.setHint(getString(R.string.arr599));
            }
            if (a == 1) {
                editText.setHint(getString(R.string.arr600));
            }
            if (a == 2) {
                editText.setHint(getString(R.string.arr601));
            }

            // When prefilled, each field shows its saved name, and if that name is found in the
            // tree, it gets the matched location's siblings as its list and is tagged as already
            // chosen. The array must have at least as many entries as there are fields.
            if (selectedLockerStoreNames != null) {
                editText.setText(selectedLockerStoreNames[a]);
                Location location = findLocationFromResponse(selectedLockerStoreNames[a], listLocation);
                if (location != null)
                    editTextAddDropDownWindow2(child, location.getParentLocation().getLocations());
                if (location != null) {
                    child.setTag(location);
                }
            }
        }
    }

    /**
     * Links each descendant to its parent, but not the node passed in. Top-level entries thus
     * point to the root, which lets prefilled fields list their siblings through
     * getParentLocation().
     */
    private void setParentLocationInLocation(Location location) {
        for (Location location1 : location.getLocations()) {
            location1.setParentLocation(location);
            if (location1.getLocations() != null) {
                setParentLocationInLocation(location1);
            }
        }
    }

    @Override
    public void callAPI() {
        super.callAPI();
        // Shows the loading overlay while the request for the current pickupType runs and hides it
        // on success or error; errors go to the shared error observer.
        addToDisposeBag(WebServiceModelRenew.getInstance(getContext()).getStoreLocationByType(pickupType)
                .doOnSubscribe(d -> {
                    binding.rlLoading.setVisibility(View.VISIBLE);
                })
                .doOnTerminate(() -> {
                    binding.rlLoading.setVisibility(View.GONE);

                }).subscribe(response -> {
                    // Parent links have to be set before setDynamicLocationField, which reads
                    // getParentLocation() on the matched locations.
                    setParentLocationInLocation(response.getLocation());
                    if (response.getLocation().getLocations() != null) {
                        createLocationField(response.getLocation());
                        setDynamicLocationField(response.getLocation().getLocations());
                    }
                    // Without prefilled names, only the first field gets a list, holding the
                    // top-level locations; each later field gets its list when the field before it
                    // is picked.
                    if (selectedLockerStoreNames == null) {
                        if (binding.dynamicAddressScope.getChildCount() > 0) {
                            editTextAddDropDownWindow2(binding.dynamicAddressScope.getChildAt(0), response.getLocation().getLocations());
                        }
                    }

                }, getErrorObserver()));
    }
}
