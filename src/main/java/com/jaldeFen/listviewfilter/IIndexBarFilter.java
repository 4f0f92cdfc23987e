package com.jaldeFen.listviewfilter;

/**
 * A list that an IndexBarView scrolls: told the touched height on the bar, the list position of
 * the touched section and the section's text.
 */
public interface IIndexBarFilter {

    void filterList(float indexBarY, int position, String previewText);
}
