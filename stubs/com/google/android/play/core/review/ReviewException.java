// Stand-in for Play Core's review.ReviewException, which the served Play Core 1.9.0 AAR lacks:
// a plain exception carrying an error code; see stubs/README.md.
package com.google.android.play.core.review;

public class ReviewException extends RuntimeException {

    private final int errorCode;

    public ReviewException(int errorCode) {
        super("Review error code " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
