package com.jaldeFen.android.renew.newVM;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jaldeFen.android.renew.datastructure.PaymentMethod;

/**
 * Expiry month and year are kept both as list indexes and as the chosen strings.
 */
public class PaymentMethodViewModel extends ViewModel {
    private MutableLiveData<PaymentMethod> paymentMethod;
    private String[] monthList;
    private String[] yearList;

    public MutableLiveData<PaymentMethod> getPaymentMethod() {
        if (paymentMethod == null) {
            paymentMethod = new MutableLiveData<>();
            // Placeholder with empty strings and index 0, so selections can be stored before real
            // data arrives.
            paymentMethod.setValue(new PaymentMethod("", "", "", "", "", 0, 0));
        }
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        if (this.paymentMethod == null) {
            this.paymentMethod = new MutableLiveData<>();
        }
        this.paymentMethod.setValue(paymentMethod);
    }

    /**
     * Needs paymentMethod to exist first, through getPaymentMethod or setPaymentMethod. position
     * must lie within monthList. The string is copied only when a list is set, but the index is
     * always kept; the list's last entry is the spinner's hint, which chooses no month ("").
     */
    public void setMonthSelection(int position) {
        if (monthList != null) {
            paymentMethod.getValue().setCardExpMonth(position < monthList.length - 1 ? monthList[position] : "");
        }
        this.paymentMethod.getValue().setMonthSelection(position);
    }

    public int getMonthSelection() {
        return this.paymentMethod.getValue().getMonthSelection();
    }

    /**
     * Same rules as setMonthSelection, using yearList.
     */
    public void setYearSelection(int position) {
        if (yearList != null) {
            paymentMethod.getValue().setCardExpYear(position < yearList.length - 1 ? yearList[position] : "");
        }
        this.paymentMethod.getValue().setYearSelection(position);
    }

    public int getYearSelection() {
        return this.paymentMethod.getValue().getYearSelection();
    }

    public String[] getMonthList() {
        return monthList;
    }

    public void setMonthList(String[] monthList) {
        this.monthList = monthList;
    }

    public String[] getYearList() {
        return yearList;
    }

    public void setYearList(String[] yearList) {
        this.yearList = yearList;
    }
}
