/*
 * Declares no methods, so implementing it adds nothing but the type.
 */
package com.jaldeFen.android.interfaces;

public interface onReviewLoadedListener {
}
