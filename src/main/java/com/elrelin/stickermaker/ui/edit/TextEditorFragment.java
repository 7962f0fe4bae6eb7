/*
 * Provides the text-styling panel of a sticker editor, with six tabbed sub-panels for moving and
 * aligning text, choosing a font, and setting color, shadow, background and 3D rotation. User
 * input is turned into calls on host-supplied listener interfaces, which must be set through the
 * chained setters before the views are used. Fonts and background textures load from assets on
 * AsyncTasks, whose onPostExecute fills the adapters and, for backgrounds, wires the background
 * controls. Saved values come back through fragment arguments and are pushed into the seek bars
 * after every listener is installed. Color picking from the image stashes a bitmap and the current
 * sticker, then restores that sticker when the result returns.
 */
package com.elrelin.stickermaker.ui.edit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.base.BaseFragment;
import com.elrelin.stickermaker.model.Background;
import com.elrelin.stickermaker.utils.AssetStore;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.Sticker;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import uz.shift.colorpicker.LineColorPicker;

public class TextEditorFragment extends BaseFragment {
    private static final String TAG = TextEditorFragment.class.getCanonicalName();

    /**
     * Request codes for the three image color pickers; onActivityResult uses them to send the
     * returned color to text, shadow or background.
     */
    private static final int REQUEST_TEXT_COLOR = 0;
    private static final int REQUEST_SHADOW_COLOR = 1;
    private static final int REQUEST_BG_COLOR = 2;

    /**
     * The shadow bar's 0..100 progress maps onto a radius of 0..10.
     */
    private static final int MAX_SHADOW_RADIUS = 10;
    /**
     * X and Y rotation span 90 degrees centered on zero (-45..45); Z spans 180 (-90..90).
     */
    private static final int ROTATION_RANGE_XY = 90;
    private static final int ROTATION_RANGE_Z = 180;
    // Minimum time between repeated moves while a move button is held
    private static final long TOUCH_REPEAT_INTERVAL = 50L;
    // How long a move button must be held before moves start repeating
    private static final long TOUCH_HOLD_DELAY = 500L;


    /**
     * Each value maps to one panel layout in updateTabHighlight.
     */
    enum EditorTab {
        CONTROLS, FONTS, COLOR, SHADOW, BG, D3D
    }


    /**
     * Argument keys read by the restore methods; alpha values are expected on the 0..255 scale and
     * rotations as floats in degrees.
     */
    public static final String KEY_FONT_NAME = "key_font_name";
    public static final String KEY_TEXT_ALPHA = "key_text_alpha";
    public static final String KEY_SHADOW_RADIUS = "key_shadow_radius";
    public static final String KEY_BACKGROUND_ALPHA = "key_background_alpha";
    public static final String KEY_ROTATION_X = "key_x";
    public static final String KEY_ROTATION_Y = "key_y";
    public static final String KEY_ROTATION_Z = "key_z";

    public static TextEditorFragment newInstance() {
        return new TextEditorFragment();
    }

    /**
     * Tab that is currently highlighted, and the id of the panel now visible, which switchTab
     * hides on the next switch.
     */
    private EditorTab currentTab;
    private int currentPanelId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting state: the controls panel counts as visible, so the first updateTabHighlight
        // hides and re-shows that same panel.
        currentTab = EditorTab.CONTROLS;
        currentPanelId = R.id.layout_text_controls;
        // Fonts start loading before the view exists; the results land in fontAdapter, which
        // exists from field initialization.
        new FontLoadTask(getActivity()).execute();
        fontAdapter.setListener((typeface, position) -> onFontSelected(typeface, position));
    }

    private void onFontSelected(final Typeface typeface, final int position) {
        // The name is looked up by the same position, so fontAdapter's name list and typeface list
        // must stay index-aligned.
        fontListener.applyFont(typeface, position, fontAdapter.getFontNames().get(position));
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_text_editor, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Order matters: views are bound before anything uses them, and restoreArguments runs last
        // so restored values reach bars whose listeners already ignore non-user changes.
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        bindClickListeners(view);
        updateTabHighlight();
        setupMoveButtonTouch();
        setupFontList();
        setupTextAlphaControls();
        setupShadowControls();
        loadBackgrounds();
        setupRotationSeekBars();
        restoreArguments();
    }

    private SeekBar textAlphaBar;
    private LineColorPicker textColorPicker;
    private SeekBar shadowLevelBar;
    private LineColorPicker shadowColorPicker;
    private LineColorPicker bgColorPicker;
    private SeekBar bgAlphaBar;
    private RecyclerView fontList;
    private RecyclerView textureList;

    private SeekBar rotationXBar;
    private SeekBar rotationYBar;
    private SeekBar rotationZBar;
    private TextView rotationXLabel;
    private TextView rotationYLabel;
    private TextView rotationZLabel;

    private TextView controlsTab;
    private TextView fontsTab;
    private TextView colorsTab;
    private TextView shadowTab;
    private TextView bgTab;
    private TextView effect3dTab;

    private ImageView moveLeftButton;
    private ImageView moveUpButton;
    private ImageView moveRightButton;
    private ImageView moveDownButton;
    private View rootView;

    /**
     * Host callbacks set by the chained setters; most handlers call them without a null check, so
     * they must be set before the user touches the panel.
     */
    private EditorActionListener editorListener;

    private StickerProvider stickerProvider;
    private TextStyleListener textStyleListener;
    private FontListener fontListener;
    private ShadowListener shadowListener;
    private BackgroundListener backgroundListener;
    private RotationListener rotationListener;

    FontAdapter fontAdapter = new FontAdapter();
    private BackgroundAdapter backgroundAdapter;

    /**
     * Sticker selected when an image color picker was opened, restored in onActivityResult before
     * the color is applied.
     */
    private Sticker currentSticker;

    /**
     * Time of the last repeated move, shared by all four move buttons.
     */
    private long lastTouchTime;

    /**
     * Current rotation in degrees; updated by the seek bars and by restored arguments, and read by
     * the labels and seek bar sync.
     */
    private float textRotationX = 0.0f;
    private float textRotationY = 0.0f;
    private float textRotationZ = 0.0f;

    private void bindViews(View rootView) {
        // Tab buttons
        controlsTab = rootView.findViewById(R.id.tvControls);
        fontsTab = rootView.findViewById(R.id.tvFonts);
        colorsTab = rootView.findViewById(R.id.tvColors);
        shadowTab = rootView.findViewById(R.id.tvShadow);
        bgTab = rootView.findViewById(R.id.tvBG);
        effect3dTab = rootView.findViewById(R.id.tv3DEffect);

        // Move buttons
        moveLeftButton = rootView.findViewById(R.id.imgMoveLeft);
        moveUpButton = rootView.findViewById(R.id.imgMoveUp);
        moveRightButton = rootView.findViewById(R.id.imgMoveRight);
        moveDownButton = rootView.findViewById(R.id.imgMoveDown);

        // Font panel views
        fontList = rootView.findViewById(R.id.recyclerFonts);

        // Color panel views
        textAlphaBar = rootView.findViewById(R.id.sbTextTransparent);
        textColorPicker = rootView.findViewById(R.id.textColorlinePicker);

        // Shadow panel views
        shadowLevelBar = rootView.findViewById(R.id.sbShadowLevel);
        shadowColorPicker = rootView.findViewById(R.id.lineTextShadowLinePicker);

        // Background panel views
        bgColorPicker = rootView.findViewById(R.id.lineTextBGLinePicker);
        bgAlphaBar = rootView.findViewById(R.id.sbBGTransparent);
        textureList = rootView.findViewById(R.id.recyclerTexture);

        // 3D rotation views
        rotationXBar = rootView.findViewById(R.id.seekbarXRotation);
        rotationYBar = rootView.findViewById(R.id.seekbarYRotation);
        rotationZBar = rootView.findViewById(R.id.seekbarZRotation);
        rotationXLabel = rootView.findViewById(R.id.tvXRotation);
        rotationYLabel = rootView.findViewById(R.id.tvYRotation);
        rotationZLabel = rootView.findViewById(R.id.tvZRotation);
    }

    /**
     * Click listeners give one move per tap; the touch listeners installed later add repeated
     * moves while a button is held.
     */
    private void bindClickListeners(View rootView) {
        moveUpButton.setOnClickListener(this::onMoveUpClick);
        moveLeftButton.setOnClickListener(this::onMoveLeftClick);
        moveRightButton.setOnClickListener(this::onMoveRightClick);
        moveDownButton.setOnClickListener(this::onMoveDownClick);

        rootView.findViewById(R.id.btnAlignLeft).setOnClickListener(this::onAlignLeftClick);
        rootView.findViewById(R.id.btnAlignRight).setOnClickListener(this::onAlignRightClick);
        rootView.findViewById(R.id.btnAlignCenter).setOnClickListener(this::onAlignCenterClick);
        rootView.findViewById(R.id.btnDuplicate).setOnClickListener(this::onDuplicateClick);
        rootView.findViewById(R.id.btnEdit).setOnClickListener(this::onEditClick);

        rootView.findViewById(R.id.imgTextColorPicker).setOnClickListener(this::onTextColorPickerClick);
        rootView.findViewById(R.id.imgTextPalette).setOnClickListener(this::onTextPaletteClick);

        rootView.findViewById(R.id.imgTextShadowColorPicker).setOnClickListener(this::onShadowColorPickerClick);
        rootView.findViewById(R.id.imgTextShadowColorPalette).setOnClickListener(this::onShadowPaletteClick);

        rootView.findViewById(R.id.imgTextBGColorPalette).setOnClickListener(this::onBgPaletteClick);
        rootView.findViewById(R.id.imgTextBGColorPicker).setOnClickListener(this::onBgColorPickerClick);
        rootView.findViewById(R.id.imgRemoveTexture).setOnClickListener(this::onRemoveTextureClick);

        // Tabs are looked up again by id here; these are the same views stored in bindViews.
        rootView.findViewById(R.id.tvControls).setOnClickListener(this::onControlsTabClick);
        rootView.findViewById(R.id.tvFonts).setOnClickListener(this::onFontsTabClick);
        rootView.findViewById(R.id.tvColors).setOnClickListener(this::onColorsTabClick);
        rootView.findViewById(R.id.tvShadow).setOnClickListener(this::onShadowTabClick);
        rootView.findViewById(R.id.tvBG).setOnClickListener(this::onBgTabClick);
        rootView.findViewById(R.id.tv3DEffect).setOnClickListener(this::on3DTabClick);
    }

    /**
     * Held-button repeat: ACTION_DOWN records the down time, and each later touch event fires one
     * move if the button has been held over 500 ms and over 50 ms have passed since the last move.
     * Repeats only happen when touch events arrive, as there is no timer. Returning false leaves
     * the event unconsumed so the click listener still fires.
     */
    private void setupMoveButtonTouch() {
        moveLeftButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    lastTouchTime = event.getDownTime();
                // Example: down at t=0 sets lastTouchTime to 0; an event at 520 ms passes both
                // checks and moves, setting lastTouchTime to 520; an event at 560 is skipped, and
                // one at 580 moves again.
                if (event.getEventTime() - lastTouchTime > TOUCH_REPEAT_INTERVAL) {
                    if (event.getEventTime() - event.getDownTime() > TOUCH_HOLD_DELAY) {
                        lastTouchTime = event.getEventTime();
                        editorListener.move(MoveDirection.MOV_LEFT);
                    }
                }
                return false;
            }
        });

        moveUpButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    lastTouchTime = event.getDownTime();
                if (event.getEventTime() - lastTouchTime > TOUCH_REPEAT_INTERVAL) {
                    if (event.getEventTime() - event.getDownTime() > TOUCH_HOLD_DELAY) {
                        lastTouchTime = event.getEventTime();
                        if (editorListener != null) {
                            editorListener.move(MoveDirection.MOV_UP);
                        }
                    }
                }
                return false;
            }
        });

        moveRightButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    lastTouchTime = event.getDownTime();
                if (event.getEventTime() - lastTouchTime > TOUCH_REPEAT_INTERVAL) {
                    if (event.getEventTime() - event.getDownTime() > TOUCH_HOLD_DELAY) {
                        lastTouchTime = event.getEventTime();
                        if (editorListener != null) {
                            editorListener.move(MoveDirection.MOV_RIGHT);
                        }
                    }
                }
                return false;
            }
        });

        moveDownButton.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(final View v, final MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
                    lastTouchTime = event.getDownTime();
                if (event.getEventTime() - lastTouchTime > TOUCH_REPEAT_INTERVAL) {
                    if (event.getEventTime() - event.getDownTime() > TOUCH_HOLD_DELAY) {
                        lastTouchTime = event.getEventTime();
                        if (editorListener != null) {
                            editorListener.move(MoveDirection.MOV_DOWN);
                        }
                    }
                }
                return false;
            }
        });
    }

    private void setupFontList() {
        // Fonts show in a three-column grid.
        fontList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        fontList.setAdapter(fontAdapter);
    }

    private void setupTextAlphaControls() {
        textAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Only user drags are forwarded, so setProgress during restore does not echo back
                // to the host. Progress 0..100 is scaled to alpha 0..255: 50 gives 127.5,
                // truncated to 127.
                if (fromUser)
                    textStyleListener.setTextAlpha((int) (progress * 255f / 100));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });

        textColorPicker.setOnColorChangedListener(color -> onTextColorPicked(color));
    }

    private void onTextColorPicked(int color) {
        textStyleListener.setTextColor(color);
    }

    private void setupShadowControls() {
        shadowLevelBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Progress 50 gives 50 * 10 / 100 = 5; any progress below 10 truncates to radius
                // 0.
                if (fromUser)
                    shadowListener.setShadowRadius((int) (progress * MAX_SHADOW_RADIUS / 100f));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {

            }
        });

        shadowColorPicker.setOnColorChangedListener(color -> onShadowColorPicked(color));
    }

    private void onShadowColorPicked(int color) {
        shadowListener.setShadowColor(color);
    }

    /**
     * The background list, background alpha bar and background color picker are wired only after
     * this task finishes; until then, dragging the background alpha bar sends nothing.
     */
    private void loadBackgrounds() {
        new BackgroundLoadTask(getActivity()).execute();
    }

    private void setupRotationSeekBars() {
        rotationXBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (fromUser) {
                    // Maps 0..100 to -45..45 degrees: 0 gives -45, 50 gives 0, 100 gives 45.
                    textRotationX = (float) progress / 100 * ROTATION_RANGE_XY + (-45.0f);
                    rotationListener.setRotationX(textRotationX);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });

        rotationYBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (fromUser) {
                    textRotationY = (float) progress / 100 * ROTATION_RANGE_XY + (-45.0f);
                    rotationListener.setRotationY(textRotationY);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });

        rotationZBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                if (fromUser) {
                    // Maps 0..100 to -90..90 degrees: 25 gives 45 - 90 = -45.
                    textRotationZ = (float) progress / 100 * ROTATION_RANGE_Z + (-90);
                    rotationListener.setRotationZ(textRotationZ);
                    updateRotationLabels();
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
    }

    /**
     * Tap-driven moves, which skip the call if no editor listener is set yet.
     */
    private void moveUp() {
        if (editorListener != null) {
            editorListener.move(MoveDirection.MOV_UP);
        }
    }

    private void moveLeft() {
        if (editorListener != null) {
            editorListener.move(MoveDirection.MOV_LEFT);
        }
    }

    private void moveRight() {
        if (editorListener != null) {
            editorListener.move(MoveDirection.MOV_RIGHT);
        }
    }

    private void moveDown() {
        if (editorListener != null) {
            editorListener.move(MoveDirection.MOV_DOWN);
        }
    }

    private void alignLeft() {
        if (editorListener != null) {
            // ALIGN_NORMAL and ALIGN_OPPOSITE follow text direction, so they are left and right
            // only for left-to-right text.
            editorListener.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        }
    }

    private void alignRight() {
        if (editorListener != null) {
            editorListener.setAlignment(Layout.Alignment.ALIGN_OPPOSITE);
        }
    }

    private void alignCenter() {
        if (editorListener != null) {
            editorListener.setAlignment(Layout.Alignment.ALIGN_CENTER);
        }
    }

    private void duplicate() {
        if (editorListener != null) {
            editorListener.duplicate();
        }
    }

    private void edit() {
        if (editorListener != null) {
            editorListener.edit();
        }
    }

    /**
     * The bitmap is passed through the BitmapCache singleton rather than the Intent, under a key
     * the picker activity reads. The sticker is saved first so the result can be applied to it
     * later.
     */
    private void pickTextColorFromImage() {
        currentSticker = stickerProvider.getSticker();
        Bitmap bitmap = stickerProvider.getBitmap();
        BitmapCache.getInstance().getBitmaps().put("key_color_picker_image", bitmap);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_TEXT_COLOR);
    }

    private void pickShadowColorFromImage() {
        currentSticker = stickerProvider.getSticker();
        Bitmap bitmap = stickerProvider.getBitmap();
        BitmapCache.getInstance().getBitmaps().put("key_color_picker_image", bitmap);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_SHADOW_COLOR);
    }

    private void openTextPalette() {
        // Starts at white with an alpha slider and no presets. Dialog id 1 marks the text palette,
        // and the shadow and background palettes use 2 and 3.
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .setColor(Color.WHITE)
                .setDialogId(1)
                .show(getActivity());
    }

    private void openShadowPalette() {
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .setColor(Color.WHITE)
                .setDialogId(2)
                .show(getActivity());
    }

    private void openBgPalette() {
        ColorPickerDialog.newBuilder()
                .setAllowPresets(false)
                .setShowAlphaSlider(true)
                .setColor(Color.WHITE)
                .setDialogId(3)
                .show(getActivity());
    }

    private void pickBgColorFromImage() {
        currentSticker = stickerProvider.getSticker();
        Bitmap bitmap = stickerProvider.getBitmap();
        BitmapCache.getInstance().getBitmaps().put("key_color_picker_image", bitmap);
        startActivityForResult(new Intent(getContext(), ImageColorPickerActivity.class), REQUEST_BG_COLOR);
    }

    private void showControlsTab() {
        // Skips the switch if the tab is already shown; otherwise switchTab would hide and re-show
        // the same panel.
        if (currentTab != EditorTab.CONTROLS) {
            currentTab = EditorTab.CONTROLS;
            updateTabHighlight();
        }
    }

    private void showFontsTab() {
        if (currentTab != EditorTab.FONTS) {
            currentTab = EditorTab.FONTS;
            updateTabHighlight();
        }
    }

    private void showColorsTab() {
        if (currentTab != EditorTab.COLOR) {
            currentTab = EditorTab.COLOR;
            updateTabHighlight();
        }
    }

    private void showShadowTab() {
        if (currentTab != EditorTab.SHADOW) {
            currentTab = EditorTab.SHADOW;
            updateTabHighlight();
        }
    }

    private void showBgTab() {
        if (currentTab != EditorTab.BG) {
            currentTab = EditorTab.BG;
            updateTabHighlight();
        }
    }

    private void showD3DTab() {
        if (currentTab != EditorTab.D3D) {
            currentTab = EditorTab.D3D;
            updateTabHighlight();
        }
    }

    private void removeTexture() {
        // Unlike the move and align actions, this calls the listener without a null check.
        backgroundListener.removeBackground();
    }

    /**
     * Each restore step does nothing for a missing key, so only the values present in the
     * arguments change.
     */
    @Override
    public void restoreArguments() {
        restoreTextAlpha();
        restoreFontName();
        restoreBackgroundAlpha();
        restoreShadowRadius();
        restoreRotationArgs();
    }

    private void restoreTextAlpha() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_TEXT_ALPHA)) {
                int textAlpha = args.getInt(KEY_TEXT_ALPHA);
                // Inverse of the alpha scaling: 127 / 255 * 100 = 49.8, truncated to 49, so a
                // value can come back one step lower than it was set.
                textAlphaBar.setProgress((int) ((float) textAlpha / 255f * 100));
            }
        }
    }

    private void restoreFontName() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_FONT_NAME)) {
                String fontName = args.getString(KEY_FONT_NAME);
                fontAdapter.setSelectedFontName(fontName);
            }
        }
    }

    private void restoreBackgroundAlpha() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_BACKGROUND_ALPHA)) {
                int backgroundAlpha = args.getInt(KEY_BACKGROUND_ALPHA);
                bgAlphaBar.setProgress((int) ((float) backgroundAlpha / 255f * 100));
            }
        }
    }

    private void restoreShadowRadius() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_SHADOW_RADIUS)) {
                int shadowRadius = args.getInt(KEY_SHADOW_RADIUS);
                // Radius 5 gives 0.5 * 100 = 50; the 1f factor forces float division so radii
                // under 10 do not become 0.
                shadowLevelBar.setProgress((int) ((1f * shadowRadius / MAX_SHADOW_RADIUS) * 100));
            }
        }
    }

    /* =============================================
     *  Rotation
     * ============================================= */

    private void restoreRotationArgs() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            if (args.containsKey(KEY_ROTATION_X)) {
                textRotationX = args.getFloat(KEY_ROTATION_X);
            }
            if (args.containsKey(KEY_ROTATION_Y)) {
                textRotationY = args.getFloat(KEY_ROTATION_Y);
            }
            if (args.containsKey(KEY_ROTATION_Z)) {
                textRotationZ = args.getFloat(KEY_ROTATION_Z);
            }
        }
        // Labels and bars are refreshed even without arguments, so the defaults show as 0 degrees
        // with the bars centered.
        updateRotationLabels();
        syncRotationSeekBars();
    }

    private void syncRotationSeekBars() {
        // Inverse of the seek bar mapping: X = -45 gives 0, X = 0 gives 50, and Z = 30 gives 120 *
        // 100 / 180 = 66.6, truncated to 66.
        rotationXBar.setProgress((int) ((textRotationX + 45) * 100 / ROTATION_RANGE_XY));
        rotationYBar.setProgress((int) ((textRotationY + 45) * 100 / ROTATION_RANGE_XY));
        rotationZBar.setProgress((int) ((textRotationZ + 90) * 100 / ROTATION_RANGE_Z));
    }

    private void updateRotationLabels() {
        // The cast truncates toward zero, so -12.7 shows as -12°. Locale.US keeps ASCII digits
        // whatever the device locale.
        rotationXLabel.setText(String.format(Locale.US, "%d°", (int) textRotationX));
        rotationYLabel.setText(String.format(Locale.US, "%d°", (int) textRotationY));
        rotationZLabel.setText(String.format(Locale.US, "%d°", (int) textRotationZ));
    }

    /**
     * For each tab this shows its panel, clears the other five tab backgrounds and paints the
     * chosen tab in the primary color.
     */
    void updateTabHighlight() {
        switch (currentTab) {
            case CONTROLS:
                switchTab(R.id.layout_text_controls);
                fontsTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(Color.TRANSPARENT);
                controlsTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case FONTS:
                switchTab(R.id.layout_text_fonts);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(Color.TRANSPARENT);
                fontsTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case COLOR:
                switchTab(R.id.layout_text_colors);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                fontsTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case SHADOW:
                switchTab(R.id.layout_text_shadow);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                fontsTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case BG:
                switchTab(R.id.layout_text_background);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                fontsTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
            case D3D:
                switchTab(R.id.layout_text_3d);
                controlsTab.setBackgroundColor(Color.TRANSPARENT);
                fontsTab.setBackgroundColor(Color.TRANSPARENT);
                colorsTab.setBackgroundColor(Color.TRANSPARENT);
                shadowTab.setBackgroundColor(Color.TRANSPARENT);
                bgTab.setBackgroundColor(Color.TRANSPARENT);
                effect3dTab.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                break;
        }
    }

    /**
     * Hides the previously visible panel before showing the new one, so only one panel is visible
     * at a time; the two ids may be the same.
     */
    private void switchTab(int panelResId) {
        rootView.findViewById(currentPanelId).setVisibility(View.GONE);
        rootView.findViewById(panelResId).setVisibility(View.VISIBLE);
        currentPanelId = panelResId;
    }

    /**
     * Moves the font grid's selection to match a typeface chosen elsewhere.
     */
    public void setTypeface(final Typeface typeface) {
        if (fontAdapter == null)
            return;
        fontAdapter.setSelectedTypeface(typeface);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_TEXT_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    // If the extra is missing, the color falls back to black. The saved sticker is
                    // handed back to the provider before the color is applied.
                    final int color = data.getIntExtra("key_color_from_image", Color.BLACK);
                    stickerProvider.setSticker(currentSticker);
                    textStyleListener.setTextColor(color);
                }
                break;
            case REQUEST_SHADOW_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    final int color = data.getIntExtra("key_color_from_image", Color.BLACK);
                    if (stickerProvider != null) {
                        stickerProvider.setSticker(currentSticker);
                    }
                    shadowListener.setShadowColor(color);
                }
                break;
            case REQUEST_BG_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    final int color = data.getIntExtra("key_color_from_image", Color.BLACK);
                    stickerProvider.setSticker(currentSticker);
                    backgroundListener.setBackgroundColor(color);
                }
                break;
        }
    }

    /**
     * The setters return this so the host can chain them right after newInstance().
     */
    public TextEditorFragment setEditorListener(@NonNull final EditorActionListener listener) {
        editorListener = listener;
        return this;
    }

    public TextEditorFragment setStickerProvider(@NonNull final StickerProvider provider) {
        stickerProvider = provider;
        return this;
    }

    public TextEditorFragment setTextStyleListener(@NonNull final TextStyleListener listener) {
        textStyleListener = listener;
        return this;
    }

    public TextEditorFragment setFontListener(@NonNull final FontListener listener) {
        fontListener = listener;
        return this;
    }

    public TextEditorFragment setShadowListener(@NonNull final ShadowListener listener) {
        shadowListener = listener;
        return this;
    }

    public TextEditorFragment setBackgroundListener(@NonNull final BackgroundListener listener) {
        backgroundListener = listener;
        return this;
    }

    public TextEditorFragment setRotationListener(@NonNull final RotationListener listener) {
        this.rotationListener = listener;
        return this;
    }

    private void onMoveUpClick(View view) {
        moveUp();
    }

    private void onMoveLeftClick(View view) {
        moveLeft();
    }

    private void onMoveRightClick(View view) {
        moveRight();
    }

    private void onMoveDownClick(View view) {
        moveDown();
    }

    private void onAlignLeftClick(View view) {
        alignLeft();
    }

    private void onAlignRightClick(View view) {
        alignRight();
    }

    private void onAlignCenterClick(View view) {
        alignCenter();
    }

    private void onDuplicateClick(View view) {
        duplicate();
    }

    private void onEditClick(View view) {
        edit();
    }

    private void onTextColorPickerClick(View view) {
        pickTextColorFromImage();
    }

    private void onTextPaletteClick(View view) {
        openTextPalette();
    }

    private void onShadowColorPickerClick(View view) {
        pickShadowColorFromImage();
    }

    private void onShadowPaletteClick(View view) {
        openShadowPalette();
    }

    private void onBgPaletteClick(View view) {
        openBgPalette();
    }

    private void onBgColorPickerClick(View view) {
        pickBgColorFromImage();
    }

    private void onRemoveTextureClick(View view) {
        removeTexture();
    }

    private void onControlsTabClick(View view) {
        showControlsTab();
    }

    private void onFontsTabClick(View view) {
        showFontsTab();
    }

    private void onColorsTabClick(View view) {
        showColorsTab();
    }

    private void onShadowTabClick(View view) {
        showShadowTab();
    }

    private void onBgTabClick(View view) {
        showBgTab();
    }

    private void on3DTabClick(View view) {
        showD3DTab();
    }

    /**
     * Loads every font listed by AssetStore from the assets "fonts/" folder on a background
     * thread. It holds the activity only weakly, so a finished activity can be collected.
     */
    class FontLoadTask extends AsyncTask<String, Integer, String> {
        ArrayList<Typeface> typefaces = new ArrayList<>();
        ArrayList<String> fontNames = new ArrayList<>();
        WeakReference<Activity> activityRef;

        public FontLoadTask(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected String doInBackground(final String... params) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return null;
            String[] fonts = AssetStore.getInstance(activity).listFonts();
            if (fonts == null)
                return null;
            // The name is added before its typeface, keeping the two lists index-aligned for
            // onFontSelected; a finishing activity stops the loop between fonts.
            for (String font : fonts) {
                fontNames.add(font);
                if (activity.isFinishing())
                    return null;
                typefaces.add(Typeface.createFromAsset(activity.getAssets(), "fonts/" + font));
            }
            return null;
        }

        @Override
        protected void onPostExecute(final String s) {
            super.onPostExecute(s);
            Activity activity = activityRef.get();
            // If the activity is gone or finishing, nothing is handed to the adapter and the
            // loaded lists are dropped.
            if (activity == null || activity.isFinishing())
                return;
            fontAdapter.setFontNames(fontNames);
            fontAdapter.setTypefaces(typefaces);
        }

    }

    /**
     * Loads background textures from assets and, once done, binds the texture list and installs
     * the background alpha and color listeners.
     */
    class BackgroundLoadTask extends AsyncTask<String, Integer, List<Background>> {

        WeakReference<Activity> activityRef;
        /**
         * Set only when loading passed the activity check; its negation is passed to the
         * BackgroundAdapter constructor.
         */
        boolean started;

        BackgroundLoadTask(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected List<Background> doInBackground(final String... params) {
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return null;
            started = true;
            List<Background> textures = new ArrayList<>();
            try {
                if (activity.isFinishing())
                    return null;
                // On IOException the empty list created above is returned, so the adapter still
                // gets a non-null list.
                textures = AssetStore.getInstance(activity).listTextures();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return textures;
        }

        @Override
        protected void onPostExecute(final List<Background> textures) {
            super.onPostExecute(textures);
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing())
                return;
            // Runs on the main thread, which is why views can be touched here.
            backgroundAdapter = new BackgroundAdapter(false, !started, activity);
            backgroundAdapter.setBackgrounds(textures);
            // Textures scroll in one horizontal row.
            LinearLayoutManager llm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            textureList.setLayoutManager(llm);
            textureList.setAdapter(backgroundAdapter);
            backgroundAdapter.setListener(new BackgroundAdapter.OnBackgroundSelectedListener() {
                @Override
                public void onBackgroundSelected(final Background bg) {
                    backgroundListener.setBackground(bg);
                }
            });

            bgAlphaBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                    if (fromUser)
                        backgroundListener.setBackgroundAlpha((int) (progress * 255f / 100));
                }

                @Override
                public void onStartTrackingTouch(final SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(final SeekBar seekBar) {

                }
            });

            bgColorPicker.setOnColorChangedListener(color -> applyBackgroundColor(color));
        }

        private void applyBackgroundColor(final int color) {
            backgroundListener.setBackgroundColor(color);
        }

    }

    /**
     * Receives a chosen font along with its grid position and asset file name.
     */
    public interface FontListener {
        void applyFont(Typeface typeface, int position, String name);
    }

    public enum MoveDirection {
        MOV_UP,
        MOV_LEFT,
        MOV_DOWN,
        MOV_RIGHT
    }

    /**
     * Host hooks for the controls tab; move is called once per tap and repeatedly while a move
     * button is held.
     */
    public interface EditorActionListener {
        void move(MoveDirection direction);

        void setAlignment(Layout.Alignment alignment);

        void duplicate();

        void edit();
    }

    public interface ShadowListener {
        void setShadowRadius(int radius);

        void setShadowColor(int color);
    }

    /**
     * Lets the image color picker capture the current sticker and its bitmap, then restore that
     * sticker after the picker returns.
     */
    public interface StickerProvider {
        Sticker getSticker();

        void setSticker(Sticker sticker);

        Bitmap getBitmap();
    }

    /**
     * Background changes; alpha arrives on the 0..255 scale, and removeBackground is sent by the
     * remove-texture button.
     */
    public interface BackgroundListener {
        void setBackground(Background bg);

        void setBackgroundAlpha(int alpha);

        void setBackgroundColor(int color);

        void removeBackground();
    }

    /**
     * Receives rotation angles in degrees: X and Y within -45..45, Z within -90..90.
     */
    public interface RotationListener {
        void setRotationX(float angle);

        void setRotationY(float angle);

        float getRotationX();

        void setRotationZ(float angle);

        float getRotationY();

        float getRotationZ();
    }

    /**
     * Text changes from the colors tab; alpha arrives on the 0..255 scale.
     */
    public interface TextStyleListener {
        void setTextAlpha(int alpha);

        void setTextColor(int textColor);
    }
}
