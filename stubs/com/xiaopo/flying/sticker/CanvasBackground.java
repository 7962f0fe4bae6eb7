/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * the kinds of canvas background, the gradient directions and the shapes that clip it.
 */
package com.xiaopo.flying.sticker;

public final class CanvasBackground {
    private CanvasBackground() {
    }

    public enum Style {COLOR, GRADIENT, TEXTURE, BACKGROUND, IMAGE}

    /** Where a linear gradient runs, as (x0, y0, x1, y1) in fractions of the canvas. */
    public enum GradientDirection {
        TOP_BOTTOM(0, 0, 0, 1), TR_BL(1, 0, 0, 1), TL_BR(0, 0, 1, 1), LEFT_RIGHT(0, 0, 1, 0);

        final float x0, y0, x1, y1;

        GradientDirection(float x0, float y0, float x1, float y1) {
            this.x0 = x0;
            this.y0 = y0;
            this.x1 = x1;
            this.y1 = y1;
        }
    }

    public enum Shape {
        SQUARE, ROUND_RECT, TRIANGLE, CIRCLE, HEXAGON, STAR, STAR_2, VERY_STAR, MULTI_STAR, ROUND_STAR,
        HEART, PENTAGON, GEAR, SEXY_CIRCLE, FLOWER_1, FLOWER_2, FLOWER_3, STAMP
    }
}
