/*
 * One extra charge line with an id, a name and an amount as text.
 */
package com.jaldeFen.android.items.checkout;

import com.jaldeFen.android.util.StrUtil;

public class Surcharge {

  public int ID;
  public String Name;
  public String Amount;

    public int getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }

    public String getAmount() {
        return Amount;
    }

    /**
     * Returns the name as plain text by way of StrUtil.fromHtml, while getTxtAmount runs the
     * amount through StrUtil.decodeHtml.
     */
    public String getNameNoHtml() {
        return StrUtil.fromHtml(Name).toString();
    }

    public String getTxtAmount() {
        return StrUtil.decodeHtml(Amount);
    }
}
