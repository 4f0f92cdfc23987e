package com.jaldeFen.android.modules.webservice.busevent;

/**
 * This event notify the menu is invalidate.
 */
public class InvalidateOptionMenuEvent {
}
