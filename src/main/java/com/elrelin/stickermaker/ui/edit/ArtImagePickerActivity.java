/*
 * Lets the user take or choose one image, crop it, and hand the 512 by 512 result back through
 * BitmapCache. onCreate wires the controls and, on a first start, launches the gallery or the
 * camera as chosen by the "pick_method" extra; onActivityResult loads the returned image into the
 * crop view or ends the screen cancelled. The user then picks a rectangle or oval shape and an
 * aspect ratio, and the apply button runs applyCrop. sourceUri and cameraImagePath are saved and
 * restored so a rebuilt screen reloads the same image, and the camera's temporary file is removed
 * once the screen finishes.
 */
package com.elrelin.stickermaker.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.model.RatioType;
import com.personal.sticker.maker.wastickerapps.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ArtImagePickerActivity extends BaseActivity implements RatioAdapter.OnRatioSelectedListener, View.OnClickListener {

    /**
     * Key under which applyCrop stores the result in BitmapCache; the caller reads the bitmap from
     * there, not from the result intent.
     */
    public static final String CROPPED_BITMAP_KEY = "key_cropped_bitmap";
    private static final String TAG = ArtImagePickerActivity.class.getCanonicalName();
    /**
     * These values serve both as values of the "pick_method" extra and as request codes, so
     * onActivityResult can tell the two sources apart.
     */
    private static final int PICK_FROM_GALLERY = 0;
    private static final int PICK_FROM_CAMERA = 1;
    private static final String SOURCE_KEY = "source_uri";
    private static final String CAMERA_PATH_KEY = "camera_path";

    private CropImageView cropView;
    private ImageView cancelButton;
    private ImageView applyButton;
    private RecyclerView ratioRecyclerView;
    private TextView rectangleText;
    private TextView ovalText;

    /**
     * Absolute path of the file the camera writes into. createImageFile sets it, and
     * onActivityResult later builds the camera image's uri from it.
     */
    private String cameraImagePath;
    /**
     * The image currently in the crop view; it is saved in onSaveInstanceState so a rebuilt screen
     * can reload it.
     */
    private Uri sourceUri;

    RatioAdapter ratioAdapter;
    private Bitmap pendingBitmap = null;


    /**
     * The crop is requested at 512 by 512 pixels; the bitmap goes into BitmapCache under
     * CROPPED_BITMAP_KEY because the result intent carries no data, and any null result finishes
     * cancelled.
     */
    private void applyCrop() {
        Bitmap result = cropView.getCroppedImage(512, 512);
        if (result != null) {
            CropImageView.CropShape shape = cropView.getCropShape();
            // getCroppedImage returns a rectangle, so an oval crop is made by passing that result
            // through toOvalBitmap; a null from either step falls through to the cancelled result.
            if (shape == CropImageView.CropShape.OVAL) {
                result = CropImage.toOvalBitmap(result);
            }
            if (result != null) {
                BitmapCache.getInstance().getBitmaps().put(CROPPED_BITMAP_KEY, result);
                setResult(Activity.RESULT_OK);
                finish();
                return;
            }
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    private File createImageFile() throws IOException {
        // The name is JPEG_ plus a yyyyMMdd_HHmmss timestamp. createTempFile adds its own unique
        // part and the .jpg suffix, so two photos taken in the same second still get different
        // files in the app's external Pictures folder.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File file = File.createTempFile(
                imageFileName,
                ".jpg",
                getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        );
        cameraImagePath = file.getAbsolutePath();
        return file;
    }

    private void launchImagePicker(boolean pick) {
        // The list, the listeners and the initial rectangle shape are set up on every start,
        // including a restored one; the pick step below runs only when pick is true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        ratioRecyclerView.setLayoutManager(layoutManager);
        ratioRecyclerView.setAdapter(ratioAdapter);

        applyButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        rectangleText.setOnClickListener(this);
        ovalText.setOnClickListener(this);
        // Starting on RECTANGLE keeps the crop view and the highlighted label in agreement from
        // the first frame.
        updateCropShape(CropImageView.CropShape.RECTANGLE);
        if (!pick) return;

        // A missing extra means the camera; a value other than the two constants matches no case
        // and launches nothing.
        int pickSource = getIntent().getIntExtra("pick_method", PICK_FROM_CAMERA);

        switch (pickSource) {
            case PICK_FROM_GALLERY:
                Intent galleryIntent = new Intent(Intent.ACTION_PICK);
                galleryIntent.setType("image/*");
                startActivityForResult(Intent.createChooser(galleryIntent, getResources().getString(R.string.select_source)), PICK_FROM_GALLERY);
                break;
            case PICK_FROM_CAMERA:
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no camera app exists, nothing is launched and the activity stays open with an
                // empty crop view; a file that cannot be created ends it with a message.
                if (cameraIntent.resolveActivity(getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                        photoFile = createImageFile();
                    } catch (IOException ex) {
                        Toast.makeText(this, R.string.error, Toast.LENGTH_SHORT).show();
                        setResult(Activity.RESULT_CANCELED);
                        finish();
                    }
                    if (photoFile != null) {
                        // The photo is shared through FileProvider; this authority must match the
                        // provider declared in the app manifest, or getUriForFile throws.
                        Uri photoURI = FileProvider.getUriForFile(this, "com.personal.sticker.maker.wastickerapps.provider", photoFile);
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(Intent.createChooser(cameraIntent, getResources().getString(R.string.select_source)), PICK_FROM_CAMERA);
                    }
                }
                break;
        }
    }

    private void updateCropShape(CropImageView.CropShape shape) {
        cropView.setCropShape(shape);
        // The chosen shape's label is drawn in the accent color and the other label in white.
        switch (shape) {
            case OVAL:
                ovalText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                rectangleText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                break;
            case RECTANGLE:
                ovalText.setTextColor(ContextCompat.getColor(this, android.R.color.white));
                rectangleText.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                break;
        }
    }

    private void initRatioAdapter() {
        ratioAdapter = new RatioAdapter(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_FROM_GALLERY:
                // Cancelling the picker, or getting no data back, ends this screen cancelled
                // rather than leaving an empty crop view.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    sourceUri = data.getData();
                    cropView.setImageUriAsync(sourceUri);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                break;
            case PICK_FROM_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The photo is read from the file passed as EXTRA_OUTPUT, found through the
                    // stored path rather than through data; after a rebuild, that path comes from
                    // the restored state.
                    sourceUri = Uri.fromFile(new File(cameraImagePath));
                    cropView.setImageUriAsync(sourceUri);
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back always ends the screen with a cancelled result, and the cancel button reuses this.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgApply:
                applyCrop();
                break;
            case R.id.imgCancel:
                onBackPressed();
                break;
            case R.id.tvRectangle:
                updateCropShape(CropImageView.CropShape.RECTANGLE);
                break;
            case R.id.tvOval:
                updateCropShape(CropImageView.CropShape.OVAL);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_art_image_picker);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_art);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        cropView = findViewById(R.id.cropView);
        cancelButton = findViewById(R.id.imgCancel);
        applyButton = findViewById(R.id.imgApply);
        ratioRecyclerView = findViewById(R.id.rvRatio);
        rectangleText = findViewById(R.id.tvRectangle);
        ovalText = findViewById(R.id.tvOval);

        initRatioAdapter();
        // The ratio adapter must exist before launchImagePicker attaches it to the list. A screen
        // that the system rebuilds keeps its image and asks for no other.
        launchImagePicker(savedInstanceState == null);
        // Restored values are read after launchImagePicker, which on a rebuild only wires the
        // controls, so the crop view reloads the saved image instead of prompting again.
        if (savedInstanceState != null) {
            cameraImagePath = savedInstanceState.getString(CAMERA_PATH_KEY);
            sourceUri = savedInstanceState.getParcelable(SOURCE_KEY);
            if (sourceUri != null) cropView.setImageUriAsync(sourceUri);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SOURCE_KEY, sourceUri);
        outState.putString(CAMERA_PATH_KEY, cameraImagePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera's photo is only this screen's input, so it goes when the screen is done.
        if (isFinishing() && cameraImagePath != null) {
            new File(cameraImagePath).delete();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // Up goes to the base class's back handling, not to the override above, so no explicit
            // cancelled result is set here.
            super.onBackPressed();
        }
        return true;
    }

    @Override
    public void onRatioSelected(int idx) {
        if (idx == 0) {
            cropView.setFixedAspectRatio(false);
        } else {
            RatioType ratioType = ratioAdapter.getRatioType(idx);
            cropView.setAspectRatio(ratioType.getX(), ratioType.getY());
        }
    }
}
