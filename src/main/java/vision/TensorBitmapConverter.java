/*
 * Converts Paddle Lite output tensors into images matched to a source bitmap. toPixels takes a
 * float tensor whose last two dimensions are height and width, min-max scales it to 0–255 through
 * toGrayBitmap, resizes it to the source size and returns its pixels row by row. overlayMask
 * colors an integer class map black and yellow and draws it at half strength over a copy of the
 * source. No state is kept between calls.
 */
package vision;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.baidu.paddle.lite.Tensor;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class TensorBitmapConverter {
    private static final String LOG_TAG = "a";

    /**
     * Elements fill the bitmap row by row in list order; an empty list makes Collections.max
     * throw.
     */
    private Bitmap toGrayBitmap(List<Float> extractFeatures, int width, int height) {
        Bitmap modified_bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // 列出像素像素点的颜色数组
        ByteBuffer buffer = ByteBuffer.allocate(width * height * 4 * 3);

        float max = Collections.max(extractFeatures);
        float min = Collections.min(extractFeatures);

        int index = 0;
        // The added 1e-11f keeps the division finite when all values are equal, which maps every
        // pixel to 0. Example: values 2, 4 and 6 give gray levels 0, 127 and 255 after the byte
        // cast.
        float range = max - min + 1e-11f;
        for (Float extractFeature : extractFeatures) {
            float val = (extractFeature - min) / range * 255;
            // Four bytes per pixel: gray value in the first three, inverted value in the last
            int offset = index * 4;
            buffer.put(offset, (byte) val);
            buffer.put(offset + 1, (byte) val);
            buffer.put(offset + 2, (byte) val);
            buffer.put(offset + 3, (byte) (255 - val));
            index++;
        }
        // Absolute puts leave the buffer position at 0, so the copy starts from the first byte.
        modified_bmp.copyPixelsFromBuffer(buffer);
        return modified_bmp.copy(Bitmap.Config.ALPHA_8, true);
    }

    public int[] toPixels(Bitmap src, Tensor rawTensor) {
        float[] matrix = rawTensor.getFloatData();
        long[] shape = rawTensor.shape();
        int size = 1;
        for (long i : shape) {
            size *= i;
        }
        // Tensor to List
        List<Float> extractFeatures = new LinkedList<>();
        for (int i = 0; i < size; i++) {
            extractFeatures.add(matrix[i]);
        }
        Bitmap grayBmp = toGrayBitmap(extractFeatures, (int) shape[3], (int) shape[2]);
        grayBmp = Bitmap.createScaledBitmap(grayBmp, src.getWidth(), src.getHeight(), true);
        final int width = grayBmp.getWidth();
        final int height = grayBmp.getHeight();
        int[] pixels = new int[width * height];
        grayBmp.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels;
    }
    
    public Bitmap overlayMask(Bitmap src, Tensor rawTensor) {
        int[] mapping = new int[]{Color.BLACK, Color.YELLOW};
        long[] matrix = rawTensor.getLongData();
        long[] shape = rawTensor.shape();
        long size = 1;
        for (long i : shape) {
            size *= i;
        }
        int[] pixels = new int[(int) size];
        // Class 0 maps to opaque black and 1 to yellow; any other value is outside mapping and
        // throws.
        for (int i = 0; i < matrix.length; i++) {
            int index = (int) matrix[i];
            pixels[i] = mapping[index];
        }
        Bitmap overlay;
        Bitmap.Config conf = src.getConfig();
        // A three-dimension map is shape[1] rows by shape[2] columns and is stretched to the
        // source size; a four-dimension map is not scaled and is drawn from the top-left corner.
        if (shape.length == 3) {
            overlay = Bitmap.createBitmap(pixels, (int) shape[2], (int) shape[1], conf);
            overlay = Bitmap.createScaledBitmap(overlay, src.getWidth(), src.getHeight(),true);
        } else if(shape.length == 4) {
            overlay = Bitmap.createBitmap(pixels, (int) shape[3], (int) shape[2], conf);
        } else {
            overlay = null;
        }
        Bitmap outputBmp = Bitmap.createBitmap(src.getWidth(), src.getHeight(), src.getConfig());
        Canvas canvas = new Canvas(outputBmp);
        canvas.drawBitmap(src, new Matrix(), null);
        Paint paint = new Paint();
        // Alpha 128 of 255 blends the opaque mask at about half strength over the source.
        paint.setAlpha(128);
        canvas.drawBitmap(overlay, 0, 0, paint);
        return outputBmp;
    }
}
