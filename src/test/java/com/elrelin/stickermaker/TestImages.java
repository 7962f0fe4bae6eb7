/*
 * Writes solid-colour 64×64 ARGB PNG files into a folder, creating the folder first if needed. The
 * two-argument form uses red. An existing file of the same name is overwritten, since
 * FileOutputStream truncates it.
 */
package com.elrelin.stickermaker;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Small PNG files for tests. */
public final class TestImages {
    private TestImages() {
    }

    public static File png(File dir, String name, int color) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File png(File dir, String name) throws IOException {
        return png(dir, name, Color.RED);
    }
}
