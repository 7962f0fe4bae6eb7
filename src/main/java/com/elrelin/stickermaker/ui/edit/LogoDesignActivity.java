/*
 * Runs the sticker design screen: a StickerView canvas holds drawable, bitmap and text stickers
 * over a configurable background, and a bottom tool bar swaps editor fragments into a sliding
 * panel. Tool choices from DesignToolView, background choices from BackgroundFragment, color picks
 * and list clicks all arrive here as callbacks. Each callback edits the canvas's current sticker
 * or its background and then invalidates the canvas. Other activities supply new content through
 * request codes that onActivityResult handles, and saving renders the canvas, scales it to 512 by
 * 512 and hands the file to SaveCallback, which adds it to a new or chosen pack. onCreate must run
 * initFragments before setupStickerView and before the cutout tool opens, because panel animation
 * and tool display use the ConstraintSet and fragments it creates.
 */
package com.elrelin.stickermaker.ui.edit;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.lanbenix.adsmodule.InterstitialAdManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.base.BaseFragment;
import com.elrelin.stickermaker.databinding.ActivityLogoDesignBinding;
import com.elrelin.stickermaker.model.BGShape;
import com.elrelin.stickermaker.model.Background;
import com.elrelin.stickermaker.model.StickerIcon;
import com.elrelin.stickermaker.ui.detail.StickerDetailActivity;
import com.elrelin.stickermaker.ui.editor.StickerPackListDialog;
import com.elrelin.stickermaker.utils.AssetStore;
import com.elrelin.stickermaker.utils.BitmapUtilsKt;
import com.elrelin.stickermaker.utils.FileUtilKt;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.utils.ProgressCallback;
import com.elrelin.stickermaker.utils.SharePreferenceUtil;
import com.elrelin.stickermaker.views.DesignToolView;
import com.elrelin.stickermaker.views.DownloadDialog;
import com.elrelin.stickermaker.views.LayerListView;
import com.elrelin.stickermaker.views.ToolType;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;
import com.xiaopo.flying.sticker.BitmapSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.RotateIconEvent;
import com.xiaopo.flying.sticker.CanvasBackground;

import com.elrelin.stickermaker.common.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

public class LogoDesignActivity extends BaseActivity implements
        DesignToolView.ToolSelectionListener,
        BackgroundFragment.BackgroundFragmentListener,
        ColorPickerDialogListener,
        OnItemClickListener<Object>,
        StickerPackListDialog.PackActionListener {

    /**
     * Values sent to ArtImagePickerActivity under EXTRA_PICK_METHOD; within this class only the
     * gallery and camera values are sent, both with REQUEST_IMAGE_PICK.
     */
    public static final int PICK_METHOD_GALLERY = 0;
    public static final int PICK_METHOD_CAMERA = 1;
    public static final int PICK_METHOD_DOCUMENT = 2;
    public static final int PICK_METHOD_ASSET = 3;

    public static final String EXTRA_PICK_METHOD = "pick_method";

    /**
     * Request code for the camera permission; onRequestPermissionsResult matches it before it
     * opens the camera picker.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 2000;

    /**
     * Request codes for startActivityForResult, told apart in onActivityResult; each one decides
     * how the returned Intent becomes a new sticker or a text edit.
     */
    static final int REQUEST_ART_PICK = 1;
    private static final int REQUEST_NEW_TEXT = 2;
    private static final int REQUEST_EDIT_TEXT = 3;
    private static final int REQUEST_IMAGE_PICK = 4;

    private static final float DEFAULT_SCALE = 1.0f;

    /**
     * Binding for the layout, set first in onCreate and used throughout; SaveCallback reaches it
     * through getBinding.
     */
    private ActivityLogoDesignBinding binding;
    private BackgroundFragment backgroundFragment;
    private ArtEditorFragment artFragment;
    private TextEditorFragment textFragment;
    private LayerFragment layerFragment;
    private CutoutFragment cutoutFragment;
    /**
     * Reused by animateToolPanel, which clones the layout's current constraints on each call, so
     * the set carries no state from one call to the next.
     */
    private ConstraintSet constraintSet;
    /**
     * Uri of the last saved canvas file, written by SaveCallback.onSuccess and read when that
     * image is added to a new or existing pack or returned to an external pick request.
     */
    private Uri sourceUri;
    /**
     * Set true in onCreate. The first background style change (color, gradient, image, texture or
     * shape) clears it and resets background alpha to 255 once, while setBackgroundAlpha only
     * clears it, so a user-chosen alpha is not overwritten later.
     */
    private boolean bgAlphaPending;
    /**
     * Text sticker under edit while TextInputActivity is open; the REQUEST_EDIT_TEXT result writes
     * the returned text back into it.
     */
    private Sticker selectedSticker;
    /**
     * Color ramp from R.array.lineColorArray, indexed by the color-level slider in setColorLevel.
     */
    private int[] lineColors;
    /**
     * Created on the first icon download and reused for later ones.
     */
    private DownloadDialog loadingDialog;
    /**
     * Canvas size in pixels, refreshed by updateCanvasSize on every layout pass; both stay 0 until
     * the sticker view is first laid out.
     */
    public int canvasWidth = 0;
    public int canvasHeight = 0;

    /**
     * Package-level static accessors that let SaveCallback read the binding and read or write the
     * saved Uri without public fields.
     */
    static ActivityLogoDesignBinding getBinding(LogoDesignActivity activity) {
        return activity.binding;
    }

    static Uri getSourceUri(LogoDesignActivity activity) {
        return activity.sourceUri;
    }

    static void setSourceUri(LogoDesignActivity activity, Uri uri) {
        activity.sourceUri = uri;
    }

    /**
     * Adds a resource drawable as a sticker without opening an editor.
     */
    private void addDrawableSticker(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        // mutate() gives this sticker its own drawable state, so alpha or color filters set on it
        // do not spread to other drawables loaded from the same resource.
        DrawableSticker sticker = new DrawableSticker(drawable.mutate());
        binding.stickerView.addSticker(sticker);
    }

    /**
     * Caps the longer side at 512 pixels and keeps the aspect ratio: 1024x768 gives scale 2.0 and
     * a 512x384 bitmap, while 400x300 is wrapped unchanged. The int casts truncate, so a side can
     * come out one pixel short of the exact ratio.
     */
    private BitmapSticker toBitmapSticker(Bitmap bitmap) {
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 512) {
            float scale = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 512f;
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (int) (bitmap.getWidth() / scale),
                    (int) (bitmap.getHeight() / scale),
                    false);
            return new BitmapSticker(bitmap);
        }
        return new BitmapSticker(bitmap);
    }

    private void addIconSticker(StickerIcon icon) {
        // Bundled icons are decoded from the APK assets by getFull(); downloaded ones are read
        // from the file that FileUtilKt.getStickerFile finds by name. An IOException or a null
        // file adds nothing and opens no editor.
        if (icon.isFromAssets()) {
            try (InputStream stream = getAssets().open(icon.getFull())) {
                Drawable drawable = Drawable.createFromStream(stream, null);
                DrawableSticker sticker = new DrawableSticker(drawable);
                binding.stickerView.addSticker(sticker);
                showToolForSticker(sticker);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File file = FileUtilKt.getStickerFile(this, icon.getName());
            if (file != null) {
                DrawableSticker sticker = new DrawableSticker(Drawable.createFromPath(file.getAbsolutePath()));
                binding.stickerView.addSticker(sticker);
                showToolForSticker(sticker);
            }
        }
    }

    /**
     * Clears the selection, resets the tool bar and slides the panel off-screen; back press,
     * sticker deletion and cancelled picks all use it.
     */
    private void closeToolPanel() {
        binding.stickerView.clearCurrentSticker();
        binding.designTools.resetTool();
        animateToolPanel(false);
    }

    /**
     * Loads an art asset by its relative path through AssetStore; an IOException propagates to
     * onActivityResult, which then adds nothing.
     */
    private DrawableSticker loadArtSticker(String relativePath) throws IOException {
        Drawable drawable = AssetStore.getInstance(this).loadArtDrawable(relativePath);
        return new DrawableSticker(drawable.mutate());
    }

    /**
     * Opens the image picker in camera mode. Its result comes back as REQUEST_IMAGE_PICK, not
     * REQUEST_ART_PICK.
     */
    private void openCameraPicker() {
        Intent intent = new Intent(this, ArtImagePickerActivity.class);
        intent.putExtra(EXTRA_PICK_METHOD, PICK_METHOD_CAMERA);
        startActivityForResult(intent, REQUEST_IMAGE_PICK);
    }

    /**
     * A 200 ms bounds animation with ease-in and ease-out, created fresh for each time the panel
     * is shown or hidden.
     */
    private static Transition createBoundsTransition() {
        Transition transition = new ChangeBounds();
        transition.setDuration(200);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    private void setupStickerView() {
        binding.designTools.setDesignToolViewListener(this);
        // Runs on every layout pass of layoutAds, so the checkerboard behind the canvas is rebuilt
        // to its current size.
        binding.layoutAds.getViewTreeObserver().addOnGlobalLayoutListener(this::setCanvasBackground);
        // The canvas starts with an opaque white color background; BackgroundFragment callbacks
        // replace the style and color later.
        binding.stickerView.setBgStyle(CanvasBackground.Style.COLOR);
        binding.stickerView.setBgColor(Color.WHITE);
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setDispatchToChild(false);

        // Four corner handles, passed to setIcons as one list: close deletes, scale zooms, flip
        // mirrors horizontally and rotate rotates the sticker.
        BitmapStickerIcon closeIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                BitmapStickerIcon.LEFT_TOP);
        closeIcon.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                BitmapStickerIcon.RIGHT_BOTTOM);
        scaleIcon.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                BitmapStickerIcon.RIGHT_TOP);
        flipIcon.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon rotateIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_rotate_left_white_24dp),
                BitmapStickerIcon.LEFT_BOTTOM);
        rotateIcon.setIconEvent(new RotateIconEvent());

        binding.stickerView.setIcons(Arrays.asList(scaleIcon, rotateIcon, flipIcon, closeIcon));
        binding.stickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
                // The layer list is rebuilt from the canvas's sticker list and then given the
                // current sticker through addLayer; deletion, unselect, touch-down and layer
                // clicks repeat that second step.
                binding.layerList.setLayers(binding.stickerView.getStickers());
                binding.layerList.addLayer(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
                binding.layerList.setLayers(binding.stickerView.getStickers());
                binding.layerList.addLayer(binding.stickerView.getCurrentSticker());
                // Deleting also closes the tool panel and clears any selection, so no editor stays
                // open for a sticker that has been removed.
                closeToolPanel();
            }

            @Override
            public void onStickerUnselected() {
                animateToolPanel(false);
                binding.designTools.resetTool();
                binding.layerList.addLayer(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
                // Touching a sticker opens the editor that matches its type, with the fragment's
                // arguments filled from that sticker.
                showToolForSticker(sticker);
                binding.layerList.addLayer(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void onStickerRotateFinished(@NonNull Sticker sticker) {

            }
        });

        binding.layerList.setListener(new LayerListView.LayerListener() {
            @Override
            public void onLayerDeleted(Sticker sticker) {
                // No layer row deletes its sticker; the canvas's delete handle does.
            }

            @Override
            public void onToggleLock(Sticker sticker) {
                // Flips only this sticker's lock; the layer list then re-reads lock state and the
                // canvas redraws.
                sticker.setLocked(!sticker.isLocked());
                binding.layerList.refreshLockState();
                binding.stickerView.invalidate();
            }

            @Override
            public void onLayerMoved(int draggedPosition, int targetPosition) {
                // Mirrors a drag in the layer list (topmost first) into the canvas's z-order (bottom first).
                int last = binding.stickerView.getStickers().size() - 1;
                // For example, with 5 stickers last is 4, so dragging row 0 onto row 2 swaps
                // canvas indices 4 and 2.
                binding.stickerView.swapLayers(last - draggedPosition, last - targetPosition);
            }

            @Override
            public void onLayerClicked(Sticker sticker) {
                // Selecting a row selects the same sticker on the canvas, but unlike a touch on
                // the canvas it opens no editor panel.
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
                binding.layerList.addLayer(sticker);
            }

            @Override
            public void onLockAllToggled(boolean isAllLock) {
                // Locks or unlocks all stickers together, then refreshes the list's lock icons.
                binding.stickerView.setAllLock(isAllLock);
                binding.layerList.refreshLockState();
                binding.stickerView.invalidate();
            }
        });
        // Keeps canvasWidth and canvasHeight current after each layout pass.
        binding.stickerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateCanvasSize);

    }

    private void setCanvasBackground() {
        try {
            // Checker cells are 10 dp wide; at a density of 2.0 that is 20 pixels.
            int cellSize = (int) (10 * getResources().getDisplayMetrics().density);
            Bitmap bitmap = BitmapUtilsKt.createCheckerboardBitmap(binding.layoutAds.getWidth(), binding.layoutAds.getHeight(), cellSize);
            BitmapDrawable background = new BitmapDrawable(getResources(), bitmap);
            binding.layoutAds.setBackground(background);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void updateCanvasSize() {
        canvasWidth = binding.stickerView.getWidth();
        canvasHeight = binding.stickerView.getHeight();
    }

    /**
     * Has the shape of the click lambda in onBackPressed; the View argument is not used.
     */
    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void confirmExit(Dialog dialog, View v) {
        dialog.dismiss();
        // The exit waits for the ad manager's callback, so RESULT_CANCELED is set and the activity
        // finishes only after showInterstitialAd calls back.
        InterstitialAdManager.getInstance().showInterstitialAd(this, () -> finishCanceled());
    }

    private void onGridToggleClicked(View v) {
        toggleGrid();
    }

    /**
     * Without CAMERA permission a request is made and the picker opens later from
     * onRequestPermissionsResult; with the permission the picker opens at once.
     */
    private void onCameraClicked(View v) {
        int permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            openCameraPicker();
        }
    }

    private void onGalleryClicked(View v) {
        Intent galleryIntent = new Intent(this, ArtImagePickerActivity.class);
        galleryIntent.putExtra(EXTRA_PICK_METHOD, PICK_METHOD_GALLERY);
        startActivityForResult(galleryIntent, REQUEST_IMAGE_PICK);
    }

    /**
     * Dismissing the source dialog, whether or not a source was picked, sets the tool bar back to
     * NONE.
     */
    private void onImageSourceDismissed(DialogInterface dialog) {
        binding.designTools.setCurrentTool(ToolType.NONE);
    }

    /**
     * Displays sticker editing tool based on the sticker type
     *
     * @param sticker the currently selected sticker
     */
    private void showToolForSticker(Sticker sticker) {
        // Drawable and bitmap stickers open artFragment with ToolType.ART, text stickers open
        // textFragment with ToolType.TEXT, and any other sticker type opens nothing.
        if (sticker instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) sticker;
            Bundle bundle = new Bundle();
            if (drawableSticker.getDrawable() != null) {
                // Color keys are put only when that mode is enabled, so a missing key tells the
                // editor the mode is off.
                bundle.putInt("key_alpha", drawableSticker.getDrawable().getAlpha());
            }
            if (drawableSticker.isColorLevelEnabled()) {
                bundle.putInt("key_color_level", drawableSticker.getColorLevel());
            }
            if (drawableSticker.isColorEnabled()) {
                bundle.putInt("key_color", drawableSticker.getColor());
            }

            bundle.putFloat("key_x", drawableSticker.getRotationX());
            bundle.putFloat("key_y", drawableSticker.getRotationY());
            bundle.putFloat("key_z", drawableSticker.getRotationZ());


            // Fragment.setArguments throws IllegalStateException once the fragment is attached and
            // its state is saved, so new arguments are set only while it is detached or unsaved;
            // otherwise the old bundle stays.
            if (artFragment.getFragmentManager() == null
                    || !artFragment.isStateSaved()) {
                artFragment.setArguments(bundle);
            }

            showToolFragment(artFragment);

            animateToolPanel(true);
            binding.designTools.setCurrentTool(ToolType.ART);
        } else if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            Bundle bundle = new Bundle();
            // Text stickers send text alpha, background alpha, shadow radius, rotations and font
            // name, and no color settings.
            bundle.putInt("key_text_alpha", textSticker.getTextAlpha());
            bundle.putInt("key_background_alpha", textSticker.getBackgroundAlpha());
            bundle.putInt("key_shadow_radius", textSticker.getShadowRadius());
            bundle.putFloat("key_x", textSticker.getRotationX());
            bundle.putFloat("key_y", textSticker.getRotationY());
            bundle.putFloat("key_z", textSticker.getRotationZ());
            bundle.putString("key_font_name", textSticker.getFontName());

            if (textFragment.getFragmentManager() == null
                    || !textFragment.isStateSaved()) {
                textFragment.setArguments(bundle);
            }

            showToolFragment(textFragment);
            animateToolPanel(true);
            binding.designTools.setCurrentTool(ToolType.TEXT);
        } else if (sticker instanceof BitmapSticker) {
            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
            Bundle bundle = new Bundle();
            bundle.putInt("key_alpha", bitmapSticker.getAlpha());
            if (bitmapSticker.isColorLevelEnabled()) {
                bundle.putInt("key_color_level", bitmapSticker.getColorLevel());
            }
            if (bitmapSticker.isColorEnabled()) {
                bundle.putInt("key_color", bitmapSticker.getColor());
            }
            bundle.putFloat("key_x", bitmapSticker.getRotationX());
            bundle.putFloat("key_y", bitmapSticker.getRotationY());
            bundle.putFloat("key_z", bitmapSticker.getRotationZ());

            if (artFragment.getFragmentManager() == null
                    || !artFragment.isStateSaved()) {
                artFragment.setArguments(bundle);
            }

            showToolFragment(artFragment);
            animateToolPanel(true);
            binding.designTools.setCurrentTool(ToolType.ART);
        }
    }

    /**
     * restoreArguments runs before the transaction when the fragment already has arguments; each
     * call replaces whatever is in frame_tools_expand and pushes a back-stack entry.
     */
    private void showToolFragment(BaseFragment fragment) {
        if (fragment.hasArguments()) {
            fragment.restoreArguments();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frame_tools_expand, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Makes system camera permission request
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                PERMISSION_REQUEST_CAMERA);
    }

    /**
     * Toggles the panel by re-anchoring frameContainer. Showing puts its bottom on top of
     * designTools; hiding puts its top at the parent's bottom, off-screen.
     */
    private void animateToolPanel(boolean show) {
        // clone reads the layout's current constraints, so only frameContainer's top or bottom
        // anchor changes; beginDelayedTransition is called before applyTo so the change is
        // animated.
        constraintSet.clone(binding.layoutControls);
        if (show) {
            constraintSet.clear(binding.frameContainer.getId(), ConstraintSet.TOP);
            constraintSet.connect(binding.frameContainer.getId(), ConstraintSet.BOTTOM, binding.designTools.getId(), ConstraintSet.TOP);
        } else {
            constraintSet.clear(binding.frameContainer.getId(), ConstraintSet.BOTTOM);
            constraintSet.connect(binding.frameContainer.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }

        TransitionManager.beginDelayedTransition(binding.layoutControls, createBoundsTransition());
        constraintSet.applyTo(binding.layoutControls);
    }


    /**
     * Opens the pack's detail screen by its identifier and finishes this editor, so going back
     * does not return to the design.
     */
    private void openStickerDetail(String identifier) {
        Intent intent = new Intent(this, StickerDetailActivity.class);
        intent.putExtra("pack_id_key", identifier);
        startActivity(intent);
        finish();
    }

    /**
     * Brings the background editor up to date after a background change, building its bundle from
     * the canvas; texture scale is added only for the TEXTURE style.
     */
    private void openBackgroundTool() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().name());
        if (binding.stickerView.getBgStyle().equals(CanvasBackground.Style.TEXTURE)) {
            bundle.putDouble("key_txt_scale", binding.stickerView.getTextureScale());
        }

        if (backgroundFragment.getFragmentManager() == null
                || !backgroundFragment.isStateSaved()) {
            backgroundFragment.setArguments(bundle);
        }

        // When the fragment reports arguments it is refreshed in place by restoreArguments with no
        // new transaction; only otherwise is it shown through showToolFragment.
        if (backgroundFragment.hasArguments()) {
            backgroundFragment.restoreArguments();
        } else {
            showToolFragment(backgroundFragment);
        }
    }

    /**
     * Creates the ConstraintSet and the five tool fragments, then wires the art and text
     * fragments' listeners to act on the canvas's current sticker. Most listeners return early
     * when no sticker is selected.
     */
    private void initFragments() {
        constraintSet = new ConstraintSet();
        backgroundFragment = BackgroundFragment.newInstance();
        artFragment = ArtEditorFragment.newInstance();
        textFragment = TextEditorFragment.newInstance();
        layerFragment = LayerFragment.FACTORY.create();
        cutoutFragment = CutoutFragment.FACTORY.create();

        lineColors = getResources().getIntArray(R.array.lineColorArray);

        artFragment.setStickerListener(new ArtEditorFragment.StickerActionListener() {
            @Override
            public void moveDown() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.getMatrix();
                // The arrow buttons nudge the sticker by one unit in their direction by
                // post-translating its matrix, writing it back and redrawing.
                matrix.postTranslate(0, 1);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void moveLeft() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(-1, 0);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void duplicate() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                // Only drawable and bitmap stickers are cloned here; the copy goes through
                // addDuplicateSticker and its editor is opened. A CloneNotSupportedException adds
                // nothing.
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    try {
                        DrawableSticker cloneSticker = drawableSticker.clone();
                        binding.stickerView.addDuplicateSticker(cloneSticker);
                        showToolForSticker(cloneSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else if (sticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    try {
                        BitmapSticker cloneSticker = bitmapSticker.clone();
                        binding.stickerView.addDuplicateSticker(cloneSticker);
                        showToolForSticker(cloneSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void moveRight() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(1, 0);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void moveUp() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.getMatrix();
                matrix.postTranslate(0, -1);
                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }
        })
                .setEffectListener(new ArtEditorFragment.EffectListener() {
                    @Override
                    public Sticker getSticker() {
                        return binding.stickerView.getCurrentSticker();
                    }

                    @Override
                    public void restoreSticker(Sticker sticker) {
                        binding.stickerView.setSelectSticker(sticker);
                        binding.stickerView.invalidate();
                    }

                    @Override
                    public Bitmap getImage() {
                        // Renders the whole canvas into a Bitmap for the editor.
                        return binding.stickerView.createBitmap();
                    }

                    @Override
                    public void setAlpha(int alpha) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        sticker.setAlpha(alpha);
                        binding.stickerView.invalidate();
                    }

                    @Override
                    public void reset() {
                        // Restores full opacity (255) and turns off both the tint and color-level
                        // modes; for drawable stickers the drawable's own alpha and color filter
                        // are cleared as well.
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.setColorEnabled(false);
                            drawableSticker.setColorLevelEnabled(false);
                            drawableSticker.setAlpha(255);
                            drawableSticker.getDrawable().setAlpha(255);
                            drawableSticker.getDrawable().setColorFilter(null);
                            binding.stickerView.invalidate();
                        } else if (sticker instanceof BitmapSticker) {
                            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                            bitmapSticker.setColorEnabled(false);
                            bitmapSticker.setColorLevelEnabled(false);
                            bitmapSticker.setAlpha(255);
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void setColor(int color) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        // Tint mode: color level is turned off first, since this code keeps the
                        // two modes exclusive. Drawable stickers get an SRC_ATOP filter, which
                        // paints the color over the drawable's opaque pixels, while bitmap
                        // stickers only store the color and the flag.
                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.setColorLevelEnabled(false);
                            drawableSticker.setColorEnabled(true);
                            drawableSticker.setColor(color);
                            drawableSticker.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        } else if (sticker instanceof BitmapSticker) {
                            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                            bitmapSticker.setColorLevelEnabled(false);
                            bitmapSticker.setColorEnabled(true);
                            bitmapSticker.setColor(color);
                        }

                        binding.stickerView.invalidate();
                    }

                    @Override
                    public void setColorLevel(int progress) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.setColorLevelEnabled(true);
                            drawableSticker.setColorEnabled(false);
                            // Maps the 0 to 100 slider onto lineColors: with 11 colors, progress
                            // 50 gives index (0.5 * 10) = 5 and progress 100 gives 10, the last
                            // color. The MULTIPLY filter then darkens the drawable by that color.
                            int colorIndex = (int) ((progress * 1f / 100) * (lineColors.length - 1));
                            int color = lineColors[colorIndex];
                            drawableSticker.setColorLevel(color);
                            sticker.getDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        } else if (sticker instanceof BitmapSticker) {
                            BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                            bitmapSticker.setColorLevelEnabled(true);
                            bitmapSticker.setColorEnabled(false);
                            int colorIndex = (int) ((progress * 1f / 100) * (lineColors.length - 1));
                            bitmapSticker.setColorLevel(lineColors[colorIndex]);
                        }
                        binding.stickerView.invalidate();
                    }
                }).setRotationListener(new ArtEditorFragment.RotationListener() {
            @Override
            public void onXRotationChanged(float x) {
                // The 3D rotation sliders set the current sticker's X, Y or Z rotation, whatever
                // the sticker's type.
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationX(x);
                binding.stickerView.invalidate();
            }

            @Override
            public void onYRotationChanged(float y) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationY(y);
                binding.stickerView.invalidate();
            }

            @Override
            public void onZRotationChanged(float z) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.setRotationZ(z);
                binding.stickerView.invalidate();
            }
        });

        // Text editor wiring: the style, font, shadow and background setters act only when the
        // current sticker is a TextSticker, and most changes are followed by resizeText before the
        // canvas redraws.
        textFragment.setStickerProvider(new TextEditorFragment.StickerProvider() {
            @Override
            public Sticker getSticker() {
                return binding.stickerView.getCurrentSticker();
            }

            @Override
            public void setSticker(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
            }

            @Override
            public Bitmap getBitmap() {
                return binding.stickerView.createBitmap();
            }
        }).setEditorListener(new TextEditorFragment.EditorActionListener() {
            @Override
            public void setAlignment(Layout.Alignment alignStyle) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setTextAlign(alignStyle);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void duplicate() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    try {
                        TextSticker clonedSticker = textSticker.clone();

                        // The clone's typeface is reloaded from its stored font name; an empty
                        // name leaves the typeface as cloned. Unlike the art duplicate, this opens
                        // no editor for the copy.
                        if (!clonedSticker.getFontName().isEmpty()) {
                            Typeface typeface = AssetStore.getInstance(LogoDesignActivity.this).
                                    loadTypeface(clonedSticker.getFontName());
                            clonedSticker.setTypeface(typeface);
                        }

                        binding.stickerView.addDuplicateSticker(clonedSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void move(TextEditorFragment.MoveDirection direction) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;

                Matrix matrix = sticker.getMatrix();
                // The same one-unit nudge as the art editor; a direction outside the four cases
                // leaves the matrix unchanged.
                switch (direction) {
                    case MOV_UP:
                        matrix.postTranslate(0, -1);
                        break;
                    case MOV_DOWN:
                        matrix.postTranslate(0, 1);
                        break;
                    case MOV_LEFT:
                        matrix.postTranslate(-1, 0);
                        break;
                    case MOV_RIGHT:
                        matrix.postTranslate(1, 0);
                        break;
                }

                sticker.setMatrix(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void edit() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    // Kept so the REQUEST_EDIT_TEXT result is applied to this sticker, which is
                    // selected again when the text returns.
                    selectedSticker = sticker;
                    Intent intent = new Intent(LogoDesignActivity.this, TextInputActivity.class);
                    intent.putExtra("key_text", textSticker.getText());
                    startActivityForResult(intent, REQUEST_EDIT_TEXT);
                }
            }
        }).setFontListener(new TextEditorFragment.FontListener() {
            @Override
            public void applyFont(Typeface typeface, int position, String fontName) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setTypeface(typeface);
                    // The font name is stored with the typeface so that duplicate and the editor's
                    // key_font_name can restore the font later.
                    textSticker.setFontName(fontName);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }
        }).setTextStyleListener(new TextEditorFragment.TextStyleListener() {
            @Override
            public void setTextAlpha(int alpha) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setAlpha(alpha);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void setTextColor(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setTextColor(color);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }
        }).setShadowListener(new TextEditorFragment.ShadowListener() {
            @Override
            public void setShadowRadius(int radius) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setShadowRadius(radius);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void setShadowColor(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setShadowColor(color);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }
        }).setBackgroundListener(new TextEditorFragment.BackgroundListener() {
            @Override
            public void setBackground(Background background) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    try {
                        // Loads the chosen texture by its path and switches the text background to
                        // TEXTURE; an IOException leaves the sticker as it was.
                        Bitmap texture = AssetStore.getInstance(LogoDesignActivity.this)
                                .loadTextureBitmap(background.getPath());

                        textSticker.setBackgroundTexture(Bitmap.createScaledBitmap(texture, texture.getWidth(), texture.getHeight(), false));
                        textSticker.setBackgroundType(TextSticker.BackgroundType.TEXTURE);
                        binding.stickerView.invalidate();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void setBackgroundAlpha(int alpha) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setBackgroundAlpha(alpha);
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void setBackgroundColor(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.setBackgroundColor(color);
                    textSticker.setBackgroundType(TextSticker.BackgroundType.COLOR);
                    textSticker.resizeText();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void removeBackground() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    // Only the background type changes; this method does not clear the stored
                    // color or texture.
                    textSticker.setBackgroundType(TextSticker.BackgroundType.NONE);
                    binding.stickerView.invalidate();
                }
            }
        }).setRotationListener(new TextEditorFragment.RotationListener() {
            @Override
            public void setRotationY(float angle) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    // Y rotation here applies only to text stickers, while X and Z below apply to
                    // any selected sticker and resize only text ones.
                    sticker.setRotationY(angle);
                    ((TextSticker) sticker).resizeText();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void setRotationZ(float angle) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                sticker.setRotationZ(angle);

                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).resizeText();
                }

                binding.stickerView.invalidate();
            }

            @Override
            public float getRotationZ() {
                // Each rotation getter reports 0 when no sticker is selected.
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().getRotationZ();
            }

            @Override
            public void setRotationX(float angle) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                sticker.setRotationX(angle);

                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).resizeText();
                }

                binding.stickerView.invalidate();
            }

            @Override
            public float getRotationY() {
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().getRotationY();
            }

            @Override
            public float getRotationX() {
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().getRotationX();
            }

        });
    }


    /**
     * Wraps a bitmap as a DrawableSticker and adds it without opening an editor.
     */
    private void addBitmapSticker(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickerView.addSticker(sticker);
    }

    @Override
    public void applyColor(String color) {
        // Each background style setter begins with this once-only reset, so the first background
        // chosen after onCreate starts at full opacity.
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        // color must be a string that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB";
        // an unparsable string throws IllegalArgumentException.
        binding.stickerView.setBgColor(Color.parseColor(color));
        binding.stickerView.setBgStyle(CanvasBackground.Style.COLOR);
        binding.stickerView.invalidate();

        // Brings the background editor up to date with the new style and alpha.
        openBackgroundTool();
    }

    /**
     * This getter and the other gradient, color and radius getters let BackgroundFragment read the
     * canvas's current background state.
     */
    @Override
    public int getEndColor() {
        return binding.stickerView.getBgEndColor();
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void applyLinearGradient(int style, int startColor, int endColor, CanvasBackground.GradientDirection direction) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        // Linear gradient: style, both colors and direction are stored, while the radial variant
        // below stores a radius percent in place of a direction.
        binding.stickerView.setBgStyle(CanvasBackground.Style.GRADIENT);
        binding.stickerView.setGradientStyle(style);
        binding.stickerView.setBgStartColor(startColor);
        binding.stickerView.setBgEndColor(endColor);
        binding.stickerView.setDirection(direction);
        binding.stickerView.invalidate();

        openBackgroundTool();
    }


    @Override
    public void onColorSelected(int dialogId, int color) {
        // dialogId chooses the target: 0 is art tint, 1 text color, 2 shadow color, 3 text
        // background color.
        switch (dialogId) {
            case 0:
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    drawableSticker.setColorLevelEnabled(false);
                    drawableSticker.setColorEnabled(true);
                    drawableSticker.setColor(color);
                    sticker.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    binding.stickerView.invalidate();
                } else if (sticker instanceof BitmapSticker) {
                    BitmapSticker bitmapSticker = (BitmapSticker) sticker;
                    bitmapSticker.setColorLevelEnabled(false);
                    bitmapSticker.setColorEnabled(true);
                    bitmapSticker.setColor(color);
                    binding.stickerView.invalidate();
                }
                break;
            case 1:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.setTextColor(color);
                        textSticker.resizeText();
                        binding.stickerView.invalidate();
                    }
                }
                break;
            case 2:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.setShadowColor(color);
                        textSticker.resizeText();
                        binding.stickerView.invalidate();
                    }
                }
                break;
            case 3:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.setBackgroundColor(color);
                        textSticker.setBackgroundType(TextSticker.BackgroundType.COLOR);
                        textSticker.resizeText();
                        binding.stickerView.invalidate();
                    }
                }
                break;
        }
    }

    /**
     * Called by SaveCallback when no pack exists, and through the pack list dialog's listener
     * interface.
     */
    @Override
    public void onCreateNewPack() {
        SharePreferenceUtil preferenceUtil = SharePreferenceUtil.INSTANCE;
        // Index 0 names the pack "My Stickers" and index 3 names it "My Stickers 3"; the index is
        // incremented only after the pack is saved.
        int indexPack = preferenceUtil.getIndex();
        String packName = (indexPack == 0) ? "My Stickers" : "My Stickers " + indexPack;
        // The saved canvas file (sourceUri) is passed to the constructor and added as the pack's
        // first sticker, so SaveCallback.onSuccess must have set sourceUri before this runs.
        StickerPack newStickerPack = new StickerPack(
                UUID.randomUUID().toString(),
                packName,
                "Sample Publisher",
                sourceUri,
                "",
                "",
                "",
                "",
                LogoDesignActivity.this
        );
        newStickerPack.addSticker(sourceUri, this);
        PackDownloadChecker.saveStickerPack(newStickerPack);
        preferenceUtil.incrementIndex();
        // Leaves for the new pack's detail screen, which also finishes this activity.
        openStickerDetail(newStickerPack.getIdentifier());
    }

    @Override
    public void setBackgroundPath(String path) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            // An IOException keeps the previous background, but the background editor below is
            // still refreshed.
            Bitmap background = AssetStore.getInstance(this).loadBackgroundBitmap(path);
            binding.stickerView.setBgStyle(CanvasBackground.Style.BACKGROUND);
            binding.stickerView.setBgMaterial(background);
            binding.stickerView.invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openBackgroundTool();
    }

    /**
     * Flips grid visibility; the icon then shows the action that would undo it, grid-off while the
     * grid is shown.
     */
    void toggleGrid() {
        boolean gridVisible = !binding.stickerView.isShowGrid();
        binding.stickerView.setShowGrid(gridVisible);
        if (gridVisible) {
            binding.imgPreview.setImageResource(R.drawable.ic_grid_off_white_24dp);
        } else {
            binding.imgPreview.setImageResource(R.drawable.ic_grid_on_white_24dp);
        }
        binding.stickerView.invalidate();
    }

    @Override
    public void applyShape(BGShape bgShape) {
        // Only while the alpha reset is pending does this also refresh the background editor; the
        // shape is applied in both cases.
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            openBackgroundTool();
        }
        binding.stickerView.setBgShape(bgShape.getShape());
        binding.stickerView.invalidate();
    }

    @Override
    public void applyCroppedImage(Uri uri) {
        // Glide loads the Uri as a Bitmap off the main thread and calls the listener; preload() is
        // used because no view is the target.
        Glide.with(this).asBitmap().load(uri).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                // Returning false lets Glide handle the failure as usual; the canvas is left
                // unchanged.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (bgAlphaPending) {
                    bgAlphaPending = false;
                    binding.stickerView.setBgAlpha(255);
                }
                // copy(..., true) makes a mutable Bitmap that the canvas holds apart from the one
                // Glide returned; a null copy throws instead of setting a background.
                Bitmap bitmap = resource.copy(resource.getConfig(), true);
                if (bitmap != null && !bitmap.isRecycled()) {
                    binding.stickerView.setBgStyle(CanvasBackground.Style.IMAGE);
                    binding.stickerView.setBgMaterial(bitmap);
                    binding.stickerView.invalidate();

                    openBackgroundTool();
                    // Returning false lets Glide go on to deliver the resource as usual.
                    return false;
                }
                throw new RuntimeException("cropped bitmap is null!!");
            }
        }).preload();
    }

    @Override
    public void onArtSelected() {
        // The art tool opens layerFragment in the panel and raises it.
        showToolFragment(layerFragment);
        animateToolPanel(true);
    }

    @Override
    public CanvasBackground.GradientDirection getGradientDirection() {
        return binding.stickerView.getBgGradientDirection();
    }

    @Override
    public void applyRadialGradient(int style, int startColor, int endColor, float radiusPercent) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        binding.stickerView.setBgStyle(CanvasBackground.Style.GRADIENT);
        binding.stickerView.setGradientStyle(style);
        binding.stickerView.setBgStartColor(startColor);
        binding.stickerView.setBgEndColor(endColor);
        binding.stickerView.setGradientRadiusPercent(radiusPercent);
        binding.stickerView.invalidate();

        openBackgroundTool();
    }

    @Override
    public int getGradientStyle() {
        return binding.stickerView.getBgGradientStyle();
    }

    @Override
    public void onCutOutSelected() {
        // onCreate opens this as the starting tool, and it opens again each time the cutout tool
        // is chosen.
        showToolFragment(cutoutFragment);
        animateToolPanel(true);
    }

    @Override
    public float getGradientRadiusPercent() {
        return binding.stickerView.getGradientRadiusPercent();
    }

    @Override
    public void setBackgroundAlpha(int alpha) {
        // Only clears the pending flag, so a later background choice will not overwrite this alpha
        // with 255.
        if (bgAlphaPending) {
            bgAlphaPending = false;
        }
        binding.stickerView.setBgAlpha(alpha);
        binding.stickerView.invalidate();

    }

    @Override
    public int getStartColor() {
        return binding.stickerView.getBgStartColor();
    }

    @Override
    public void onImageSelected() {
        // Closes any open editor before asking for an image source; the picked image comes back
        // through REQUEST_IMAGE_PICK.
        if (binding.designTools.getCurrentTool() != ToolType.NONE) {
            closeToolPanel();
        }

        ImagePickerDialog
                .create(this)
                .setMessageRes(R.string.please_choose_image_source)
                .setCameraListener(this::onCameraClicked)
                .setGalleryListener(this::onGalleryClicked)
                .setDismissListener(this::onImageSourceDismissed)
                .show();
    }

    @Override
    public String getColor() {
        // Builds a hex color string from the ARGB int; opaque white (-1) gives "#ffffffff".
        return "#".concat(Integer.toHexString(binding.stickerView.getBgColor()));
    }

    @Override
    public void onItemClick(@NotNull View view, int position, Object data) {
        // Three kinds of item: a StickerIcon is added once it is local, after a download if
        // needed; a File is added as a drawable sticker; a StickerPack receives the saved canvas
        // image.
        if (data instanceof StickerIcon) {
            StickerIcon icon = (StickerIcon) data;
            if (icon.isFromAssets() || FileUtilKt.stickerExists(this, icon.getName())) {
                addIconSticker(icon);
            } else {
                if (loadingDialog == null) {
                    loadingDialog = new DownloadDialog(this);
                    loadingDialog.setOwnerActivity(this);
                }
                // The callbacks drive the dialog: onStart shows it with the icon's thumbnail,
                // onProgress updates the percent, onFinish shows success and adds the icon, and
                // onResult shows failure, with an extra toast on network errors.
                FileUtilKt.downloadStickerIcon(this, icon, new ProgressCallback() {
                    @Override
                    public void onProgress(int percent) {
                        loadingDialog.updateProgress(percent);
                    }

                    @Override
                    public void onFinish() {
                        loadingDialog.showDownloadSuccess();
                        addIconSticker(icon);
                    }

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                        loadingDialog.loadThumbnail(icon.getThumb());
                        loadingDialog.showDownloading();
                    }

                    @Override
                    public void onResult(boolean networkError, @NotNull String name) {
                        if (networkError) {
                            Toast.makeText(LogoDesignActivity.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                        }
                        loadingDialog.showDownloadFailed();
                    }
                });
            }
        } else if (data instanceof File) {
            File file = (File) data;
            DrawableSticker sticker = new DrawableSticker(Drawable.createFromPath(file.getAbsolutePath()));
            binding.stickerView.addSticker(sticker);
            showToolForSticker(sticker);
        } else if (data instanceof StickerPack) {
            StickerPack stickerPack = (StickerPack) data;
            // A pack takes the image only while it has fewer than 30 stickers: 29 accepts it,
            // while 30 shows a toast and keeps this screen open.
            if (stickerPack.getStickers().size() < 30) {
                stickerPack.addSticker(sourceUri, this);
                PackDownloadChecker.saveStickerPack(stickerPack);
                openStickerDetail(stickerPack.getIdentifier());
            } else {
                Toast.makeText(this, R.string.message_select_another_pack, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_ART_PICK:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK Intent must carry KEY_ART_PATH; a cancelled pick closes the
                    // panel instead.
                    String relativePath = data.getStringExtra("KEY_ART_PATH");
                    try {
                        DrawableSticker sticker = loadArtSticker(relativePath);
                        binding.stickerView.addSticker(sticker);
                        showToolForSticker(sticker);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    closeToolPanel();
                }
                break;
            case REQUEST_NEW_TEXT:
                if (resultCode == RESULT_OK) {
                    String text = data.getStringExtra("key_text");

                    // New text starts centered, in the accent color and normal style; resizeText
                    // runs after all properties are set and before the sticker is added.
                    TextSticker sticker = new TextSticker(this);
                    sticker.setText(text);
                    sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
                    sticker.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
                    sticker.setTypefaceStyle(Typeface.NORMAL);
                    sticker.resizeText();

                    binding.stickerView.addSticker(sticker);
                    showToolForSticker(sticker);
                } else {
                    // Cancelling new text closes the panel only if a tool is active.
                    if (binding.designTools.getCurrentTool() != ToolType.NONE) {
                        closeToolPanel();
                    }
                }
                break;
            case REQUEST_EDIT_TEXT:
                if (resultCode == RESULT_OK) {
                    // Returns when edit() left no sticker; otherwise the sticker is selected
                    // again, given the new text, resized, and its text editor is reopened.
                    if (selectedSticker == null) {
                        return;
                    }
                    String text = data.getStringExtra("key_text");
                    binding.stickerView.setSelectSticker(selectedSticker);
                    TextSticker textSticker = (TextSticker) selectedSticker;
                    textSticker.setText(text);
                    textSticker.resizeText();

                    binding.stickerView.invalidate();
                    showToolForSticker(selectedSticker);
                }
                break;
            case REQUEST_IMAGE_PICK:
                if (resultCode == RESULT_OK) {
                    // The picker passes its result through BitmapCache under key_cropped_bitmap,
                    // not in the Intent; a missing bitmap only resets the tool bar.
                    Bitmap bitmap = BitmapCache.getInstance().getBitmaps().get("key_cropped_bitmap");
                    if (bitmap == null) {
                        binding.designTools.resetTool();
                        return;
                    }
                    // add or display image
                    BitmapSticker sticker = toBitmapSticker(bitmap);
                    binding.stickerView.addSticker(sticker);
                    showToolForSticker(sticker);
                } else {
                    binding.designTools.resetTool();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open editor, and only when no tool is active does it ask whether to
        // leave.
        if (binding.designTools.getCurrentTool() != ToolType.NONE) {
            closeToolPanel();
        } else {
            Dialog exitDialog = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_exit_design)
                    .create();
            // findViewById and the window background run after show(), once the custom layout has
            // been inflated into the dialog.
            exitDialog.show();
            if (exitDialog.getWindow() != null) {
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            exitDialog.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissDialog(exitDialog, v));
            exitDialog.findViewById(R.id.btnYes).setOnClickListener(v -> confirmExit(exitDialog, v));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_design);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(R.string.app_name);

        // initFragments creates the ConstraintSet and fragments that setupStickerView's callbacks
        // and onCutOutSelected use, so it must run first.
        initFragments();
        setupStickerView();
        // Arms the once-only background alpha reset.
        bgAlphaPending = true;

        binding.imgPreview.setOnClickListener(this::onGridToggleClicked);
        // The screen opens on the cutout tool with its panel raised.
        onCutOutSelected();
        binding.designTools.setCurrentTool(ToolType.CUTOUT);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_designer, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Save: show the rootLayout overlay, hide the grid, clear the selection and render the
        // canvas, then hand the file to SaveCallback, which restores the grid and hides the
        // overlay.
        if (id == R.id.mnItemSave) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            boolean gridVisible = binding.stickerView.isShowGrid();
            if (gridVisible) {
                binding.stickerView.setShowGrid(false);
            }
            binding.stickerView.clearCurrentSticker();
            try {
                Bitmap bitmap = binding.stickerView.createBitmap();
                // A fully transparent render means there is nothing to save, so the grid and
                // overlay are restored and a toast is shown.
                if (BitmapUtilsKt.isTransparent(bitmap)) {
                    binding.stickerView.setShowGrid(gridVisible);
                    binding.rootLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.please_add_something_to_save, Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Scaled to exactly 512 by 512 whatever the canvas's aspect ratio, so a 1080x1350
                // canvas is squeezed more vertically than horizontally.
                bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
                FileUtilKt.saveBitmapToTmp(this, bitmap, new SaveCallback(LogoDesignActivity.this, gridVisible));
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
                setResult(RESULT_CANCELED);
                finish();
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // An empty grantResults, as when the request is interrupted, counts as denied, and a
            // denial does nothing.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraPicker();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Unlike openBackgroundTool, this always runs the fragment transaction and raises the panel.
     */
    @Override
    public void onBackgroundSelected() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().name());
        if (binding.stickerView.getBgStyle().equals(CanvasBackground.Style.TEXTURE)) {
            bundle.putDouble("key_txt_scale", binding.stickerView.getTextureScale());
        }

        if (backgroundFragment.getFragmentManager() == null
                || !backgroundFragment.isStateSaved()) {
            backgroundFragment.setArguments(bundle);
        }

        showToolFragment(backgroundFragment);
        animateToolPanel(true);
    }

    @Override
    public void setTexturePath(String path) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            Bitmap background = AssetStore.getInstance(this).loadTextureBitmap(path);
            binding.stickerView.setBgStyle(CanvasBackground.Style.TEXTURE);
            binding.stickerView.setBgMaterial(background);
            binding.stickerView.invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openBackgroundTool();
    }

    @Override
    public void setTextureScale(double scale) {
        // Texture scale changes the canvas directly and does not refresh the background editor.
        binding.stickerView.setTextureScale(scale);
        binding.stickerView.invalidate();
    }

    @Override
    public void onTextSelected() {
        // The result arrives as REQUEST_NEW_TEXT with the typed text under key_text.
        Intent intent = new Intent(this, TextInputActivity.class);
        startActivityForResult(intent, REQUEST_NEW_TEXT);
    }
}
