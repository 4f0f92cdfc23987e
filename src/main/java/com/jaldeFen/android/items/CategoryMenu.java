/*
 * A node of a category menu tree that holds data fields and public view state, with SubMenu
 * children of the same type.
 */
package com.jaldeFen.android.items;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class CategoryMenu {

    public int treeLevel = 0;
    /**
     * Emits the expanded state. Nothing arrives until a value is pushed, and after that each new
     * subscriber gets the latest value replayed.
     */
    public BehaviorSubject<Boolean> isExpanded    = BehaviorSubject.create();
    public List<String>             catKeyList    = new ArrayList<>();
    public String                   categoryKeyTag = "";
    public boolean isSelectAllChildField = false;

    private String ID;
    private String Heading;
    private String EngHeading;
    private String URL;
    private String IDType;
    private List<CategoryMenu> SubMenu;

    public String getID() {
        return ID;
    }

    public String getHeading() {
        return Heading;
    }

    public String getEngHeading() {
        return EngHeading;
    }

    public String getURL() {
        return URL;
    }

    public String getIDType() {
        return IDType;
    }

    /**
     * May be null for a node that initData did not build and whose SubMenu was never assigned.
     */
    public List<CategoryMenu> getSubMenu() {
        return SubMenu;
    }

    /**
     * Builds a node by hand. It sets an empty child list, replaces the expansion subject with a
     * fresh one so earlier subscribers stop seeing new values, and marks the node select-all.
     */
    public void initData(String id, String heading) {
        ID = id;
        Heading = heading;
        SubMenu = new ArrayList<>();
        isExpanded = BehaviorSubject.create();
        isSelectAllChildField = true;
    }
}
