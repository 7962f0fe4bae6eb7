/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * an item on the sticker canvas, placed by its matrix, with a 3D rotation (X, Y about its centre,
 * Z in its plane), a flip, a lock, and the flat or colour-level tint that drawable and bitmap
 * stickers take. Only the members the app calls.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class Sticker implements Cloneable {
    protected Matrix matrix = new Matrix();
    private boolean locked;
    private boolean flipped;
    private float rotationX, rotationY, rotationZ;
    protected boolean colorEnabled, colorLevelEnabled;
    protected int color, colorLevel;

    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void setAlpha(int alpha);

    /** Draws the content in its own frame, (0, 0) to (width, height). */
    protected abstract void drawContent(Canvas canvas);

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isColorEnabled() {
        return colorEnabled;
    }

    public void setColorEnabled(boolean enabled) {
        colorEnabled = enabled;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isColorLevelEnabled() {
        return colorLevelEnabled;
    }

    public void setColorLevelEnabled(boolean enabled) {
        colorLevelEnabled = enabled;
    }

    public int getColorLevel() {
        return colorLevel;
    }

    public void setColorLevel(int color) {
        colorLevel = color;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public float getRotationX() {
        return rotationX;
    }

    public float getRotationY() {
        return rotationY;
    }

    public float getRotationZ() {
        return rotationZ;
    }

    public void setRotationX(float degrees) {
        rotationX = degrees;
    }

    public void setRotationY(float degrees) {
        rotationY = degrees;
    }

    public void setRotationZ(float degrees) {
        rotationZ = degrees;
    }

    void flip() {
        flipped = !flipped;
    }

    /** The sticker's frame to the canvas: its matrix after the flip and the 3D rotation. */
    Matrix getFullMatrix() {
        Matrix local = new Matrix();
        if (rotationX != 0 || rotationY != 0) {
            Camera camera = new Camera();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.getMatrix(local);
        }
        local.postRotate(rotationZ);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (flipped) local.preScale(-1, 1);
        local.preTranslate(-cx, -cy);
        local.postTranslate(cx, cy);
        local.postConcat(matrix);
        return local;
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getFullMatrix());
        drawContent(canvas);
        canvas.restore();
    }

    /** The four corners on the canvas: left-top, right-top, left-bottom, right-bottom (x, y pairs). */
    float[] getCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        getFullMatrix().mapPoints(points);
        return points;
    }

    float[] getCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        getFullMatrix().mapPoints(point);
        return point;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!getFullMatrix().invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }

    @Override
    public Sticker clone() throws CloneNotSupportedException {
        Sticker copy = (Sticker) super.clone();
        copy.matrix = new Matrix(matrix);
        return copy;
    }
}
