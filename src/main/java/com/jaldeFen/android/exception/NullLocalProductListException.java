/*
 * Checked exception with no message or state of its own.
 */
package com.jaldeFen.android.exception;

public class NullLocalProductListException extends Exception {
}
