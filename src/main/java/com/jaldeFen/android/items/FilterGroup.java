/*
 * A named filter group holding a list of Filter options, each of which carries its own selection
 * state as an observable.
 */
package com.jaldeFen.android.items;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class FilterGroup {

    public static class Filter {
        private String ID;
        private String Name;
        /**
         * Count is kept as text, not a number.
         */
        private String itemCount;

        /**
         * Selection stream for each option. It emits nothing until a value is pushed, then replays
         * the latest value to new subscribers.
         */
        public BehaviorSubject<Boolean> isSelected = BehaviorSubject.create();

        public String getID() {
            return ID;
        }

        public String getName() {
            return Name;
        }

        public String getItemCount() {
            return itemCount;
        }

    }

    private String ShortHeading;
    private String Name;
    private String FunctionName;

    private List<Filter> FixHeightFilters;

    public String getShortHeading() {
        return ShortHeading;
    }

    public String getName() {
        return Name;
    }

    public String getFunctionName() {
        return FunctionName;
    }

    public List<Filter> getFixHeightFilters() {
        return FixHeightFilters;
    }
}
