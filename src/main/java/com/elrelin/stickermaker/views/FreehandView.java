/*
 * Lets the user outline a region on a zoomable image by dragging a finger, then hands the outline
 * to a callback as a Path in source-image coordinates. onTouchEvent samples the drag into the
 * points list, converting each sample from view to source coordinates. onDraw converts the points
 * back to view coordinates on each redraw to show a dashed outline. getPathCropped builds the
 * final freehand, rectangle or oval path when the finger lifts. The points list and the moved flag
 * decide whether touches draw a selection or go to the parent's pan and zoom, and setSelectorType
 * and clearPoints reset the selection to null.
 */
package com.elrelin.stickermaker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import androidx.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.ArrayList;
import java.util.List;

public class FreehandView extends SubsamplingScaleImageView implements View.OnTouchListener {
    private static final String TAG = "FreehandView";

    private final Paint paint = new Paint();
    /**
     * Selection samples in source-image coordinates, or null when there is no selection. Index 0
     * is the press point and later entries are samples added during the drag. Freehand uses every
     * entry, while Square and Circle use only the first and last as opposite corners.
     */
    private List<PointF> points;
    private final Path path = new Path();
    /**
     * Reused buffers that sourceToViewCoord fills while onDraw builds the freehand curve, so no
     * point is allocated per segment.
     */
    private final PointF viewPoint = new PointF();
    private PointF prevViewPoint = new PointF();
    /**
     * Outline width in pixels, which also sets the sample spacing: a new point is recorded only
     * after a move of five times this width.
     */
    private int strokeWidth;
    /**
     * True once the current stroke has recorded a sample; while true, touches keep drawing instead
     * of going to pan and zoom.
     */
    private boolean moved = false;
    /**
     * View coordinates of the last recorded sample, used to measure the spacing threshold; set and
     * cleared together with startPoint.
     */
    private PointF lastPoint;
    /**
     * View coordinates of the press, converted to source coordinates when it becomes the list's
     * first entry.
     */
    private PointF startPoint;
    CropCallback cropCallback;
    CropShape shape;
    private boolean dispatchEnabled = true;


    public FreehandView(Context context) {
        this(context, null);
    }

    public FreehandView(Context context, AttributeSet attr) {

        super(context, attr);

        initPaint();
    }
    public void setSelectorType(CropShape shape) {
        this.shape = shape;
        // The old selection is dropped so the new shape starts empty.
        clearPoints();
    }
    public void setOnCropCallback(CropCallback cropCallback) {
        this.cropCallback = cropCallback;
    }
    /**
     * When false, dispatchTouchEvent returns false and the view gets no touches at all, neither
     * drawing nor pan and zoom.
     */
    public void setDispatch(boolean isDispatch) {
        this.dispatchEnabled = isDispatch;
        invalidate();
    }
    private void initPaint() {

        setOnTouchListener(this);

        // For example, 480 dpi gives 8 px, so samples are at least 40 px apart; the int cast
        // truncates, so 100 dpi gives 1.
        strokeWidth = (int) (getResources().getDisplayMetrics().densityDpi / 60f);

        paint.setAntiAlias(true);
        // Draws 10 px dashes separated by 20 px gaps.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 20}, 0));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.argb(255, 51, 181, 229));
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (dispatchEnabled) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false consumes nothing, so every event still reaches onTouchEvent.
        return false;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Once a selection exists and no stroke is in progress, let the image view handle pan and zoom
        if (this.points == null || moved) {

        } else {
            return super.onTouchEvent(event);
        }

        // A one-finger move is handled here; with two or more fingers the move falls through to
        // super, which handles zoom.
        int pointerCount = event.getPointerCount();
        Log.d(TAG, "onTouchEvent: " + pointerCount);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (cropCallback != null) {
                    cropCallback.onTouchDown();
                }

                Log.d(TAG, "onTouchEvent:ACTION_DOWN " + event.getActionIndex());
                // The start is kept in view coordinates so later moves are measured in screen
                // pixels, independent of the zoom level.
                if (event.getActionIndex() == 0) {
                    startPoint = new PointF(event.getX(), event.getY());
                    lastPoint = new PointF(event.getX(), event.getY());
                } else {
                    startPoint = null;
                    lastPoint = null;
                }
                break;
            // Lifting any finger ends the stroke, resets the per-stroke state and decides whether
            // the selection is kept.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
                if (cropCallback != null) {
                    cropCallback.onTouchUp();
                }
                Log.d(TAG, "onTouchEvent: ACTION_POINTER_UP");
                invalidate();
                moved = false;
                lastPoint = null;
                startPoint = null;
                Log.d(TAG, "onTouchEvent: ACTION_UP");
                // Freehand needs more than 10 points, that is the press plus at least 10 samples,
                // or the stroke counts as a tap and is cleared. Square and Circle need only 2
                // points: the press and one sample as opposite corners.
                if (shape == CropShape.Freehand) {
                    if (this.points == null || this.points.size() <= 10) {
                        clearPoints();
                    } else {
                        cropCallback.onCropped(getPathCropped());
                    }
                } else {
                    if (this.points == null || this.points.size() < 2) {
                        clearPoints();
                    } else {
                        cropCallback.onCropped(getPathCropped());
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d(TAG, "onTouchEvent: move");
                // Samples are stored in source coordinates so the selection stays fixed to the
                // image when it is panned or zoomed. A null result skips recording and passes the
                // event to super.
                PointF viewCursor = viewToSourceCoord(event.getX(), event.getY());

                    if (viewCursor != null) {
                        PointF point = new PointF(viewCursor.x, viewCursor.y);

                        PointF startSource = null;
                        if (startPoint != null) {
                            startSource = viewToSourceCoord(startPoint);
                            startSource = new PointF(startSource.x, startSource.y);
                        }
                        if (pointerCount == 1 && startPoint != null) {
                            float diffX = Math.abs(event.getX() - lastPoint.x);
                            float diffY = Math.abs(event.getY() - lastPoint.y);

                            // Record a new point only after the finger moved far enough
                            if (diffX >= (strokeWidth * 5) || diffY >= (strokeWidth * 5)) {
                                // The first qualifying move creates the list and puts the press
                                // point at index 0, so the selection starts where the finger went
                                // down rather than at the first sample.
                                if (this.points == null) {
                                    this.points = new ArrayList<>();
                                    this.points.add(0, startSource);
                                }
                                this.points.add(point);
                                lastPoint.x = event.getX();
                                lastPoint.y = event.getY();
                                moved = true;
                            }
                            // Redraws and consumes the event even when no sample was added, so a
                            // one-finger drag never pans the image.
                            this.invalidate();
                            return true;
                        } else if (pointerCount == 1) {
                            // A single finger with no start point is also consumed, without
                            // drawing.
                            return true;
                        }

                    }
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The image is drawn first so the outline appears on top of it.
        super.onDraw(canvas);

        // Converting source points to view points needs the image's scale and translation, which
        // are only available once the view is ready.
        if (!isReady()) {
            return;
        }
        if (points != null) {
            Log.d(TAG, "onDraw: " + points.size());
        }
        if (shape == CropShape.Freehand) {
            if (this.points == null || this.points.size() < 2) {
                return;
            }
            path.reset();
            sourceToViewCoord(points.get(0).x, points.get(0).y, prevViewPoint);
            path.moveTo(prevViewPoint.x, prevViewPoint.y);
            for (int i = 1; i < points.size(); i++) {
                sourceToViewCoord(points.get(i).x, points.get(i).y, viewPoint);
                // Each sample is a control point, and each segment ends at the midpoint to the
                // next sample. For example, samples (0,0), (10,0), (10,10) give moveTo(0,0),
                // quadTo(0,0,5,0), quadTo(10,0,10,5), so the curve ends at the last midpoint, not
                // at the last sample.
                path.quadTo(
                        prevViewPoint.x, prevViewPoint.y,
                        (viewPoint.x + prevViewPoint.x) / 2,
                        (viewPoint.y + prevViewPoint.y) / 2);

                // The point is copied, so the next segment's control point is this sample.
                prevViewPoint.set(viewPoint);
            }
            canvas.drawPath(path, paint);
        } else if (shape == CropShape.Square) {

            if (this.points == null || this.points.size() < 2) {
                return;
            }
            Log.d(TAG, "onDraw: square"+this.points.toString());
            PointF vPoint = new PointF();
            PointF vPrev = new PointF();
            sourceToViewCoord(points.get(0).x, points.get(0).y, vPrev);
            Log.d(TAG, "onDraw:vPrev "+vPrev.toString());
            sourceToViewCoord(points.get(points.size()-1).x, points.get(points.size()-1).y, vPoint);
            Log.d(TAG, "onDraw: vPoint"+vPoint.toString());

            RectF rectF ;
            // Orders the two corners so the box runs from the smaller to the larger coordinate on
            // each axis. For example, press (100,200) and finger (40,50) give
            // RectF(40,50,100,200); the int casts drop fractions of a pixel.
            if(vPrev.x > vPoint.x && vPrev.y > vPoint.y){
                rectF = new RectF((int)vPoint.x, (int)vPoint.y, (int)vPrev.x, (int)vPrev.y);
            }
            else if(vPrev.x > vPoint.x && vPrev.y < vPoint.y){
                rectF = new RectF((int)vPoint.x, (int)vPrev.y, (int)vPrev.x, (int)vPoint.y);
            }
            else if(vPrev.x < vPoint.x && vPrev.y > vPoint.y){
                rectF = new RectF((int)vPrev.x, (int)vPoint.y, (int)vPoint.x, (int)vPrev.y);
            }else{
                rectF = new RectF((int)vPrev.x, (int)vPrev.y, (int)vPoint.x, (int)vPoint.y);
            }
            Log.d(TAG, "onDraw:1 "+canvas.getWidth()+"/"+canvas.getHeight());
            Log.d(TAG, "onDraw:2 "+rectF.toString());
            canvas.drawRect(rectF, paint);
        } else if (shape == CropShape.Circle) {

            if (this.points == null || this.points.size() < 2) {
                return;
            }
            PointF vPoint = new PointF();
            PointF vPrev = new PointF();
            sourceToViewCoord(points.get(0).x, points.get(0).y, vPrev);
            sourceToViewCoord(points.get(points.size()-1).x, points.get(points.size()-1).y, vPoint);
            RectF rectF;
            // Same corner ordering as the Square branch, without truncation; drawOval fits the
            // ellipse inside this box, so unequal sides give an ellipse.
            if(vPrev.x > vPoint.x && vPrev.y > vPoint.y){
                rectF = new RectF(vPoint.x, vPoint.y, vPrev.x, vPrev.y);
            }
            else if(vPrev.x > vPoint.x && vPrev.y < vPoint.y){
                rectF = new RectF(vPoint.x, vPrev.y, vPrev.x, vPoint.y);
            }
            else if(vPrev.x < vPoint.x && vPrev.y > vPoint.y){
                rectF = new RectF(vPrev.x, vPoint.y, vPoint.x, vPrev.y);
            }else{
                rectF = new RectF(vPrev.x, vPrev.y, vPoint.x, vPoint.y);
            }
            canvas.drawOval(rectF, paint);

        }

    }

    /**
     * Setting points to null also means the next touch starts a new selection instead of panning.
     */
    public void clearPoints() {
        this.points = null;
        invalidate();
    }

    /**
     * Builds the outline in source-image coordinates, unlike onDraw, so it matches the full-size
     * image rather than the screen. onTouchEvent calls it only after checking that points holds at
     * least 2 entries.
     */
    private Path getPathCropped() {
        Path pathResult = new Path();
        if (shape == CropShape.Freehand) {
            // The path starts at the first point, and the final lineTo closes it back there.
            pathResult.moveTo(points.get(0).x, points.get(0).y);
            // Uses straight segments, whereas onDraw draws smoothed curves through the same
            // samples.
            for (int i = 0; i < points.size(); i++) {
                pathResult.lineTo(points.get(i).x, points.get(i).y);
            }
            pathResult.lineTo(points.get(0).x, points.get(0).y);
        } else if (shape == CropShape.Square) {
            float x1 = points.get(0).x ;
            float y1 = points.get(0).y;
            float x2 = points.get(points.size()-1).x;
            float y2 = points.get(points.size()-1).y;
            // Swaps so x1,y1 is top-left and x2,y2 is bottom-right, since the drag may go in any
            // direction. For example, press (300,80) and last point (120,240) give
            // addRect(120,80,300,240).
            if(x1 > x2){
                x1 = x2;
                x2 = points.get(0).x;
            }
            if(y1 > y2){
                y1 = y2;
                y2 = points.get(0).y;
            }
            pathResult.addRect(x1,y1,x2,y2, Path.Direction.CW);
        } else if (shape == CropShape.Circle) {
            float x1 = points.get(0).x ;
            float y1 = points.get(0).y;
            float x2 = points.get(points.size()-1).x;
            float y2 = points.get(points.size()-1).y;
            if(x1 > x2){
                x1 = x2;
                x2 = points.get(0).x;
            }
            if(y1 > y2){
                y1 = y2;
                y2 = points.get(0).y;
            }
            // The oval is inscribed in the box after the same swap as the Square branch.
            RectF rectF = new RectF(x1,y1,x2,y2);
            pathResult.addOval(rectF, Path.Direction.CW);
        }
        return pathResult;
    }
}
