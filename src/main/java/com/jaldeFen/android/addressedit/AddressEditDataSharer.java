/*
 * Carries the outcome of address-edit work to whoever displays it: UI data to redraw, the result
 * to hand back, and validation errors. The errors are a list of messages plus three string-keyed
 * maps of statuses for PO box, pattern and required checks. Every member is a plain getter or
 * setter, and setters store the given reference, so the setter's caller and later readers share
 * one list or map.
 */
package com.jaldeFen.android.addressedit;

import com.jaldeFen.android.addressedit.model.AddressEditReturnResult;
import com.jaldeFen.android.addressedit.model.AddressEditUIData;
import com.jaldeFen.android.addressedit.model.AddressEditValidateStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AddressEditDataSharer {

    private AddressEditUIData refreshUIData;
    private AddressEditReturnResult returnResult;
    /**
     * Only this list is created in the constructor, so getValidateError returns a non-null list
     * until null is set; the UI data, result and three maps stay null until their setters run.
     */
    private List<String> validateError;
    private Map<String, AddressEditValidateStatus> poboxError;
    private Map<String, AddressEditValidateStatus> regexError;
    private Map<String, AddressEditValidateStatus> requiredError;

    public AddressEditDataSharer() {
      validateError = new ArrayList<>();
    }

    public AddressEditUIData getRefreshUIData() {
        return refreshUIData;
    }

    public void setRefreshUIData(AddressEditUIData refreshUIData) {
        this.refreshUIData = refreshUIData;
    }

    public AddressEditReturnResult getReturnResult() {
        return returnResult;
    }

    public void setReturnResult(AddressEditReturnResult returnResult) {
        this.returnResult = returnResult;
    }

    public List<String> getValidateError() {
      return validateError;
    }

    public void setValidateError(List<String> validateError) {
      this.validateError = validateError;
    }

    public Map<String, AddressEditValidateStatus> getPoboxError() {
      return poboxError;
    }

    public void setPoboxError(Map<String, AddressEditValidateStatus> poboxError) {
      this.poboxError = poboxError;
    }

    public Map<String, AddressEditValidateStatus> getRegexError() {
      return regexError;
    }

    public void setRegexError(Map<String, AddressEditValidateStatus> regexError) {
      this.regexError = regexError;
    }

    public Map<String, AddressEditValidateStatus> getRequiredError() {
      return requiredError;
    }

    public void setRequiredError(Map<String, AddressEditValidateStatus> requiredError) {
      this.requiredError = requiredError;
    }
}
