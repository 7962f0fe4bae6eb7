/*
 * Stand-in for Google Mobile Ads (not served here): the error given to a load callback. The
 * stand-ins only ever report code 3, "No fill".
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
