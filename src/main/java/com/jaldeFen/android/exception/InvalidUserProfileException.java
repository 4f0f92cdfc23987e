package com.jaldeFen.android.exception;

/**
 * throw this exception when user profile invalid.
 */
public class InvalidUserProfileException extends Exception {
}
