/*
 * Holds the filter-page data for a product list: a title, a product count, a price range, category
 * menus, sort options and filter groups. FilterGroup.filterType is a plain int that matches
 * FilterType.getType(), and each group holds Filter entries. Sort and Filter carry a mutable check
 * or select flag, so a selection changed on one page survives the Parcel round trip back to the
 * list.
 */
package com.jaldeFen.android.renew.datastructure;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Filter page data of a product list. Groups, filters and sort options are Parcelable so the list
 * can hand them to its filter and sort pages in a Bundle.
 */
public class GetPagedProductFilterResponse {

    /**
     * Kinds of FilterGroup; FilterGroup.filterType holds the number getType() returns.
     */
    public enum FilterType {
        /**
         * The numbers start at 1. A filterType value that matches none of these has no constant,
         * so lookups must handle a miss.
         */
        Brand(1),
        Line(2),
        Function(3),
        Merchant(4),
        Promo(5);

        private final int type;

        FilterType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    private String title;
    private String totalProduct;
    /**
     * minPrice and maxPrice are floats that read 0 when never set.
     */
    private float minPrice;
    private float maxPrice;
    private ArrayList<Menu> breadcrumbs;
    private ArrayList<Menu> menus;
    private ArrayList<Sort> sortingList;
    private ArrayList<FilterGroup> filterGroups;

    public String getTitle() {
        return title;
    }

    public String getTotalProduct() {
        return totalProduct;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public ArrayList<Menu> getBreadcrumbs() {
        return breadcrumbs;
    }

    public ArrayList<Menu> getMenus() {
        return menus;
    }

    public ArrayList<Sort> getSortingList() {
        return sortingList;
    }

    public ArrayList<FilterGroup> getFilterGroups() {
        return filterGroups;
    }

    public static class Sort implements Parcelable {
        /**
         * sortId is the only numeric key here; sortName is display text.
         */
        private int sortId;
        private String sortName;
        private boolean check;

        public int getSortId() {
            return sortId;
        }

        public String getSortName() {
            return sortName;
        }

        public boolean isCheck() {
            return check;
        }

        /**
         * The check flag is the one mutable field, so the chosen sort can be marked before the
         * list is parcelled onward.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Reads in exactly the order writeToParcel writes: int, string, byte. Changing one side
         * without the other shifts every later field.
         */
        protected Sort(Parcel in) {
            sortId = in.readInt();
            sortName = in.readString();
            // The boolean travels as a byte, 1 or 0, and any non-zero byte reads back as true.
            check = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(sortId);
            dest.writeString(sortName);
            dest.writeByte((byte) (check ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcel uses this to rebuild instances and typed arrays of Sort.
         */
        public static final Creator<Sort> CREATOR = new Creator<Sort>() {
            @Override
            public Sort createFromParcel(Parcel in) {
                return new Sort(in);
            }

            @Override
            public Sort[] newArray(int size) {
                return new Sort[size];
            }
        };
    }

    public static class FilterGroup implements Parcelable {
        private String name;
        /**
         * Compared with FilterType.getType(); for example, 4 corresponds to Merchant.
         */
        private int filterType;
        private ArrayList<Filter> filters;

        public String getName() {
            return name;
        }

        public int getFilterType() {
            return filterType;
        }

        public ArrayList<Filter> getFilters() {
            return filters;
        }

        /**
         * Reads back in writeToParcel order. The nested filters are rebuilt through
         * Filter.CREATOR, so Filter's own write and read order must stay matched as well.
         */
        protected FilterGroup(Parcel in) {
            name = in.readString();
            filterType = in.readInt();
            filters = in.createTypedArrayList(Filter.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeInt(filterType);
            // writeTypedList writes each Filter through its own writeToParcel, and a null list
            // comes back as null from createTypedArrayList.
            dest.writeTypedList(filters);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<FilterGroup> CREATOR = new Creator<FilterGroup>() {
            @Override
            public FilterGroup createFromParcel(Parcel in) {
                return new FilterGroup(in);
            }

            @Override
            public FilterGroup[] newArray(int size) {
                return new FilterGroup[size];
            }
        };
    }

    public static class Filter implements Parcelable {
        private int id;
        private String name;
        /**
         * select is the one mutable field, so the filter page can toggle it and send the updated
         * group back.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        /**
         * Reads int, string, byte in the same order that writeToParcel writes them.
         */
        protected Filter(Parcel in) {
            id = in.readInt();
            name = in.readString();
            select = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeByte((byte) (select ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Filter> CREATOR = new Creator<Filter>() {
            @Override
            public Filter createFromParcel(Parcel in) {
                return new Filter(in);
            }

            @Override
            public Filter[] newArray(int size) {
                return new Filter[size];
            }
        };
    }
}
