/*
 * Stand-in for material-intro (not served by the registries here): decides, per slide, whether
 * the intro may move forward or back.
 */
package com.heinrichreimersoftware.materialintro.app;

public interface NavigationPolicy {
    boolean canGoForward(int position);

    boolean canGoBackward(int position);
}
