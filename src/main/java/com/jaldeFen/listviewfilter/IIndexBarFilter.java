package com.jaldeFen.listviewfilter;

/**
 * A list that an index bar scrolls: it is told the section under the finger.
 */
public interface IIndexBarFilter {
    /**
     * indexBarY is the touch's y in the list's coordinates, itemPos the position of the section's first
     * row and chapter the section's title.
     */
    void filterList(float indexBarY, int itemPos, String chapter);
}
