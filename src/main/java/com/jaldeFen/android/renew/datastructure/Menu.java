/*
 * A tree of category entries, each holding counts, three numeric ids, a TargetUrl and its child
 * categories. Parceling writes each node's fields and then its children through the same CREATOR,
 * so the whole tree goes through depth-first in one call. TargetUrl is not written field by field;
 * it goes as a JSON string and is rebuilt with Gson.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Category tree node of a product list's filter page. Parcelable; targetUrl travels as JSON.
 */
public class Menu implements Parcelable {

    private String content;
    private int prodCatgId;
    private int prodGroupId;
    private int prodTypeId;
    private int totalCount;
    private TargetUrl targetUrl;
    private ArrayList<Menu> subCategories;

    public String getContent() {
        return content;
    }

    public int getProdCatgId() {
        return prodCatgId;
    }

    public int getProdGroupId() {
        return prodGroupId;
    }

    public int getProdTypeId() {
        return prodTypeId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public TargetUrl getTargetUrl() {
        return targetUrl;
    }

    public ArrayList<Menu> getSubCategories() {
        return subCategories;
    }

    /**
     * Reads in exactly the order writeToParcel writes. The order matters because the reads have no
     * labels, and a mismatch corrupts every later value.
     */
    protected Menu(Parcel in) {
        content = in.readString();
        prodCatgId = in.readInt();
        prodGroupId = in.readInt();
        prodTypeId = in.readInt();
        totalCount = in.readInt();
        // Gson turns the string "null" back into a null TargetUrl, so a missing link survives the
        // round trip.
        targetUrl = new Gson().fromJson(in.readString(), TargetUrl.class);
        // Recursion through CREATOR rebuilds the child subtree, and a null child list comes back
        // as null.
        subCategories = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeInt(prodCatgId);
        dest.writeInt(prodGroupId);
        dest.writeInt(prodTypeId);
        dest.writeInt(totalCount);
        // A new Gson is made on each write, and Gson writes a null targetUrl as "null".
        dest.writeString(new Gson().toJson(targetUrl));
        dest.writeTypedList(subCategories);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Menu> CREATOR = new Creator<Menu>() {
        @Override
        public Menu createFromParcel(Parcel in) {
            return new Menu(in);
        }

        @Override
        public Menu[] newArray(int size) {
            return new Menu[size];
        }
    };
}
