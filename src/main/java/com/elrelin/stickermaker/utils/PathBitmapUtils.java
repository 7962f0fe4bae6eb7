/*
 * Renders a Path as an anti-aliased, solid-filled square ARGB_8888 bitmap, scaling the path to fit
 * the square and centering it.
 */
package com.elrelin.stickermaker.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class PathBitmapUtils {
    public static Bitmap pathToBitmap(Path path, int size, int color) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setAntiAlias(true);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);

        // Scale the path so that it fits centered into the square bitmap
        RectF dest = new RectF(0, 0, size, size);
        Matrix matrix = new Matrix();
        // CENTER keeps the aspect ratio: bounds from 0,0 to 50,100 drawn at size 200 scale by 2 to
        // 100x200, then shift 50 right to sit centered.
        matrix.setRectToRect(bounds, dest, Matrix.ScaleToFit.CENTER);
        // transform changes the caller's Path in place, so it stays scaled and moved after this
        // method returns.
        path.transform(matrix);

        canvas.drawPath(path, paint);

        return bitmap;
    }
}
