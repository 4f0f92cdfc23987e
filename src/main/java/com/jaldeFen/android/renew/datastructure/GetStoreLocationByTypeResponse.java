/*
 * Holds one root Location of a tree. Each node has a value, an optional store id and name, and
 * child Locations of the same type. parentLocation lets code walk back up the tree, but only after
 * something has set it on each child.
 */
package com.jaldeFen.android.renew.datastructure;

import java.util.List;

public class GetStoreLocationByTypeResponse {

    private Location location;

    public Location getLocation() {
        return location;
    }

    public static class Location {

        private String value;
        private String storeID;
        private String storeName;
        /**
         * Children nest to any depth, and a leaf may have a null list.
         */
        private List<Location> locations;
        // Set by the client after loading; transient, so Gson skips this back link.
        private transient Location parentLocation;

        public String getValue() {
            return value;
        }

        public String getStoreID() {
            return storeID;
        }

        public String getStoreName() {
            return storeName;
        }

        public List<Location> getLocations() {
            return locations;
        }

        public Location getParentLocation() {
            return parentLocation;
        }

        /**
         * The only setter, and the only way the back link gets a value; it stays null until it is
         * called.
         */
        public void setParentLocation(Location parentLocation) {
            this.parentLocation = parentLocation;
        }
    }
}
