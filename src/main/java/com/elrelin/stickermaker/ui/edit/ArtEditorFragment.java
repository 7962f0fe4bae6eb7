/*
 * Editing panel for the current sticker, split into three tabs for movement controls, color and
 * opacity, and 3D rotation, each of which swaps which sub-layout of the inflated view is visible.
 * It never touches the sticker directly. Button taps, slider moves and color choices become calls
 * on three host-supplied listeners, which must be set before the user uses the controls. Starting
 * slider positions come from the fragment arguments, read under the KEY_ constants and mapped back
 * onto progress values. onCreate must run before init, because updateTabs and showLayout read the
 * mode and layout id set there, and they also need rootView from onCreateView.
 */
package com.elrelin.stickermaker.ui.edit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.elrelin.stickermaker.base.BaseFragment;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.Sticker;

import java.util.Locale;

import uz.shift.colorpicker.LineColorPicker;

public class ArtEditorFragment extends BaseFragment {
    private static final String TAG = ArtEditorFragment.class.getCanonicalName();

    /**
     * Strip of preset colors; its color array also serves restoreColorSettings as the scale for
     * colorSeekBar.
     */
    private LineColorPicker colorPicker;
    private TextView controlsTab;
    /**
     * Time of the last press or the last repeated move; a single value shared by all four move
     * buttons.
     */
    private long lastTouchTime;
    private RotationListener rotationListener;
    private SeekBar xRotationSeekBar;
    private SeekBar yRotationSeekBar;
    private SeekBar zRotationSeekBar;
    private TextView xRotationText;
    private TextView yRotationText;
    private TextView zRotationText;
    /**
     * Current angles in degrees, kept for the labels. For progress 0 to 100, x and y run from -30
     * to 30 and z from -180 to 180.
     */
    private float xRotation = 0;
    private float yRotation = 0;
    private float zRotation = 0;
    private TextView colorTab;
    private TextView d3dTab;
    private EffectListener effectListener;
    private StickerActionListener stickerListener;
    private ImageView moveLeftButton;
    private ImageView moveUpButton;
    private ImageView moveRightButton;
    private ImageView moveDownButton;
    private Button duplicateButton;
    private SeekBar alphaSeekBar;
    private SeekBar colorSeekBar;
    private ImageView paletteButton;
    private ImageView colorPickerButton;
    private ImageView resetButton;
    /**
     * Active tab; onCreate sets it to CONTROLS, and afterwards only the switchTo methods change
     * it.
     */
    private ControlMode mode;
    /**
     * Sticker captured when the image color picker opens, handed back to effectListener when a
     * result arrives.
     */
    private Sticker savedSticker;

    /**
     * Binds the views, wires the click and touch handlers, then restores slider positions from the
     * arguments. The slider listeners are attached before the restore, but setProgress called from
     * code reports fromUser as false, so the restore sends nothing to the host.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void init(View view) {
        controlsTab = view.findViewById(R.id.tvControls);
        colorTab = view.findViewById(R.id.tvColorOpacity);
        d3dTab = view.findViewById(R.id.tv3DEffect);

        moveLeftButton = view.findViewById(R.id.imgMoveLeft);
        moveUpButton = view.findViewById(R.id.imgMoveUp);
        moveRightButton = view.findViewById(R.id.imgMoveRight);
        moveDownButton = view.findViewById(R.id.imgMoveDown);

        alphaSeekBar = view.findViewById(R.id.seekbarTransparent);
        colorSeekBar = view.findViewById(R.id.seekbarColor);
        colorPicker = view.findViewById(R.id.lineColorPicker);

        xRotationSeekBar = view.findViewById(R.id.seekbarXRotation);
        yRotationSeekBar = view.findViewById(R.id.seekbarYRotation);
        zRotationSeekBar = view.findViewById(R.id.seekbarZRotation);

        xRotationText = view.findViewById(R.id.tvXRotation);
        yRotationText = view.findViewById(R.id.tvYRotation);
        zRotationText = view.findViewById(R.id.tvZRotation);

        paletteButton = view.findViewById(R.id.imgPalette);
        colorPickerButton = view.findViewById(R.id.imgColorPicker);
        resetButton = view.findViewById(R.id.imgReset);
        duplicateButton = view.findViewById(R.id.btnDuplicate);

        moveLeftButton.setOnClickListener(this::moveLeftClicked);
        moveRightButton.setOnClickListener(this::moveRightClicked);
        moveUpButton.setOnClickListener(this::moveUpClicked);
        moveDownButton.setOnClickListener(this::moveDownClicked);

        duplicateButton.setOnClickListener(this::duplicateClicked);

        paletteButton.setOnClickListener(this::paletteClicked);
        colorPickerButton.setOnClickListener(this::colorPickerClicked);
        resetButton.setOnClickListener(this::resetClicked);

        controlsTab.setOnClickListener(this::controlsTabClicked);
        colorTab.setOnClickListener(this::colorTabClicked);
        d3dTab.setOnClickListener(this::d3dTabClicked);

        updateTabs();

        // Each move button has both a click and a touch listener: the click gives one move per
        // tap, and the touch handler adds repeats while the button is held.
        moveLeftButton.setOnTouchListener((v, event) -> onMoveLeftTouch(v, event));
        moveUpButton.setOnTouchListener((v, event) -> onMoveUpTouch(v, event));
        moveRightButton.setOnTouchListener((v, event) -> onMoveRightTouch(v, event));
        moveDownButton.setOnTouchListener((v, event) -> onMoveDownTouch(v, event));

        setupEffectControls();

        setupRotationSeekBars();

        restoreRotations();
        restoreColorSettings();

        updateRotationLabels();
    }

    private void setupEffectControls() {
        alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Scales progress to a 0–255 alpha: progress 50 gives 50 * 255 / 100 = 127.5,
                // truncated to 127.
                if (fromUser)
                    effectListener.setAlpha((int) (progress * 1.0f * 255 / 100));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The raw progress value is passed on unchanged as the color level.
                if (fromUser)
                    effectListener.setColorLevel(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        colorPicker.setOnColorChangedListener(this::onColorChanged);
    }

    private void setupRotationSeekBars() {
        xRotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Maps progress onto -30..30 degrees: progress 0 gives -30, 50 gives 0, and 75
                    // gives -30 + 0.75 * 60 = 15.
                    xRotation = -30 + (progress * 1.0f / 100) * ROTATION_RANGE;
                    rotationListener.onXRotationChanged(xRotation);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        yRotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    yRotation = -30 + (progress * 1.0f / 100) * ROTATION_RANGE;
                    rotationListener.onYRotationChanged(yRotation);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        zRotationSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same mapping over the full circle: progress 25 gives -180 + 0.25 * 360 =
                    // -90.
                    zRotation = -180 + (progress * 1.0f / 100) * FULL_CIRCLE;
                    rotationListener.onZRotationChanged(zRotation);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Argument keys read by the restore methods: KEY_ALPHA holds a 0–255 value and KEY_X, KEY_Y
     * and KEY_Z hold angles in degrees. KEY_COLOR_PICKER_IMAGE is instead a BitmapCache key.
     */
    public static final String KEY_ALPHA = "key_alpha";
    public static final String KEY_COLOR_LEVEL = "key_color_level";
    public static final String KEY_COLOR_PICKER_IMAGE = "key_color_picker_image";
    public static final String KEY_COLOR = "key_color";
    public static final String KEY_X = "key_x";
    public static final String KEY_Y = "key_y";
    public static final String KEY_Z = "key_z";

    private void restoreRotations() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();

            if (bundle.containsKey(KEY_X)) {
                xRotation = bundle.getFloat(KEY_X);
                // Inverse of the slider mapping: 15 degrees gives (15 + 30) * 100 / 60 = 75. An
                // absent key leaves both the field and the slider unchanged.
                xRotationSeekBar.setProgress((int) ((xRotation + 30) * 100 / ROTATION_RANGE));
            }

            if (bundle.containsKey(KEY_Y)) {
                yRotation = bundle.getFloat(KEY_Y);
                yRotationSeekBar.setProgress((int) ((yRotation + 30) * 100 / ROTATION_RANGE));
            }

            if (bundle.containsKey(KEY_Z)) {
                zRotation = bundle.getFloat(KEY_Z);
                // -90 degrees gives (-90 + 180) * 100 / 360 = 25.
                zRotationSeekBar.setProgress((int) ((zRotation + 180) * 100 / FULL_CIRCLE));
            }
        }
    }

    private void restoreColorSettings() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();

            if (bundle.containsKey(KEY_ALPHA))
                alphaSeekBar.setProgress((int) (100 * (bundle.getInt(KEY_ALPHA) / 255f)));
            else alphaSeekBar.setProgress(0);

            if (bundle.containsKey(KEY_COLOR_LEVEL)) {
                // Index of the saved color in the picker, or the color count if it is not there
                int colorIndex = colorPicker.getColors().length;
                for (int i = 0; i < colorPicker.getColors().length; i++) {
                    if (bundle.getInt(KEY_COLOR_LEVEL) == colorPicker.getColors()[i]) {
                        colorIndex = i;
                        break;
                    }
                }

                // Puts the index on a 0–100 scale: with 10 colors, a match at index 3 gives 30,
                // and no match gives 100.
                colorSeekBar.setProgress((int) (100 * (colorIndex * 1f / colorPicker.getColors().length)));
            } else colorSeekBar.setProgress(0);

            if (bundle.containsKey(KEY_COLOR)) {
                // Without a saved color, the picker view is only marked as unselected.
                colorPicker.setSelectedColor(bundle.getInt(KEY_COLOR));
            } else colorPicker.setSelected(false);
        }
    }

    private void updateRotationLabels() {
        // The casts drop the fraction toward zero, so -29.7 shows as -29°.
        xRotationText.setText(String.format(Locale.getDefault(), "%d°", (int) xRotation));
        yRotationText.setText(String.format(Locale.getDefault(), "%d°", (int) yRotation));
        zRotationText.setText(String.format(Locale.getDefault(), "%d°", (int) zRotation));
    }

    private void updateTabs() {
        // Each case shows its own layout and highlights only its own tab in the primary color; the
        // other two tabs go transparent.
        switch (mode) {
            case COLOR:
                showLayout(R.id.layout_art_color);

                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                d3dTab.setBackgroundColor(Color.TRANSPARENT);
                colorTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

                break;
            case CONTROLS:
                showLayout(R.id.layout_art_control);

                colorTab.setBackgroundColor(Color.TRANSPARENT);
                d3dTab.setBackgroundColor(Color.TRANSPARENT);
                controlsTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

                break;
            case D3D:
                showLayout(R.id.layout_art_3d);

                colorTab.setBackgroundColor(Color.TRANSPARENT);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                d3dTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
        }
    }

    /**
     * Id of the sub-layout now visible, so showLayout can hide it. It starts as the control layout
     * to match the starting mode.
     */
    private int selectedLayoutId;

    // While a move button is held, repeats the move after the hold delay
    private boolean onMoveLeftTouch(View v, MotionEvent event) {
        // ACTION_DOWN resets the timer to the press time. A repeat fires only once more than
        // REPEAT_DELAY_MS have passed since the last move and more than HOLD_DELAY_MS since the
        // press. Example: press at 0; an event at 520 moves and sets the timer to 520; an event at
        // 560 is skipped (40 ms); an event at 580 moves.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            lastTouchTime = event.getDownTime();

        if (event.getEventTime() - lastTouchTime > REPEAT_DELAY_MS && event.getEventTime() - event.getDownTime() > HOLD_DELAY_MS) {
            lastTouchTime = event.getEventTime();
            stickerListener.moveLeft();
        }

        // Returning false leaves the event to the button's own handling, so its click listener
        // still runs.
        return false;
    }

    /**
     * Same timing as onMoveLeftTouch, moving up.
     */
    private boolean onMoveUpTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            lastTouchTime = event.getDownTime();

        if (event.getEventTime() - lastTouchTime > REPEAT_DELAY_MS && event.getEventTime() - event.getDownTime() > HOLD_DELAY_MS) {
            lastTouchTime = event.getEventTime();
            stickerListener.moveUp();
        }

        return false;
    }

    /**
     * Same timing as onMoveLeftTouch, moving right.
     */
    private boolean onMoveRightTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
            lastTouchTime = event.getDownTime();

        if (event.getEventTime() - lastTouchTime > REPEAT_DELAY_MS && event.getEventTime() - event.getDownTime() > HOLD_DELAY_MS) {
            lastTouchTime = event.getEventTime();
            stickerListener.moveRight();
        }

        return false;
    }

    /**
     * Same timing as onMoveLeftTouch, moving down.
     */
    private boolean onMoveDownTouch(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastTouchTime = event.getDownTime();
        }

        if (event.getEventTime() - lastTouchTime > REPEAT_DELAY_MS && event.getEventTime() - event.getDownTime() > HOLD_DELAY_MS) {
            lastTouchTime = event.getEventTime();

            if (stickerListener != null)
                stickerListener.moveDown();
        }

        return false;
    }

    private void showLayout(int id) {
        // Hides the previously shown sub-layout before showing the new one. When both ids match,
        // as on the first run, the layout ends up visible.
        rootView.findViewById(selectedLayoutId).setVisibility(View.GONE);
        rootView.findViewById(id).setVisibility(View.VISIBLE);

        selectedLayoutId = id;
    }

    private void moveUpClicked(View v) {
        notifyMoveUp();
    }

    private void moveRightClicked(View v) {
        notifyMoveRight();
    }

    private void moveLeftClicked(View v) {
        notifyMoveLeft();
    }

    private void moveDownClicked(View v) {
        notifyMoveDown();
    }

    private void duplicateClicked(View v) {
        notifyDuplicate();
    }

    private void onColorChanged(int color) {
        if (effectListener != null)
            effectListener.setColor(color);
    }

    private void colorPickerClicked(View v) {
        pickColorFromImage();
    }

    private void resetClicked(View v) {
        resetEffects();
    }

    private void controlsTabClicked(View v) {
        switchToControls();
    }

    private void colorTabClicked(View v) {
        switchToColor();
    }

    private void d3dTabClicked(View v) {
        switchToD3d();
    }

    private void switchToControls() {
        // Does nothing when the tab is already active, so a repeated tap does not redo the layout
        // swap.
        if (mode != ControlMode.CONTROLS) {
            mode = ControlMode.CONTROLS;
            updateTabs();
        }
    }

    private void switchToColor() {
        if (mode != ControlMode.COLOR) {
            mode = ControlMode.COLOR;
            updateTabs();
        }
    }

    private void switchToD3d() {
        if (mode != ControlMode.D3D) {
            mode = ControlMode.D3D;
            updateTabs();
        }
    }

    private void paletteClicked(View v) {
        openColorDialog();
    }

    /**
     * Repeat spacing and initial hold time for the move buttons, in milliseconds, compared against
     * MotionEvent times.
     */
    private static final long REPEAT_DELAY_MS = 50;
    private static final long HOLD_DELAY_MS = 500;

    public void setRotationListener(RotationListener rotationListener) {
        this.rotationListener = rotationListener;
    }

    /**
     * Returns the fragment so setters can be chained after newInstance.
     */
    public ArtEditorFragment setEffectListener(EffectListener effectListener) {
        this.effectListener = effectListener;
        return this;
    }

    public ArtEditorFragment setStickerListener(StickerActionListener stickerListener) {
        this.stickerListener = stickerListener;
        return this;
    }

    private void resetEffects() {
        effectListener.reset();
    }

    private void notifyMoveDown() {
        if (stickerListener != null)
            stickerListener.moveDown();
    }

    private void notifyMoveUp() {
        if (stickerListener != null)
            stickerListener.moveUp();
    }

    private void notifyMoveLeft() {
        if (stickerListener != null)
            stickerListener.moveLeft();
    }

    private void notifyMoveRight() {
        if (stickerListener != null)
            stickerListener.moveRight();
    }

    private void notifyDuplicate() {
        if (stickerListener != null)
            stickerListener.duplicate();
    }

    /**
     * The bitmap is passed through BitmapCache under KEY_COLOR_PICKER_IMAGE rather than in the
     * Intent. Request code 0 is the one onActivityResult checks.
     */
    private void pickColorFromImage() {
        this.savedSticker = effectListener.getSticker();
        Bitmap image = effectListener.getImage();
        BitmapCache.getInstance().getBitmaps().put(KEY_COLOR_PICKER_IMAGE, image);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), 0);
    }

    private void openColorDialog() {
        // The library reports the chosen color to the hosting activity under COLOR_DIALOG_ID, not
        // to this fragment.
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .setColor(Color.WHITE)
                .setDialogId(COLOR_DIALOG_ID)
                .show(getActivity());
    }

    public static ArtEditorFragment newInstance() {
        return new ArtEditorFragment();
    }

    @Override
    public void restoreArguments() {
        restoreColorSettings();
        restoreRotations();
        updateRotationLabels();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 0 with RESULT_OK is handled, so a cancelled pick changes nothing. The
        // saved sticker is restored first and then given the color, which falls back to black if
        // the extra is missing.
        if (requestCode == 0 && resultCode == AppCompatActivity.RESULT_OK) {
            int color = data.getIntExtra("key_color_from_image", Color.BLACK);
            this.effectListener.restoreSticker(savedSticker);
            this.effectListener.setColor(color);
        }
    }

    private static final int COLOR_DIALOG_ID = 0;

    /**
     * Span of the x and y sliders, centred on 0 by the -30 offset; FULL_CIRCLE does the same for z
     * with -180.
     */
    private static final int ROTATION_RANGE = 60;
    private static final int FULL_CIRCLE = 360;


    public ArtEditorFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both fields are set here, before onViewCreated runs init, which reads them through
        // updateTabs.
        this.mode = ControlMode.CONTROLS;
        this.selectedLayoutId = R.id.layout_art_control;
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so showLayout can find the sub-layouts by id.
        rootView = inflater.inflate(R.layout.fragment_art_editor_2, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init(view);
    }

    /**
     * One value per tab; updateTabs maps each value to its layout and highlight.
     */
    enum ControlMode {
        CONTROLS,
        COLOR,
        D3D
    }

    /**
     * Receives single moves from taps, repeated moves while a button is held, and duplicate
     * requests.
     */
    public interface StickerActionListener {
        void moveUp();

        void moveDown();

        void moveLeft();

        void moveRight();

        void duplicate();
    }

    /**
     * Receives angles in degrees from the 3D tab, within the slider ranges.
     */
    public interface RotationListener {
        void onXRotationChanged(float angle);

        void onYRotationChanged(float angle);

        void onZRotationChanged(float angle);
    }

    /**
     * Receives the color tab's changes and the image picker's result. getImage and getSticker
     * supply the bitmap and the sticker captured before the picker opens, and restoreSticker hands
     * that sticker back.
     */
    public interface EffectListener {
        void setColor(int color);

        void setColorLevel(int level);

        void setAlpha(int alpha);

        void reset();

        Bitmap getImage();

        void restoreSticker(Sticker sticker);

        Sticker getSticker();
    }


}
