/*
 * Holds a payment card's number, holder, expiry month and year, CVV and two selection positions
 * for two-way data binding. The constructor fills all of these except isShow, which starts false.
 * Only setCardNumber, setCardHolder and setCardCVV call notifyPropertyChanged, so bound views
 * refresh on those three. cardExpMonth is @Bindable but its setter sends no notification, and
 * cardExpYear, the positions and isShow are not observable.
 */
package com.jaldeFen.android.renew.datastructure;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.jaldeFen.android.BR;

public class PaymentMethod extends BaseObservable {

    @Bindable
    private String cardNumber;
    @Bindable
    private String cardHolder;
    @Bindable
    private String cardExpMonth;
    private String cardExpYear;
    @Bindable
    private String cardCVV;
    /**
     * Selection indexes kept beside the expiry strings; setting a position does not change
     * cardExpMonth or cardExpYear, so the caller keeps the two in step.
     */
    private int monthPos;
    private int yearPos;
    private boolean isShow;

    public PaymentMethod(String cardNumber, String cardHolder, String cardExpMonth, String cardExpYear, String cardCVV, int monthPos, int yearPos) {
        this.cardNumber = cardNumber;
        this.cardHolder = cardHolder;
        this.cardExpMonth = cardExpMonth;
        this.cardExpYear = cardExpYear;
        this.cardCVV = cardCVV;
        this.monthPos = monthPos;
        this.yearPos = yearPos;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        // Fires after the assignment so observers that call getCardNumber see the new value.
        notifyPropertyChanged(BR.cardNumber);
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
        notifyPropertyChanged(BR.cardHolder);
    }

    public String getCardExpMonth() {
        return cardExpMonth;
    }

    public void setCardExpMonth(String cardExpMonth) {
        this.cardExpMonth = cardExpMonth;
    }

    public String getCardExpYear() {
        return cardExpYear;
    }

    public void setCardExpYear(String cardExpYear) {
        this.cardExpYear = cardExpYear;
    }

    public String getCardCVV() {
        return cardCVV;
    }

    public void setCardCVV(String cardCVV) {
        this.cardCVV = cardCVV;
        notifyPropertyChanged(BR.cardCVV);
    }

    /**
     * Stores the position only; nothing checks its range.
     */
    public void setMonthSelection(int pos) {
        monthPos = pos;
    }

    public int getMonthSelection() {
        return monthPos;
    }

    public void setYearSelection(int pos) {
        yearPos = pos;
    }

    public int getYearSelection() {
        return yearPos;
    }


    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
