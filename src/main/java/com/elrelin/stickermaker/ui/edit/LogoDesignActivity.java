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
import com.elrelin.stickermaker.utils.BitmapUtils;
import com.elrelin.stickermaker.utils.CheckerboardUtils;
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
import com.xiaopo.flying.sticker.b_2;
import com.xiaopo.flying.sticker.h_2;
import com.xiaopo.flying.sticker.k_2;
import com.xiaopo.flying.sticker.m_2;

import common.OnItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Sticker editor screen that builds one sticker on a StickerView canvas, saves it as a 512x512
 * image and adds it to a new or existing sticker pack. It also receives every callback from the
 * background, art, text, layer and cutout tool panels.
 */
public class LogoDesignActivity extends BaseActivity implements
        DesignToolView.ToolSelectionListener,
        BackgroundFragment.BackgroundChangeListener,
        ColorPickerDialogListener,
        OnItemClickListener<Object>,
        StickerPackListDialog.PackActionListener {

    public static final int PICK_METHOD_GALLERY = 0;
    public static final int PICK_METHOD_CAMERA = 1;
    public static final int PICK_METHOD_DOCUMENT = 2;
    public static final int PICK_METHOD_ASSET = 3;

    public static final String EXTRA_PICK_METHOD = "pick_method";

    private static final int PERMISSION_REQUEST_CAMERA = 2000;

    private static final int REQUEST_ART_PICK = 1;
    private static final int REQUEST_NEW_TEXT = 2;
    private static final int REQUEST_EDIT_TEXT = 3;
    private static final int REQUEST_IMAGE_PICK = 4;

    private static final float DEFAULT_SCALE = 1.0f;

    private ActivityLogoDesignBinding binding;
    private BackgroundFragment backgroundFragment;
    private ArtEditorFragment artFragment;
    private TextEditorFragment textFragment;
    private LayerFragment layerFragment;
    private CutoutFragment cutoutFragment;
    private ConstraintSet constraintSet;
    private Uri sourceUri;
    /**
     * True from onCreate until the first background change. Every background handler except
     * onAlphaChanged then forces alpha to 255 and clears it, so the first background the user
     * picks shows fully opaque.
     */
    private boolean bgAlphaPending;
    /**
     * The text sticker being edited while TextInputActivity is open. It is kept because the canvas
     * selection may change before REQUEST_EDIT_TEXT returns.
     */
    private Sticker selectedSticker;
    /**
     * Palette for the color-level slider, loaded in initFragments. A slider value of 0 to 100
     * picks an index into this array.
     */
    private int[] lineColors;
    private DownloadDialog loadingDialog;
    /**
     * Last measured StickerView size. updateCanvasSize refreshes it on every global layout, and it
     * stays 0 until the first layout pass.
     */
    public int canvasWidth = 0;
    public int canvasHeight = 0;

    /**
     * Static accessors used by SaveCallback, which lives in a separate class of the same package.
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

    private void addDrawableSticker(int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(this, drawableId);
        DrawableSticker sticker = new DrawableSticker(drawable.mutate());
        binding.stickerView.g(sticker);
    }

    /**
     * Caps the longer side at 512 px while keeping the aspect ratio. For example, 2048x1024 gives
     * scale 4 and becomes 512x256. A bitmap of 512 or smaller is wrapped unchanged.
     */
    private b_2 toBitmapSticker(Bitmap bitmap) {
        if (Math.max(bitmap.getWidth(), bitmap.getHeight()) > 512) {
            float scale = Math.max(bitmap.getWidth(), bitmap.getHeight()) / 512f;
            bitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (int) (bitmap.getWidth() / scale),
                    (int) (bitmap.getHeight() / scale),
                    false);
            return new b_2(bitmap);
        }
        return new b_2(bitmap);
    }

    /**
     * Asset icons are streamed from the APK. Downloaded icons are read from local storage, and
     * nothing is added if the file lookup returns null.
     */
    private void addIconSticker(StickerIcon icon) {
        if (icon.isFromAssets()) {
            try {
                InputStream stream = getAssets().open(icon.getFull());
                Drawable drawable = Drawable.createFromStream(stream, null);
                DrawableSticker sticker = new DrawableSticker(drawable);
                binding.stickerView.g(sticker);
                showToolForSticker(sticker);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File file = FileUtilKt.getStickerIconFile(this, icon.getName());
            if (file != null) {
                DrawableSticker sticker = new DrawableSticker(Drawable.createFromPath(file.getAbsolutePath()));
                binding.stickerView.g(sticker);
                showToolForSticker(sticker);
            }
        }
    }

    /**
     * Deselects on the canvas, resets the tool bar and slides the panel away. All three are needed
     * so the canvas, tool bar and panel stay in step.
     */
    private void closeToolPanel() {
        binding.stickerView.p0();
        binding.designTools.resetTool();
        animateToolPanel(false);
    }

    private DrawableSticker loadArtSticker(String relativePath) throws IOException {
        Drawable drawable = AssetStore.getInstance(this).loadArtDrawable(relativePath);
        return new DrawableSticker(drawable.mutate());
    }

    /**
     * Despite the name, this opens the image picker in camera mode. Its result comes back as
     * REQUEST_IMAGE_PICK, not REQUEST_ART_PICK.
     */
    private void openArtPicker() {
        Intent intent = new Intent(this, ArtImagePickerActivity.class);
        intent.putExtra(EXTRA_PICK_METHOD, PICK_METHOD_CAMERA);
        startActivityForResult(intent, REQUEST_IMAGE_PICK);
    }

    private static Transition createBoundsTransition() {
        Transition transition = new ChangeBounds();
        transition.setDuration(200);
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        return transition;
    }

    private void setupStickerView() {
        binding.designTools.setDesignToolViewListener(this);
        // The checkerboard is rebuilt on every layout of layoutAds, so it always matches that
        // view's current size.
        binding.layoutAds.getViewTreeObserver().addOnGlobalLayoutListener(this::setCanvasBackground);
        binding.stickerView.setBgStyle(m_2.a_2.COLOR);
        binding.stickerView.setBgColor(Color.WHITE);
        binding.stickerView.h0(false);
        binding.stickerView.g0(true);
        binding.stickerView.setDispatchToChild(false);

        BitmapStickerIcon closeIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp),
                0);
        closeIcon.y0(new DeleteIconEvent());

        BitmapStickerIcon scaleIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp),
                3);
        scaleIcon.y0(new ZoomIconEvent());

        BitmapStickerIcon flipIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp),
                1);
        flipIcon.y0(new h_2());

        BitmapStickerIcon rotateIcon = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.ic_rotate_left_white_24dp),
                2);
        rotateIcon.y0(new k_2());

        // Order of the control icons on the selection frame. The int passed to each icon's
        // constructor is a separate argument from this list order.
        binding.stickerView.setIcons(Arrays.asList(scaleIcon, rotateIcon, flipIcon, closeIcon));
        binding.stickerView.j0(new StickerView.f_2() {
            @Override
            public void a(@NonNull Sticker sticker) {
            }

            @Override
            public void b(@NonNull Sticker sticker) {
            }

            @Override
            public void c(@NonNull Sticker sticker) {
            }

            @Override
            public void d(@NonNull Sticker sticker) {
            }

            // Both this callback and the next resync the layer list after the canvas changes its
            // sticker set. The next one also closes the tool panel.
            @Override
            public void e(@NonNull Sticker sticker) {
                binding.layerList.setStickers(binding.stickerView.getStickers());
                binding.layerList.setSelectedSticker(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void f(@NonNull Sticker sticker) {
                binding.layerList.setStickers(binding.stickerView.getStickers());
                binding.layerList.setSelectedSticker(binding.stickerView.getCurrentSticker());
                closeToolPanel();
            }

            // Called with no sticker argument. The panel is hidden and the layer highlight is
            // cleared.
            @Override
            public void g() {
                animateToolPanel(false);
                binding.designTools.resetTool();
                binding.layerList.setSelectedSticker(binding.stickerView.getCurrentSticker());
                binding.layerList.clearSelection();
            }

            @Override
            public void h(@NonNull Sticker sticker) {

            }

            // Opens the tool panel that matches the touched sticker's type.
            @Override
            public void i(@NonNull Sticker sticker) {
                showToolForSticker(sticker);
                binding.layerList.setSelectedSticker(binding.stickerView.getCurrentSticker());
            }

            @Override
            public void j(@NonNull Sticker sticker) {

            }
        });

        binding.layerList.setListener(new LayerListView.LayerListener() {
            @Override
            public void onToggleLock(Sticker sticker) {
                // Flips the sticker's lock flag. The list and canvas are redrawn so the lock icon
                // and the sticker's behavior stay in step.
                sticker.Y(!sticker.Q());
                binding.layerList.refresh();
                binding.stickerView.invalidate();
            }

            @Override
            public void onMoved(int draggedPosition, int targetPosition) {
                // Mirrors a drag in the layer list into the canvas's z-order.
                binding.stickerView.m0(draggedPosition, targetPosition);
            }

            @Override
            public void onSelected(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
                binding.layerList.setSelectedSticker(sticker);
            }

            @Override
            public void onAllLockChanged(boolean isAllLock) {
                binding.stickerView.setAllLock(isAllLock);
                binding.layerList.refresh();
                binding.stickerView.invalidate();
            }
        });
        binding.stickerView.getViewTreeObserver().addOnGlobalLayoutListener(this::updateCanvasSize);

    }

    private void setCanvasBackground() {
        try {
            // Checker cell size is 10dp converted to pixels. At density 3.0 that is 30 px.
            int patternHeight = (int) (10 * getResources().getDisplayMetrics().density);
            Bitmap bitmap = CheckerboardUtils.createCheckerboardBitmap(binding.layoutAds.getWidth(), binding.layoutAds.getHeight(), patternHeight);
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

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void finishCanceled() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private void confirmExit(Dialog dialog, View v) {
        dialog.dismiss();
        InterstitialAdManager.getInstance().showInterstitialAd(this, () -> finishCanceled());
    }

    private void onGridToggleClicked(View v) {
        toggleGrid();
    }

    private void onCameraClicked(View v) {
        int permissionStatus = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA);

        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            openArtPicker();
        }
    }

    private void onGalleryClicked(View v) {
        Intent galleryIntent = new Intent(this, ArtImagePickerActivity.class);
        galleryIntent.putExtra(EXTRA_PICK_METHOD, PICK_METHOD_GALLERY);
        startActivityForResult(galleryIntent, REQUEST_IMAGE_PICK);
    }

    private void onImageSourceDismissed(DialogInterface dialog) {
        binding.designTools.setCurrentTool(ToolType.NONE);
    }

    /**
     * Displays sticker editing tool based on the sticker type
     *
     * @param sticker the currently selected sticker
     */
    private void showToolForSticker(Sticker sticker) {
        // Copies the sticker's current state into a Bundle so the tool fragment opens with
        // matching slider values. Color keys are set only when that effect is active, so the
        // fragment can tell "not set" apart from a value.
        if (sticker instanceof DrawableSticker) {
            DrawableSticker drawableSticker = (DrawableSticker) sticker;
            Bundle bundle = new Bundle();
            if (drawableSticker.s() != null) {
                bundle.putInt("key_alpha", drawableSticker.s().getAlpha());
            }
            if (drawableSticker.j0()) {
                bundle.putInt("key_color_level", drawableSticker.h0());
            }
            if (drawableSticker.i0()) {
                bundle.putInt("key_color", drawableSticker.f0());
            }

            bundle.putFloat("key_x", drawableSticker.J());
            bundle.putFloat("key_y", drawableSticker.K());
            bundle.putFloat("key_z", drawableSticker.L());


            // setArguments throws once a fragment's state is saved. It is skipped then, and the
            // previous arguments stay in place.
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
            bundle.putInt("key_text_alpha", textSticker.i0());
            bundle.putInt("key_background_alpha", textSticker.j0());
            bundle.putInt("key_shadow_radius", textSticker.q0());
            bundle.putFloat("key_x", textSticker.J());
            bundle.putFloat("key_y", textSticker.K());
            bundle.putFloat("key_z", textSticker.L());
            bundle.putString("key_font_name", textSticker.y0());

            if (textFragment.getFragmentManager() == null
                    || !textFragment.isStateSaved()) {
                textFragment.setArguments(bundle);
            }

            showToolFragment(textFragment);
            animateToolPanel(true);
            binding.designTools.setCurrentTool(ToolType.TEXT);
        } else if (sticker instanceof b_2) {
            b_2 bitmapSticker = (b_2) sticker;
            Bundle bundle = new Bundle();
            bundle.putInt("key_alpha", bitmapSticker.f0());
            if (bitmapSticker.l0()) {
                bundle.putInt("key_color_level", bitmapSticker.j0());
            }
            if (bitmapSticker.k0()) {
                bundle.putInt("key_color", bitmapSticker.i0());
            }
            bundle.putFloat("key_x", bitmapSticker.J());
            bundle.putFloat("key_y", bitmapSticker.K());
            bundle.putFloat("key_z", bitmapSticker.L());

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
     * Re-applies pending arguments, which matters when the same fragment instance is shown again.
     * The fragment is then swapped into the panel and put on the back stack.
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
     * designTools; hiding puts its top at the parent's bottom, off-screen. The ints 3 and 4 are
     * ConstraintSet.TOP and BOTTOM, and 0 is PARENT_ID.
     */
    private void animateToolPanel(boolean show) {
        constraintSet.clone(binding.layoutControls);
        if (show) {
            constraintSet.clear(binding.frameContainer.getId(), 3);
            constraintSet.connect(binding.frameContainer.getId(), 4, binding.designTools.getId(), 3);
        } else {
            constraintSet.clear(binding.frameContainer.getId(), 4);
            constraintSet.connect(binding.frameContainer.getId(), 3, 0, 4);
        }

        TransitionManager.beginDelayedTransition(binding.layoutControls, createBoundsTransition());
        constraintSet.applyTo(binding.layoutControls);
    }


    /**
     * Finishes this editor, so Back from the detail screen does not return to the saved design.
     */
    private void openStickerDetail(String identifier) {
        Intent intent = new Intent(this, StickerDetailActivity.class);
        intent.putExtra("pack_id_key", identifier);
        startActivity(intent);
        finish();
    }

    /**
     * Refreshes background panel state after a background change. It re-shows the fragment only
     * when no arguments could be restored.
     */
    private void openBackgroundTool() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().c());
        if (binding.stickerView.getBgStyle().equals(m_2.a_2.TEXTURE)) {
            bundle.putDouble("key_txt_scale", binding.stickerView.getTextureScale());
        }

        if (backgroundFragment.getFragmentManager() == null
                || !backgroundFragment.isStateSaved()) {
            backgroundFragment.setArguments(bundle);
        }

        if (backgroundFragment.hasArguments()) {
            backgroundFragment.restoreArguments();
        } else {
            showToolFragment(backgroundFragment);
        }
    }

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
            public void onMoveDown() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.C();
                // Nudges post-multiply the sticker matrix by 1 px per tap. This hook and the other
                // move hooks do nothing when no sticker is selected.
                matrix.postTranslate(0, 1);
                sticker.Z(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void onMoveLeft() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.C();
                matrix.postTranslate(-1, 0);
                sticker.Z(matrix);
                binding.stickerView.invalidate();
            }

            // Only drawable and bitmap stickers can be duplicated here. For any other type, or
            // when cloning throws, nothing happens.
            @Override
            public void onDuplicate() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    try {
                        DrawableSticker cloneSticker = drawableSticker.clone();
                        binding.stickerView.j(cloneSticker);
                        showToolForSticker(cloneSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                } else if (sticker instanceof b_2) {
                    b_2 bitmapSticker = (b_2) sticker;
                    try {
                        b_2 cloneSticker = bitmapSticker.clone();
                        binding.stickerView.j(cloneSticker);
                        showToolForSticker(cloneSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMoveRight() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.C();
                matrix.postTranslate(1, 0);
                sticker.Z(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void onMoveUp() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;
                Matrix matrix = sticker.C();
                matrix.postTranslate(0, -1);
                sticker.Z(matrix);
                binding.stickerView.invalidate();
            }
        })
                .setEffectListener(new ArtEditorFragment.EffectListener() {
                    @Override
                    public Sticker getCurrentSticker() {
                        return binding.stickerView.getCurrentSticker();
                    }

                    @Override
                    public void selectSticker(Sticker sticker) {
                        binding.stickerView.setSelectSticker(sticker);
                        binding.stickerView.invalidate();
                    }

                    @Override
                    public Bitmap getCanvasBitmap() {
                        return binding.stickerView.x();
                    }

                    @Override
                    public void onAlphaChanged(int alpha) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        sticker.S(alpha);
                        binding.stickerView.invalidate();
                    }

                    @Override
                    public void onResetEffect() {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.o0(false);
                            drawableSticker.p0(false);
                            drawableSticker.S(255);
                            drawableSticker.s().setAlpha(255);
                            drawableSticker.s().setColorFilter(null);
                            binding.stickerView.invalidate();
                        } else if (sticker instanceof b_2) {
                            b_2 bitmapSticker = (b_2) sticker;
                            bitmapSticker.r0(false);
                            bitmapSticker.s0(false);
                            bitmapSticker.S(255);
                            binding.stickerView.invalidate();
                        }
                    }

                    @Override
                    public void onColorChanged(int color) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.p0(false);
                            drawableSticker.o0(true);
                            drawableSticker.l0(color);
                            drawableSticker.s().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                        } else if (sticker instanceof b_2) {
                            b_2 bitmapSticker = (b_2) sticker;
                            bitmapSticker.s0(false);
                            bitmapSticker.r0(true);
                            bitmapSticker.o0(color);
                        }

                        binding.stickerView.invalidate();
                    }

                    @Override
                    public void onColorLevelChanged(int progress) {
                        Sticker sticker = binding.stickerView.getCurrentSticker();
                        if (sticker == null) {
                            return;
                        }

                        if (sticker instanceof DrawableSticker) {
                            DrawableSticker drawableSticker = (DrawableSticker) sticker;
                            drawableSticker.p0(true);
                            drawableSticker.o0(false);
                            // Maps the 0 to 100 slider onto the palette. With 11 colors, progress
                            // 50 gives index 5 and progress 100 gives index 10. Values above 100
                            // would run past the array.
                            int colorIndex = (int) ((progress * 1f / 100) * (lineColors.length - 1));
                            int color = lineColors[colorIndex];
                            drawableSticker.m0(color);
                            // MULTIPLY tints while keeping shading. The plain color change above
                            // uses SRC_ATOP, which fills with a flat color.
                            sticker.s().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        } else if (sticker instanceof b_2) {
                            b_2 bitmapSticker = (b_2) sticker;
                            bitmapSticker.s0(true);
                            bitmapSticker.r0(false);
                            int colorIndex = (int) ((progress * 1f / 100) * (lineColors.length - 1));
                            bitmapSticker.p0(lineColors[colorIndex]);
                        }
                        binding.stickerView.invalidate();
                    }
                }).setRotationListener(new ArtEditorFragment.RotationListener() {
            @Override
            public void onRotateX(float x) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.c0(x);
                binding.stickerView.invalidate();
            }

            @Override
            public void onRotateY(float y) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.a0(y);
                binding.stickerView.invalidate();
            }

            @Override
            public void onRotateZ(float z) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                sticker.b0(z);
                binding.stickerView.invalidate();
            }
        });

        textFragment.setStickerProvider(new TextEditorFragment.StickerProvider() {
            @Override
            public Sticker getCurrentSticker() {
                return binding.stickerView.getCurrentSticker();
            }

            @Override
            public void selectSticker(Sticker sticker) {
                binding.stickerView.setSelectSticker(sticker);
                binding.stickerView.invalidate();
            }

            @Override
            public Bitmap getCanvasBitmap() {
                return binding.stickerView.x();
            }
        }).setEditorListener(new TextEditorFragment.EditorActionListener() {
            @Override
            public void onAlignmentChanged(Layout.Alignment alignStyle) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.Q0(alignStyle);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onDuplicate() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    try {
                        TextSticker clonedSticker = textSticker.clone();

                        // A clone does not carry a usable typeface, so it is reloaded by font
                        // name. An empty name keeps the default typeface.
                        if (!clonedSticker.y0().isEmpty()) {
                            Typeface typeface = AssetStore.getInstance(LogoDesignActivity.this).
                                    loadTypeface(clonedSticker.y0());
                            clonedSticker.V0(typeface);
                        }

                        binding.stickerView.j(clonedSticker);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onMove(TextEditorFragment.MoveDirection direction) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) return;

                Matrix matrix = sticker.C();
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

                sticker.Z(matrix);
                binding.stickerView.invalidate();
            }

            @Override
            public void onEditText() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    selectedSticker = sticker;
                    Intent intent = new Intent(LogoDesignActivity.this, TextInputActivity.class);
                    intent.putExtra("key_text", textSticker.r0());
                    startActivityForResult(intent, REQUEST_EDIT_TEXT);
                }
            }
        }).setFontListener(new TextEditorFragment.FontListener() {
            @Override
            public void onFontSelected(Typeface typeface, int colorSelected, String fontName) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.W0(typeface, colorSelected);
                    textSticker.X0(fontName);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }
        }).setTextStyleListener(new TextEditorFragment.TextStyleListener() {
            @Override
            public void onTextAlphaChanged(int alpha) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.S(alpha);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onTextColorChanged(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.S0(color);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }
        }).setShadowListener(new TextEditorFragment.ShadowListener() {
            @Override
            public void onShadowRadiusChanged(int radius) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.O0(radius);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onShadowColorChanged(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.N0(color);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }
        }).setBackgroundListener(new TextEditorFragment.BackgroundListener() {
            @Override
            public void onTextureSelected(Background background) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    try {
                        Bitmap cropTextBitmap = AssetStore.getInstance(LogoDesignActivity.this)
                                .loadTextureBitmap(background.getPath());

                        // Scales the texture to its own size, which in effect hands the sticker
                        // its own copy.
                        textSticker.D0(Bitmap.createScaledBitmap(cropTextBitmap, cropTextBitmap.getWidth(), cropTextBitmap.getHeight(), false));
                        textSticker.F0(TextSticker.b_2.TEXTURE);
                        binding.stickerView.invalidate();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onBackgroundAlphaChanged(int alpha) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.C0(alpha);
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onBackgroundColorChanged(int color) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.E0(color);
                    textSticker.F0(TextSticker.b_2.COLOR);
                    textSticker.A0();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onBackgroundRemoved() {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) sticker;
                    textSticker.F0(TextSticker.b_2.NONE);
                    binding.stickerView.invalidate();
                }
            }
        }).setRotationListener(new TextEditorFragment.RotationListener() {
            @Override
            public void onRotateY(float x) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                if (sticker instanceof TextSticker) {
                    sticker.a0(x);
                    ((TextSticker) sticker).A0();
                    binding.stickerView.invalidate();
                }
            }

            @Override
            public void onRotateZ(float y) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                sticker.b0(y);

                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).A0();
                }

                binding.stickerView.invalidate();
            }

            @Override
            public float getRotationZ() {
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().L();
            }

            @Override
            public void onRotateX(float z) {
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }

                sticker.c0(z);

                if (sticker instanceof TextSticker) {
                    ((TextSticker) sticker).A0();
                }

                binding.stickerView.invalidate();
            }

            @Override
            public float getRotationY() {
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().K();
            }

            @Override
            public float getRotationX() {
                return binding.stickerView.getCurrentSticker() == null ? 0 : binding.stickerView.getCurrentSticker().J();
            }

        });
    }


    private void addBitmapSticker(Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        DrawableSticker sticker = new DrawableSticker(drawable);
        binding.stickerView.g(sticker);
    }

    @Override
    public void onColorChanged(String color) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        // Color.parseColor throws on a malformed string.
        binding.stickerView.setBgColor(Color.parseColor(color));
        binding.stickerView.setBgStyle(m_2.a_2.COLOR);
        binding.stickerView.invalidate();

        openBackgroundTool();
    }

    @Override
    public int getEndColor() {
        return binding.stickerView.getBgEndColor();
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }

    @Override
    public void onLinearGradientChanged(int start, int end, int angle, m_2.b_2 radialDirection) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        binding.stickerView.setBgStyle(m_2.a_2.GRADIENT);
        // Parameters are forwarded by position, not by name: start goes to gradient style, end to
        // start color and angle to end color. onRadialGradientChanged does the same.
        binding.stickerView.setGradientStyle(start);
        binding.stickerView.setBgStartColor(end);
        binding.stickerView.setBgEndColor(angle);
        binding.stickerView.setDirection(radialDirection);
        binding.stickerView.invalidate();

        openBackgroundTool();
    }


    @Override
    public void onColorSelected(int requestId, int color) {
        // requestId chooses the target: 0 is art tint, 1 text color, 2 shadow color, 3 text
        // background color.
        switch (requestId) {
            case 0:
                Sticker sticker = binding.stickerView.getCurrentSticker();
                if (sticker == null) {
                    return;
                }
                if (sticker instanceof DrawableSticker) {
                    DrawableSticker drawableSticker = (DrawableSticker) sticker;
                    drawableSticker.p0(false);
                    drawableSticker.o0(true);
                    drawableSticker.l0(color);
                    sticker.s().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                    binding.stickerView.invalidate();
                } else if (sticker instanceof b_2) {
                    b_2 bitmapSticker = (b_2) sticker;
                    bitmapSticker.s0(false);
                    bitmapSticker.r0(true);
                    bitmapSticker.o0(color);
                    binding.stickerView.invalidate();
                }
                break;
            case 1:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.S0(color);
                        textSticker.A0();
                        binding.stickerView.invalidate();
                    }
                }
                break;
            case 2:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.N0(color);
                        textSticker.A0();
                        binding.stickerView.invalidate();
                    }
                }
                break;
            case 3:
                if (binding.stickerView.getCurrentSticker() instanceof TextSticker) {
                    TextSticker textSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                    if (textSticker != null) {
                        textSticker.E0(color);
                        textSticker.A0();
                        binding.stickerView.invalidate();
                    }
                }
                break;
        }
    }

    @Override
    public void onCreateNewPack() {
        SharePreferenceUtil preferenceUtil = SharePreferenceUtil.INSTANCE;
        int indexPack = preferenceUtil.getIndex();
        // The first pack is called "My Stickers". Later packs get the stored counter as a suffix,
        // which is incremented only after the pack is created.
        String packName = (indexPack == 0) ? "My Stickers" : "My Stickers " + indexPack;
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
        // sourceUri is the file just saved. SaveCallback sets it before this runs.
        newStickerPack.addSticker(sourceUri, this);
        PackDownloadChecker.addPack(newStickerPack);
        preferenceUtil.incrementIndex();
        openStickerDetail(newStickerPack.getIdentifier());
    }

    @Override
    public void onBackgroundChanged(String path) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            Bitmap background = AssetStore.getInstance(this).loadBackgroundBitmap(path);
            binding.stickerView.setBgStyle(m_2.a_2.BACKGROUND);
            binding.stickerView.setBgMaterial(background);
            binding.stickerView.invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openBackgroundTool();
    }

    void toggleGrid() {
        // The grid state comes from the view, so the next lines flip the current state and set the
        // matching toolbar icon.
        boolean gridVisible = !binding.stickerView.L();
        binding.stickerView.k(gridVisible);
        if (gridVisible) {
            binding.imgPreview.setImageResource(R.drawable.ic_grid_off_white_24dp);
        } else {
            binding.imgPreview.setImageResource(R.drawable.ic_grid_on_white_24dp);
        }
        binding.stickerView.invalidate();
    }

    @Override
    public void onShapeChanged(BGShape bgShape) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            openBackgroundTool();
        }
        binding.stickerView.setBgShape(bgShape.getShape());
        binding.stickerView.invalidate();
    }

    @Override
    public void onImageChanged(Uri uri) {
        Glide.with(this).asBitmap().load(uri).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (bgAlphaPending) {
                    bgAlphaPending = false;
                    binding.stickerView.setBgAlpha(255);
                }
                // Glide's resource may be pooled or reused, so a mutable private copy is given to
                // the canvas. The throw below runs only when that copy fails.
                Bitmap bitmap = resource.copy(resource.getConfig(), true);
                if (bitmap != null && !bitmap.isRecycled()) {
                    binding.stickerView.setBgStyle(m_2.a_2.IMAGE);
                    binding.stickerView.setBgMaterial(bitmap);
                    binding.stickerView.invalidate();

                    openBackgroundTool();
                    return false;
                }
                // Returning false lets Glide go on to its target.
                throw new RuntimeException("cropped bitmap is null!!");
            }
        }).T1();
    }

    @Override
    public void onLayerSelected() {
        showToolFragment(layerFragment);
        animateToolPanel(true);
    }

    @Override
    public m_2.b_2 getGradientDirection() {
        return binding.stickerView.getBgGradientDirection();
    }

    @Override
    public void onRadialGradientChanged(int color1, int color2, int alpha, float dither) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
        }

        binding.stickerView.setBgStyle(m_2.a_2.GRADIENT);
        binding.stickerView.setGradientStyle(color1);
        binding.stickerView.setBgStartColor(color2);
        binding.stickerView.setBgEndColor(alpha);
        binding.stickerView.setGradientRadiusPercent(dither);
        binding.stickerView.invalidate();

        openBackgroundTool();
    }

    @Override
    public int getGradientStyle() {
        return binding.stickerView.getBgGradientStyle();
    }

    @Override
    public void onCutoutSelected() {
        showToolFragment(cutoutFragment);
        animateToolPanel(true);
    }

    @Override
    public float getGradientRadius() {
        return binding.stickerView.getGradientRadiusPercent();
    }

    /**
     * An explicit alpha choice only ends the pending state. It does not force 255.
     */
    @Override
    public void onAlphaChanged(int alpha) {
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
        if (binding.designTools.getCurrentTool() != ToolType.NONE) {
            closeToolPanel();
        }

        ImagePickerDialog
                .create(this)
                .setMessageRes(R.string.please_choose_image_source)
                .setCameraListener(this::onCameraClicked)
                .setGalleryListener(this::onGalleryClicked)
                .setDismissListener(this::onImageSourceDismissed)
                .showDialog();
    }

    @Override
    public String getColorHex() {
        // toHexString drops leading zeros. A color with alpha 0x0A gives 7 digits, which
        // Color.parseColor rejects.
        return "#".concat(Integer.toHexString(binding.stickerView.getBgColor()));
    }

    @Override
    public void onItemClick(@NotNull View view, int id, Object data) {
        if (data instanceof StickerIcon) {
            StickerIcon icon = (StickerIcon) data;
            if (icon.isFromAssets() || FileUtilKt.isIconDownloaded(this, icon.getName())) {
                addIconSticker(icon);
            } else {
                if (loadingDialog == null) {
                    loadingDialog = new DownloadDialog(this);
                }
                FileUtilKt.downloadIcon(this, icon, new ProgressCallback() {
                    @Override
                    public void onProgress(int percent) {
                        loadingDialog.updateProgress(percent);
                    }

                    @Override
                    public void onSuccess() {
                        loadingDialog.onDownloadComplete();
                        addIconSticker(icon);
                    }

                    @Override
                    public void onStart() {
                        loadingDialog.show();
                        loadingDialog.setThumb(icon.getThumb());
                        loadingDialog.onDownloadStarted();
                    }

                    @Override
                    public void onError(boolean networkError, @NotNull String name) {
                        if (networkError) {
                            Toast.makeText(LogoDesignActivity.this, R.string.error_internet, Toast.LENGTH_SHORT).show();
                        }
                        loadingDialog.onDownloadFailed();
                    }
                });
            }
        } else if (data instanceof File) {
            File file = (File) data;
            DrawableSticker sticker = new DrawableSticker(Drawable.createFromPath(file.getAbsolutePath()));
            binding.stickerView.g(sticker);
            showToolForSticker(sticker);
        } else if (data instanceof StickerPack) {
            StickerPack stickerPack = (StickerPack) data;
            // A pack holds at most 30 stickers. A full pack is refused and the user is asked to
            // choose another.
            if (stickerPack.getStickers().size() < 30) {
                stickerPack.addSticker(sourceUri, this);
                PackDownloadChecker.addPack(stickerPack);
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
                    String relativePath = data.getStringExtra("KEY_ART_PATH");
                    try {
                        DrawableSticker sticker = loadArtSticker(relativePath);
                        binding.stickerView.g(sticker);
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

                    TextSticker sticker = new TextSticker(this);
                    sticker.P0(text);
                    sticker.Q0(Layout.Alignment.ALIGN_CENTER);
                    sticker.S0(ContextCompat.getColor(this, R.color.colorAccent));
                    sticker.U0(0);
                    sticker.A0();

                    binding.stickerView.g(sticker);
                    showToolForSticker(sticker);
                } else {
                    if (binding.designTools.getCurrentTool() != ToolType.NONE) {
                        closeToolPanel();
                    }
                }
                break;
            case REQUEST_EDIT_TEXT:
                if (resultCode == RESULT_OK) {
                    if (selectedSticker == null) {
                        return;
                    }
                    String text = data.getStringExtra("key_text");
                    binding.stickerView.setSelectSticker(selectedSticker);
                    TextSticker textSticker = (TextSticker) selectedSticker;
                    textSticker.P0(text);
                    textSticker.A0();

                    binding.stickerView.invalidate();
                    showToolForSticker(selectedSticker);
                }
                break;
            case REQUEST_IMAGE_PICK:
                if (resultCode == RESULT_OK) {
                    // The cropped image arrives through the shared BitmapCache, not in the Intent.
                    // A missing entry is treated as cancel.
                    Bitmap bitmap = (Bitmap) BitmapCache.getInstance().getBitmaps().get("key_cropped_bitmap");
                    if (bitmap == null) {
                        binding.designTools.resetTool();
                        return;
                    }
                    // add or display image
                    b_2 sticker = toBitmapSticker(bitmap);
                    binding.stickerView.g(sticker);
                    showToolForSticker(sticker);
                } else {
                    binding.designTools.resetTool();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.designTools.getCurrentTool() != ToolType.NONE) {
            closeToolPanel();
        } else {
            Dialog dialogBuilder = new AlertDialog.Builder(this)
                    .setView(R.layout.dialog_exit_design)
                    .create();
            dialogBuilder.show();
            if (dialogBuilder.getWindow() != null) {
                dialogBuilder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialogBuilder.findViewById(R.id.btnCancel).setOnClickListener(v -> dismissDialog(dialogBuilder, v));
            dialogBuilder.findViewById(R.id.btnYes).setOnClickListener(v -> confirmExit(dialogBuilder, v));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_logo_design);
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().y0(R.string.app_name);

        initFragments();
        setupStickerView();
        // Set after setup so that no early callback clears it.
        bgAlphaPending = true;

        binding.imgPreview.setOnClickListener(this::onGridToggleClicked);
        // The screen opens with the cutout tool active.
        onCutoutSelected();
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
        if (id == R.id.mnItemSave) {
            binding.rootLayout.setVisibility(View.VISIBLE);
            // The grid and the selection frame are hidden before capture so they are not drawn
            // into the saved image. The grid is restored on every exit path, including in
            // SaveCallback.
            boolean gridVisible = binding.stickerView.L();
            if (gridVisible) {
                binding.stickerView.k(false);
            }
            binding.stickerView.p0();
            try {
                Bitmap bitmap = binding.stickerView.x();
                // An all-transparent canvas is not saved.
                if (BitmapUtils.isTransparent(bitmap)) {
                    binding.stickerView.k(gridVisible);
                    binding.rootLayout.setVisibility(View.GONE);
                    Toast.makeText(this, R.string.please_add_something_to_save, Toast.LENGTH_SHORT).show();
                    return true;
                }
                // Output is forced to 512x512, and a non-square canvas is stretched to fit.
                bitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, false);
                FileUtilKt.saveBitmap(this, bitmap, new SaveCallback(LogoDesignActivity.this, gridVisible));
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
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openArtPicker();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onBackgroundSelected() {
        Bundle bundle = new Bundle();
        bundle.putInt("key_bg_alpha", binding.stickerView.getBgAlpha());
        bundle.putString("key_bg_style", binding.stickerView.getBgStyle().c());
        if (binding.stickerView.getBgStyle().equals(m_2.a_2.TEXTURE)) {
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
    public void onTextureChanged(String path) {
        if (bgAlphaPending) {
            bgAlphaPending = false;
            binding.stickerView.setBgAlpha(255);
            binding.stickerView.invalidate();
        }
        try {
            Bitmap background = AssetStore.getInstance(this).loadTextureBitmap(path);
            binding.stickerView.setBgStyle(m_2.a_2.TEXTURE);
            binding.stickerView.setBgMaterial(background);
            binding.stickerView.invalidate();
        } catch (IOException e) {
            e.printStackTrace();
        }
        openBackgroundTool();
    }

    @Override
    public void onTextureScaleChanged(double scale) {
        binding.stickerView.setTextureScale(scale);
        binding.stickerView.invalidate();
    }

    @Override
    public void onTextSelected() {
        Intent intent = new Intent(this, TextInputActivity.class);
        startActivityForResult(intent, REQUEST_NEW_TEXT);
    }
}
