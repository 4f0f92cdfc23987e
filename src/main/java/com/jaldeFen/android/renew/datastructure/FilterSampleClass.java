/*
 * Holds one filter entry, made of a name and a selected flag, with an optional list of child
 * entries of the same type, and moves the whole tree through an Android Parcel. writeToParcel and
 * the Parcel constructor must keep the same field order: name, then select as one byte, then the
 * child list.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FilterSampleClass implements Parcelable {
    private String name;
    /**
     * Child entries. This stays null until setSecondFloorList is called, since the constructor
     * sets only name.
     */
    private ArrayList<FilterSampleClass> secondFloorList;
    private boolean select;

    public FilterSampleClass(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ArrayList<FilterSampleClass> getSecondFloorList() {
        return secondFloorList;
    }

    public boolean isSelect() {
        return select;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSecondFloorList(ArrayList<FilterSampleClass> secondFloorList) {
        this.secondFloorList = secondFloorList;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Reads fields in the order writeToParcel writes them. secondFloorList is read back as it
     * was written, null if it was null.
     */
    protected FilterSampleClass(Parcel in) {
        name = in.readString();
        select = in.readByte() != 0;
        // Each child is rebuilt through CREATOR, which calls this same constructor, so nested
        // levels are read back recursively in the order they were written.
        secondFloorList = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // The flag is stored as a byte, 1 for true and 0 for false. The reader treats any non-zero
        // byte as true.
        dest.writeByte((byte) (select ? 1 : 0));
        dest.writeTypedList(secondFloorList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterSampleClass> CREATOR = new Creator<FilterSampleClass>() {
        @Override
        public FilterSampleClass createFromParcel(Parcel in) {
            return new FilterSampleClass(in);
        }

        @Override
        public FilterSampleClass[] newArray(int size) {
            return new FilterSampleClass[size];
        }
    };
}
