/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * the outline of each background shape in a size x size square.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {
    private ShapePath() {
    }

    public static Path create(CanvasBackground.Shape shape, int size) {
        float r = size / 2f;
        Path path = new Path();
        switch (shape) {
            case SQUARE: path.addRect(0, 0, size, size, Path.Direction.CW); break;
            case ROUND_RECT: path.addRoundRect(new RectF(0, 0, size, size), r / 3, r / 3, Path.Direction.CW); break;
            case TRIANGLE: polygon(path, r, 3, r, r); break;
            case CIRCLE: path.addCircle(r, r, r, Path.Direction.CW); break;
            case HEXAGON: polygon(path, r, 6, r, r); break;
            case PENTAGON: polygon(path, r, 5, r, r); break;
            case STAR: polygon(path, r, 5, r, r * 0.4f); break;
            case STAR_2: polygon(path, r, 6, r, r * 0.55f); break;
            case VERY_STAR: polygon(path, r, 12, r, r * 0.6f); break;
            case MULTI_STAR: polygon(path, r, 8, r, r * 0.45f); break;
            case ROUND_STAR: polygon(path, r, 7, r, r * 0.7f); break;
            case GEAR: polygon(path, r, 10, r, r * 0.8f); break;
            case STAMP: polygon(path, r, 24, r, r * 0.92f); break;
            case SEXY_CIRCLE: petals(path, r, 16, 0.85f); break;
            case FLOWER_1: petals(path, r, 5, 0.55f); break;
            case FLOWER_2: petals(path, r, 6, 0.6f); break;
            case FLOWER_3: petals(path, r, 8, 0.65f); break;
            case HEART:
                path.moveTo(r, size * 0.3f);
                path.cubicTo(r, 0, 0, 0, 0, size * 0.35f);
                path.cubicTo(0, size * 0.65f, r, size * 0.8f, r, size);
                path.cubicTo(r, size * 0.8f, size, size * 0.65f, size, size * 0.35f);
                path.cubicTo(size, 0, r, 0, r, size * 0.3f);
                path.close();
                break;
        }
        return path;
    }

    /** A polygon (inner == outer) or a star of n points around (r, r). */
    private static void polygon(Path path, float r, int n, float outer, float inner) {
        int steps = inner == outer ? n : 2 * n;
        for (int i = 0; i < steps; i++) {
            double angle = -Math.PI / 2 + i * 2 * Math.PI / steps;
            float radius = (i % 2 == 0 || inner == outer) ? outer : inner;
            float x = r + (float) (radius * Math.cos(angle)), y = r + (float) (radius * Math.sin(angle));
            if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
        }
        path.close();
    }

    /** n round petals around a centre disc. */
    private static void petals(Path path, float r, int n, float disc) {
        float petal = r * (1 - disc) + r * disc * (float) Math.sin(Math.PI / n);
        path.addCircle(r, r, r * disc, Path.Direction.CW);
        for (int i = 0; i < n; i++) {
            double angle = i * 2 * Math.PI / n;
            float d = r - petal;
            path.addCircle(r + (float) (d * Math.cos(angle)), r + (float) (d * Math.sin(angle)), petal, Path.Direction.CW);
        }
    }
}
