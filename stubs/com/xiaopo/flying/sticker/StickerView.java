/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * the canvas that holds, draws, selects, moves, scales, rotates, flips and deletes stickers with
 * four corner handles, draws a background (colour, gradient, texture, picture or image, with an
 * alpha, clipped to a shape) and a grid, and exports itself as a bitmap. Only the members the app
 * calls.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StickerView extends FrameLayout {
    private final List<Sticker> stickers = new ArrayList<>();
    private final List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener listener;
    private boolean locked, constrained, dispatchToChild = true, showGrid, moved;
    private float downX, downY, lastX, lastY;
    private Matrix downMatrix = new Matrix();

    private CanvasBackground.Style bgStyle = CanvasBackground.Style.COLOR;
    private CanvasBackground.GradientDirection direction = CanvasBackground.GradientDirection.TOP_BOTTOM;
    private CanvasBackground.Shape bgShape;
    private int bgColor = Color.WHITE, bgAlpha = 0, bgStartColor = Color.WHITE, bgEndColor = Color.BLACK, gradientStyle;
    private float gradientRadiusPercent = 0.8f;
    private Bitmap bgMaterial;
    private double textureScale = 1.0;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void addSticker(Sticker sticker) {
        Matrix matrix = new Matrix();
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        if (getWidth() > 0 && scale > 0) matrix.postScale(scale, scale);
        else scale = 1;
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f, (getHeight() - sticker.getHeight() * scale) / 2f);
        sticker.setMatrix(matrix);
        addDuplicateSticker(sticker);
    }

    /** Adds a copy where its matrix puts it, a little aside from the original, and selects it. */
    public void addDuplicateSticker(Sticker sticker) {
        if (stickers.contains(sticker)) return;
        if (currentSticker != null && sticker.getMatrix().equals(currentSticker.getMatrix())) sticker.getMatrix().postTranslate(20, 20);
        stickers.add(sticker);
        currentSticker = sticker;
        if (listener != null) listener.onStickerAdded(sticker);
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker removed = currentSticker;
        if (removed == null) return;
        stickers.remove(removed);
        currentSticker = null;
        if (listener != null) listener.onStickerDeleted(removed);
        invalidate();
    }

    public void flipCurrentSticker() {
        if (currentSticker == null) return;
        currentSticker.flip();
        if (listener != null) listener.onStickerFlipped(currentSticker);
        invalidate();
    }

    /** Turns (and with scale, zooms) the current sticker about its centre to follow the touch. */
    void zoomAndRotateCurrentSticker(MotionEvent event, boolean scale) {
        if (currentSticker == null) return;
        Matrix matrix = new Matrix(downMatrix);
        currentSticker.setMatrix(downMatrix);
        float[] c = currentSticker.getCenter();
        double from = Math.atan2(downY - c[1], downX - c[0]), to = Math.atan2(event.getY() - c[1], event.getX() - c[0]);
        matrix.postRotate((float) Math.toDegrees(to - from), c[0], c[1]);
        if (scale) {
            float ratio = (float) (Math.hypot(event.getX() - c[0], event.getY() - c[1]) / Math.max(1, Math.hypot(downX - c[0], downY - c[1])));
            matrix.postScale(ratio, ratio, c[0], c[1]);
        }
        currentSticker.setMatrix(matrix);
        invalidate();
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    public void setSelectSticker(Sticker sticker) {
        currentSticker = sticker;
    }

    public void clearCurrentSticker() {
        currentSticker = null;
        invalidate();
    }

    public List<Sticker> getStickers() {
        return stickers;
    }

    /** Moves the layer at one place (bottom first) to another. */
    public void swapLayers(int from, int to) {
        if (from < to) for (int i = from; i < to; i++) Collections.swap(stickers, i, i + 1);
        else for (int i = from; i > to; i--) Collections.swap(stickers, i, i - 1);
        invalidate();
    }

    public void setAllLock(boolean lock) {
        for (Sticker sticker : stickers) sticker.setLocked(lock);
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.listener = listener;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setDispatchToChild(boolean dispatchToChild) {
        this.dispatchToChild = dispatchToChild;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
        invalidate();
    }

    public boolean isShowGrid() {
        return showGrid;
    }

    public CanvasBackground.Style getBgStyle() {
        return bgStyle;
    }

    public void setBgStyle(CanvasBackground.Style bgStyle) {
        this.bgStyle = bgStyle;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getBgAlpha() {
        return bgAlpha;
    }

    public void setBgAlpha(int bgAlpha) {
        this.bgAlpha = bgAlpha;
    }

    public int getBgStartColor() {
        return bgStartColor;
    }

    public void setBgStartColor(int color) {
        bgStartColor = color;
    }

    public int getBgEndColor() {
        return bgEndColor;
    }

    public void setBgEndColor(int color) {
        bgEndColor = color;
    }

    public int getBgGradientStyle() {
        return gradientStyle;
    }

    public void setGradientStyle(int style) {
        gradientStyle = style;
    }

    public CanvasBackground.GradientDirection getBgGradientDirection() {
        return direction;
    }

    public void setDirection(CanvasBackground.GradientDirection direction) {
        this.direction = direction;
    }

    public float getGradientRadiusPercent() {
        return gradientRadiusPercent;
    }

    public void setGradientRadiusPercent(float percent) {
        gradientRadiusPercent = percent;
    }

    public void setBgMaterial(Bitmap bitmap) {
        bgMaterial = bitmap;
    }

    public double getTextureScale() {
        return textureScale;
    }

    public void setTextureScale(double scale) {
        textureScale = scale;
    }

    public CanvasBackground.Shape getBgShape() {
        return bgShape;
    }

    public void setBgShape(CanvasBackground.Shape shape) {
        bgShape = shape;
    }

    /** The background and stickers without the selection; the selection is cleared. */
    public Bitmap createBitmap() {
        currentSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    /** Stickers, grid and selection go over the children (the older editor's photo is one). */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) sticker.draw(canvas);
        paint.setShader(null);
        paint.setAlpha(255);
        if (showGrid) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(1);
            for (int i = 1; i < 6; i++) {
                canvas.drawLine(getWidth() * i / 6f, 0, getWidth() * i / 6f, getHeight(), paint);
                canvas.drawLine(0, getHeight() * i / 6f, getWidth(), getHeight() * i / 6f, paint);
            }
        }
        if (currentSticker != null && stickers.contains(currentSticker)) {
            float[] p = currentSticker.getCorners();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2);
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7], p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, paint);
            for (BitmapStickerIcon icon : icons) {
                int corner = icon.getPosition();
                icon.drawAt(canvas, p[corner * 2], p[corner * 2 + 1], paint);
            }
        }
    }

    private void drawBackground(Canvas canvas) {
        if (bgAlpha == 0) return;
        int w = getWidth(), h = getHeight();
        Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (bgStyle == CanvasBackground.Style.GRADIENT) {
            CanvasBackground.GradientDirection d = direction;
            bg.setShader(gradientStyle == 0
                    ? new LinearGradient(d.x0 * w, d.y0 * h, d.x1 * w, d.y1 * h, bgStartColor, bgEndColor, Shader.TileMode.CLAMP)
                    : new RadialGradient(w / 2f, h / 2f, Math.max(1, gradientRadiusPercent * Math.max(w, h) / 2f), bgStartColor, bgEndColor, Shader.TileMode.CLAMP));
        } else if (bgStyle == CanvasBackground.Style.TEXTURE && bgMaterial != null) {
            BitmapShader shader = new BitmapShader(bgMaterial, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            Matrix scale = new Matrix();
            scale.setScale((float) textureScale, (float) textureScale);
            shader.setLocalMatrix(scale);
            bg.setShader(shader);
        } else {
            bg.setColor(bgColor);
        }
        bg.setAlpha(bgAlpha);
        canvas.save();
        if (bgShape != null) {
            int size = Math.min(w, h);
            Path path = ShapePath.create(bgShape, size);
            path.offset((w - size) / 2f, (h - size) / 2f);
            canvas.clipPath(path);
        }
        if ((bgStyle == CanvasBackground.Style.BACKGROUND || bgStyle == CanvasBackground.Style.IMAGE) && bgMaterial != null) {
            canvas.drawBitmap(bgMaterial, null, new Rect(0, 0, w, h), bg);
        } else {
            canvas.drawRect(0, 0, w, h, bg);
        }
        canvas.restore();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !dispatchToChild || super.onInterceptTouchEvent(ev);
    }

    /**
     * This stub follows a single pointer only, so a second finger does nothing here, whereas the
     * library also zooms and rotates the selected sticker with a two-finger pinch.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                currentIcon = null;
                if (currentSticker != null) {
                    for (BitmapStickerIcon icon : icons) if (icon.isHit(downX, downY)) currentIcon = icon;
                }
                if (currentIcon != null) {
                    downMatrix = new Matrix(currentSticker.getMatrix());
                    currentIcon.onActionDown(this, event);
                    return true;
                }
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0 && currentSticker == null; i--) {
                    if (stickers.get(i).contains(downX, downY)) currentSticker = stickers.get(i);
                }
                if (listener != null) {
                    if (currentSticker != null) listener.onStickerTouchedDown(currentSticker);
                    else listener.onStickerUnselected();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentIcon != null) {
                    currentIcon.onActionMove(this, event);
                } else if (currentSticker != null && !currentSticker.isLocked()) {
                    currentSticker.getMatrix().postTranslate(event.getX() - lastX, event.getY() - lastY);
                    if (constrained) constrain(currentSticker);
                    invalidate();
                }
                moved |= Math.hypot(event.getX() - downX, event.getY() - downY) > 4;
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (currentIcon != null) {
                    currentIcon.onActionUp(this, event);
                    if (listener != null && currentSticker != null && moved) {
                        if (currentIcon.getPosition() == BitmapStickerIcon.LEFT_BOTTOM) listener.onStickerRotateFinished(currentSticker);
                        else listener.onStickerZoomFinished(currentSticker);
                    }
                } else if (listener != null && currentSticker != null) {
                    if (moved) listener.onStickerDragFinished(currentSticker);
                    else listener.onStickerClicked(currentSticker);
                }
                currentIcon = null;
                return true;
        }
        return super.onTouchEvent(event);
    }

    /** Keeps the sticker's centre on the canvas. */
    private void constrain(Sticker sticker) {
        float[] c = sticker.getCenter();
        float dx = Math.max(0, -c[0]) - Math.max(0, c[0] - getWidth());
        float dy = Math.max(0, -c[1]) - Math.max(0, c[1] - getHeight());
        sticker.getMatrix().postTranslate(dx, dy);
    }

    public interface OnStickerOperationListener {
        void onStickerClicked(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerAdded(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        /** A touch on the empty canvas: nothing is selected. */
        void onStickerUnselected();

        /**
         * The library calls this when a sticker is tapped a second time within a short delay, but
         * this stub never calls it, so a double tap arrives as two onStickerClicked calls.
         */
        void onStickerDoubleTapped(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerRotateFinished(Sticker sticker);
    }
}
