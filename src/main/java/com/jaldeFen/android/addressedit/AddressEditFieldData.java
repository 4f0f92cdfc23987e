/*
 * Describes one field of the address form: its id, label, current value, length limit, note, up to
 * two option sets, and display flags. The field type comes from whichever option set is present,
 * and that type decides text versus dropdown and the dropdown caption. setNote copies notes from
 * customize-address response items and merges the three address-line notes for the address field.
 */
package com.jaldeFen.android.addressedit;

import android.text.TextUtils;

import com.jaldeFen.android.items.checkout.FieldOptions;
import com.jaldeFen.android.items.checkout.FieldOptionsValueItem;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressItem;
import com.jaldeFen.android.modules.webservice.responses.CustomizeAddressSubItem;
import com.jaldeFen.android.util.AddressUtil;
import com.jaldeFen.android.util.StringUtil;

import java.io.Serializable;

public class AddressEditFieldData implements Serializable {

  public String fieldId;
  public String title;
  public String data;
  public String Label;
  public String value;

  public FieldOptions FieldOptions;
  public FieldOptions FieldOptions2;

  public int MaxLen;
  public String note;

  public boolean isRequired = false;
  public boolean isReadOnly = false;
  public boolean editable = true;
  public boolean isItemHidden = false;
  public boolean isItemRemove = false;


  /**
   * FieldOptions wins whenever it is non-null, even if its Type is null; FieldOptions2 is read
   * only when FieldOptions is null.
   */
  public String getFieldType() {
    FieldOptions options;
    if (FieldOptions != null) {
      options = FieldOptions;
    } else if (FieldOptions2 != null) {
      options = FieldOptions2;
    } else {
      return null;
    }

    return options.Type;
  }

  public boolean isTextType() {
    String fieldType = getFieldType();

    // A pobox field is never text; otherwise any type but Dropdown, ignoring case, counts as text,
    // so Radio gives true and dropdown gives false. fieldId must be non-null.
    if (fieldId.equalsIgnoreCase("pobox")) {
      return false;
    }
    if (fieldType == null) return true;
    return fieldType.isEmpty() || fieldType.equalsIgnoreCase("Text")
            || !fieldType.equalsIgnoreCase("Dropdown");
  }

  public String getDropDownDisplayName() {
    if (value == null) {
      return isRequired ? ("*" + Label) : Label;
    }
    // Only the first option set with a non-null Values list is searched, matching value
    // case-insensitively; value us against an option with Value US returns that option's Name. An
    // unmatched non-empty value is shown as is, and an empty one falls back to the label.
    if (FieldOptions != null && FieldOptions.Values != null) {
      for (FieldOptionsValueItem valueItem : FieldOptions.Values) {
        if (value.equalsIgnoreCase(valueItem.Value)) {
          return valueItem.Name;
        }
      }
    } else if (FieldOptions2 != null && FieldOptions2.Values != null) {
      for (FieldOptionsValueItem valueItem : FieldOptions2.Values) {
        if (value.equalsIgnoreCase(valueItem.Value)) {
          return valueItem.Name;
        }
      }
    }
    if (!value.isEmpty()) return value;
    return isRequired ? ("*" + Label) : Label;
  }

  public void setNote(CustomizeAddressItem customizeAddressViewItem, CustomizeAddressItem customizeAddressSubmitData) {
    boolean itemHasNote = false;
    String note = "";
    // For the address field, the notes of the ids in MAPPER_ADDRESS_1_TO_3 are joined in that
    // order with the separator string; the loop's fieldId shadows the field, so each lookup uses a
    // mapper id.
    if (fieldId.equalsIgnoreCase("address")) {
      for (int i = 0; i < AddressUtil.MAPPER_ADDRESS_1_TO_3.length; i++) {
        String fieldId = AddressUtil.MAPPER_ADDRESS_1_TO_3[i];
        CustomizeAddressSubItem subItem = customizeAddressViewItem.getItemByKey(customizeAddressSubmitData, fieldId);
        if (subItem != null && subItem.hasNote()) {
          if (!note.isEmpty()) {
            note += "/n";
          }
          note += subItem.note;
          itemHasNote = true;
        }
      }
    } else {
      CustomizeAddressSubItem customizeSubItem = customizeAddressViewItem.getItemByKey(customizeAddressSubmitData, fieldId);
      if (customizeSubItem != null && customizeSubItem.hasNote()) {
        note = customizeSubItem.note;
        itemHasNote = true;
      }
    }
    if (TextUtils.isEmpty(note)) {
      note = "";
    }
    // The stored note is replaced only when some sub-item has a note, so an earlier note survives
    // otherwise.
    if (itemHasNote) {
      this.note = note;
    }
  }

  public String getHint() {
    return (isRequired ? "*" : "") + StringUtil.getStringOrEmpty(Label);
  }

  public boolean hasOptions() {
    if (FieldOptions != null && FieldOptions.Values != null && !FieldOptions.Values.isEmpty()) {
      return true;
    }
    if (FieldOptions2 != null && FieldOptions2.Values != null && !FieldOptions2.Values.isEmpty()) {
      return true;
    }
    return false;
  }

  public boolean isCountry() {
    return fieldId.equalsIgnoreCase("country");
  }

  /**
   * The check uses mapperId, not fieldId; any other field is a dropdown only when its type is
   * Dropdown, ignoring case.
   */
  public boolean isDropDown(String mapperId) {
    // PO box is always treated as a dropdown
    if (mapperId.equalsIgnoreCase("pobox")) {
      return true;
    }

    String fieldType = getFieldType();
    if (fieldType == null) return false;
    if (fieldType.equalsIgnoreCase("Dropdown")) return true;
    return false;
  }

  public boolean containsDropDownValue() {
    if (containsValue(FieldOptions) || containsValue(FieldOptions2)) {
      return true;
    }
    return false;
  }

  /**
   * Unlike getDropDownDisplayName, both option sets are searched; items with a null Value are
   * skipped, and a null value never matches.
   */
  private boolean containsValue(FieldOptions options) {
    if (options != null && options.Values != null) {
      for (FieldOptionsValueItem item : options.Values) {
        if (item.Value != null && item.Value.equalsIgnoreCase(value)) return true;
      }
    }
    return false;
  }

  public String getNonNullValue() {
    return value == null ? "" : value;
  }
}
