/*
 * Carries a list of important notice messages for checkout.
 */
package com.jaldeFen.android.items.checkout;

import java.io.Serializable;
import java.util.List;

public class ImportantNotice implements Serializable {
    public List<String> Msg;     //重要的提示
}
