/*
 * Immutable flat record of one category node, holding its headings and its depth in the tree.
 */
package com.jaldeFen.android.items;

public class CategoryMenuTreeModel {

    private String ID;
    private String Heading;
    private String EngHeading;
    /**
     * Depth is stored exactly as given, with no range check.
     */
    private int treeLevel;

    public CategoryMenuTreeModel(String id, String heading, String engHeading, int treeLevel){
        this.ID = id;
        this.Heading = heading;
        this.EngHeading = engHeading;
        this.treeLevel = treeLevel;
    }

    public String getID() {
        return ID;
    }

    public String getHeading() {
        return Heading;
    }

    public String getEngHeading() {
        return EngHeading;
    }

    public int getTreeLevel() {
        return treeLevel;
    }

}
