/*
 * Stand-in for DrawingView (com.raed.drawingview, not served here): the brush that draws, its
 * colour and the size of each brush. Only the members the app calls.
 */
package com.raed.drawingview.brushes;

public class BrushSettings {
    public static final int PENCIL = 0;
    public static final int MARKER = 1;
    public static final int ERASER = 2;

    private int color = 0xFF000000;
    private int selectedBrush = PENCIL;
    /** Per brush, from 0 to 2; 1 draws a stroke 12 dp wide. */
    private final float[] sizes = {0.5f, 1f, 1f};

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getSelectedBrush() {
        return selectedBrush;
    }

    public void setSelectedBrush(int brush) {
        selectedBrush = brush;
    }

    public float getSelectedBrushSize() {
        return sizes[selectedBrush];
    }

    public void setSelectedBrushSize(float size) {
        sizes[selectedBrush] = size;
    }
}
