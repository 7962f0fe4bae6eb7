/*
 * Stand-in for Android-Image-Cropper's crop screen (com.theartofdev.edmodo:android-image-cropper,
 * not served here): picks an image, shows it in a CropImageView at the asked ratio, and on OK
 * writes the crop as a PNG in the cache and returns its file.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CropImageActivity extends AppCompatActivity {
    static final String EXTRA_TITLE = "crop_title";
    static final String EXTRA_RATIO_X = "crop_ratio_x";
    static final String EXTRA_RATIO_Y = "crop_ratio_y";
    private static final int REQUEST_PICK = 1;
    private CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropView = new CropImageView(this, null);
        setContentView(cropView);
        setTitle(getIntent().getCharSequenceExtra(EXTRA_TITLE));
        if (getIntent().hasExtra(EXTRA_RATIO_X)) {
            cropView.setAspectRatio(getIntent().getIntExtra(EXTRA_RATIO_X, 1), getIntent().getIntExtra(EXTRA_RATIO_Y, 1));
        }
        if (savedInstanceState == null) {
            // Picks only by ACTION_GET_CONTENT; the library's crop screen, started without an
            // image, offers a chooser that includes the camera.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            cropView.setImageUriAsync(data.getData());
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, android.R.id.button1, Menu.NONE, android.R.string.ok).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != android.R.id.button1) return super.onOptionsItemSelected(item);
        Bitmap cropped = cropView.getCroppedImage();
        if (cropped == null) return true;
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Lossless PNG here; the library's default output is JPEG at quality 90.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        setResult(RESULT_OK, new Intent().putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file)));
        finish();
        return true;
    }
}
