/*
 * Stand-in for DrawingView (com.raed.drawingview, not served here): a transparent layer to draw
 * strokes on with the brush of its BrushSettings, exported as a bitmap. While it does not take
 * touches, they pass to the views below. Only the members the app calls.
 */
package com.raed.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raed.drawingview.brushes.BrushSettings;

public class DrawingView extends View {
    private final BrushSettings brushSettings = new BrushSettings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private Bitmap layer;
    private boolean dispatch = true, drawingEnabled = true;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public BrushSettings getBrushSettings() {
        return brushSettings;
    }

    /** Whether touches reach this view at all. */
    public void setDispatch(boolean dispatch) {
        this.dispatch = dispatch;
    }

    public void setDrawingEnabled(boolean enabled) {
        drawingEnabled = enabled;
    }

    /** A copy of the strokes, the size of the view. */
    public Bitmap exportDrawing() {
        return layer().copy(Bitmap.Config.ARGB_8888, false);
    }

    private Bitmap layer() {
        if (layer == null || layer.getWidth() != Math.max(1, getWidth()) || layer.getHeight() != Math.max(1, getHeight())) {
            layer = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        }
        return layer;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return dispatch && super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawingEnabled) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(event.getX(), event.getY());
                path.lineTo(event.getX(), event.getY() + 0.1f);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                new Canvas(layer()).drawPath(path, brushPaint());
                path.reset();
                break;
        }
        invalidate();
        return true;
    }

    private Paint brushPaint() {
        int brush = brushSettings.getSelectedBrush();
        paint.setStrokeWidth(Math.max(1, brushSettings.getSelectedBrushSize() * 12 * getResources().getDisplayMetrics().density));
        paint.setStrokeCap(brush == BrushSettings.MARKER ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        paint.setColor(brushSettings.getColor());
        if (brush == BrushSettings.MARKER) paint.setAlpha(0x80);
        paint.setXfermode(brush == BrushSettings.ERASER ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
        return paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer(), 0, 0, null);
        if (!path.isEmpty() && brushSettings.getSelectedBrush() != BrushSettings.ERASER) canvas.drawPath(path, brushPaint());
    }
}
