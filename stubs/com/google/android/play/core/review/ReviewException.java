package com.google.android.play.core.review;

// Stands in for the Play review library's ReviewException.
public final class ReviewException extends Exception {
    public ReviewException(String message) {
        super(message);
    }
}
