/*
 * Rule for one address field: a required flag, optional regex formats, a note, and a title whose
 * codes mark the field as hidden or removed.
 */
package com.jaldeFen.android.modules.webservice.responses;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.List;

public class CustomizeAddressSubItem implements Serializable {
    public boolean req;
    @Nullable public List<FormatRegex> format;
    @Nullable public String note;
    @Nullable public String title;

    /**
     * A title of "hd" or "rm" in any letter case marks the field; any other title, or null, gives
     * false.
     */
    public boolean isItemHidden() { return title!=null && title.equalsIgnoreCase("hd"); }
    public boolean isItemRemove() { return title!=null && title.equalsIgnoreCase("rm"); }

    /**
     * A null or empty note counts as no note.
     */
    public boolean hasNote() { return note!=null && !note.isEmpty(); }
}
