/*
 * Holds the menu items of a category listing; the setter stores the given list itself and the
 * getter returns that same list.
 */
package com.jaldeFen.android.modules.webservice.responses;

import com.jaldeFen.android.items.MenuItem;

import java.util.ArrayList;

public class CategoryListResponse {
    ArrayList<MenuItem> MenuList;

    public void setMenuList(ArrayList<MenuItem> menuList) {
        MenuList = menuList;
    }

    public ArrayList<MenuItem> getMenuList() {
        return MenuList;
    }

}
