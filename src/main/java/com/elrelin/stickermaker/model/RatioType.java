package com.elrelin.stickermaker.model;

/**
 * A crop aspect ratio x:y; 0:0 is the free ratio.
 */
public class RatioType {
    private final int x;
    private final int y;

    public RatioType(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        // For example 16:9, or 0:0 for the free ratio.
        return x + ":" + y;
    }
}
