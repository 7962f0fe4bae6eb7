/*
 * Runs the editing screen for one image passed as the launching intent's data URI. The image sits
 * over a checkerboard, and the user layers movable picture stickers, text stickers and freehand
 * brush strokes on top. Three tabs set editMode and swap the matching fragment into the tool
 * panel, and the fragments call back through the listener interfaces. Each callback acts on the
 * StickerView's current sticker or on the DrawingView's brush settings. The panel slides in and
 * out by rewriting its constraints, and drawing stays on only while the panel is shown in brush
 * mode. Applying waits for an interstitial ad, then on a background thread renders stickers and
 * strokes into a PNG in app storage and returns its file URI as the result.
 */
package com.fentaro.stickermaker.edit;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.utils.AssetStore;
import com.elrelin.stickermaker.utils.BitmapUtilsKt;
import com.fentaro.stickermaker.views.FontSelectorDialogBuilder;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.lanbenix.adsmodule.InterstitialAdManager;
import com.personal.sticker.maker.wastickerapps.R;
import com.raed.drawingview.DrawingView;
import com.raed.drawingview.brushes.BrushSettings;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.FlipHorizontallyEvent;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerIconEvent;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Implements the callbacks of all three tool fragments and of the sticker list, so every tool
 * change is routed through this activity.
 */
public class EditActivity extends BaseActivity implements BrushFragment.BrushFragmentListener, StickerEditAdapter.OnStickerClickListener, StickerFragment.OnTransparencyChangeListener, TextFragment.TextEditListener {

    @BindView(R.id.rootView)
    ConstraintLayout mRootView;
    @BindView(R.id.stickerView)
    StickerView mStickerView;
    @BindView(R.id.flTool)
    FrameLayout mFlTool;
    @BindView(R.id.imgBackground)
    ImageView mImgBackground;
    @BindView(R.id.imgMain)
    ImageView mImgMain;
    @BindView(R.id.tvText)
    TextView mTvText;
    @BindView(R.id.tvSticker)
    TextView mTvSticker;
    @BindView(R.id.tvBrush)
    TextView mTvBrush;
    @BindView(R.id.imgSetShow)
    ImageView mImgSetShow;
    @BindView(R.id.drawingView)
    DrawingView mDrawingView;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;

    /**
     * Reused for every show and hide; each use clones the root's current constraints first, so
     * nothing stale carries over.
     */
    private ConstraintSet toolConstraints = new ConstraintSet();
    /**
     * Built once in initViews and shared by showing and hiding, so both directions animate alike.
     */
    private Transition sectionTransition;
    /**
     * Only showToolPanel and hideToolPanel change this; the tab handlers read it so they do not
     * show an already shown panel.
     */
    private boolean toolPanelShown = false;

    /**
     * The sticker and brush fragments are created once and reused across tab switches, while
     * textFragment is replaced by a new instance whenever a text sticker is added or selected.
     */
    private StickerFragment stickerFragment;
    private BrushFragment brushFragment;
    private TextFragment textFragment;

    /**
     * Set after the first loadFonts call, so fonts are read from assets at most once, even when
     * the listing comes back null and the lists stay empty.
     */
    private boolean fontsLoaded = false;
    /**
     * Parallel to fontNames: index i of each list describes the same font file.
     */
    private ArrayList<Typeface> fontTypefaces = new ArrayList<>();
    private ArrayList<String> fontNames = new ArrayList<>();

    /**
     * Starts as STICKER to match the tab that initViews opens; showToolPanel and hideToolPanel
     * read it to decide whether drawing follows the panel.
     */
    private EditMode editMode = EditMode.STICKER;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Binding must come after setContentView because it looks the annotated views up in the
        // inflated layout, and every later step uses those fields.
        ButterKnife.bind(this);

        setupToolbar();

        initViews();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    private void initViews() {
        // The checkerboard is square and as wide as the screen in pixels, so it shows through
        // transparent parts of the image.
        int size = getResources().getDisplayMetrics().widthPixels;
        mImgBackground.setImageBitmap(BitmapUtilsKt.createCheckerboardBitmap(size, size, 12));
        Uri uri = getIntent().getData();
        // Without a data URI the activity is finished; the image view is left empty.
        if (uri != null) {
            mImgMain.setImageURI(uri);
        } else {
            finish();
        }

        // Icons and the sticker listener are installed before any sticker can be added.
        setupStickers();

        sectionTransition = createTransition();
        // Both fragments must exist before onStickerClick below, which calls
        // stickerFragment.updateTransparency.
        stickerFragment = StickerFragment.newInstance();
        brushFragment = BrushFragment.newInstance();

        // Drawing starts off so touches reach the stickers in the default sticker mode.
        setDrawingEnabled(false);

        // Opens the sticker tab by default, and because toolPanelShown starts false this also
        // slides the panel in.
        onStickerClick();
    }

    @OnClick(R.id.tvText)
    void onTextClick() {
        highlightTab(mTvText);
        // editMode is set before showToolPanel runs, so its brush check sees the new mode; the
        // other tab handlers keep the same order.
        editMode = EditMode.TEXT;
        // Each tap on the text tab adds a fresh placeholder sticker, and the new TextFragment is
        // seeded with that sticker's style.
        TextSticker text = createTextSticker();
        mStickerView.addSticker(text);
        textFragment = TextFragment.newInstance(new TextStyle(text));
        showFragment(textFragment, false, null);
        if (!toolPanelShown) {
            showToolPanel();
        }
        // Text editing needs touches on the stickers, so drawing is off whatever the panel state.
        setDrawingEnabled(false);
    }

    @OnClick(R.id.tvSticker)
    void onStickerClick() {
        highlightTab(mTvSticker);
        editMode = EditMode.STICKER;
        mStickerView.clearCurrentSticker();
        // With no current sticker there is nothing to fade, so the controls are disabled and reset
        // to full opacity, 0xff (255).
        stickerFragment.updateTransparency(false, 0xff);
        // The "sticker" tag is what refreshStickerFragment later looks up.
        showFragment(stickerFragment, true, "sticker");
        refreshStickerFragment();
        if (!toolPanelShown) {
            showToolPanel();
        }
        setDrawingEnabled(false);
    }

    @OnClick(R.id.tvBrush)
    void onBrushClick() {
        highlightTab(mTvBrush);
        editMode = EditMode.BRUSH;
        mStickerView.clearCurrentSticker();
        showFragment(brushFragment, false, null);
        // editMode is already BRUSH, so showToolPanel turns drawing on by itself; only when the
        // panel is already up must it be enabled here.
        if (!toolPanelShown) {
            showToolPanel();
        } else {
            setDrawingEnabled(true);
        }
    }

    @OnClick(R.id.imgBack)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.imgApply)
    void onApplyClick() {
        // The edits are saved only after the ad closes, through applyEdits in the callback.
        InterstitialAdManager.getInstance().showInterstitialAd(this, new InterstitialAdManager.AdClosedListener() {
            @Override
            public void onAdClosed() {
                applyEdits();
            }
        });
    }

    @OnClick(R.id.imgSetShow)
    void onSetShowClick() {
        // Toggling the panel also toggles drawing when in brush mode, through showToolPanel and
        // hideToolPanel.
        if (toolPanelShown) {
            hideToolPanel();
        } else {
            showToolPanel();
        }
    }

    private void setDrawingEnabled(boolean enabled) {
        // Both DrawingView flags are always set together, on or off.
        mDrawingView.setDispatch(enabled);
        mDrawingView.setDrawingEnabled(enabled);
    }

    private void highlightTab(TextView tab) {
        // All three tabs are reset to gray before the chosen one gets the accent color, so exactly
        // one stays highlighted.
        mTvText.setTextColor(getResources().getColor(R.color.gray_900));
        mTvSticker.setTextColor(getResources().getColor(R.color.gray_900));
        mTvBrush.setTextColor(getResources().getColor(R.color.gray_900));
        tab.setTextColor(getResources().getColor(R.color.colorAccent));
    }

    private void showFragment(Fragment fragment, boolean isSticker, String tag) {
        // The replace swaps out whatever tool fragment is in flTool; commit() applies it later on
        // the main thread rather than at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Only the sticker fragment is tagged, so it alone can be found by tag; the tag argument
        // is ignored when isSticker is false.
        if (isSticker) {
            transaction.replace(R.id.flTool, fragment, tag);
        } else {
            transaction.replace(R.id.flTool, fragment);
        }
        transaction.commit();
    }

    /**
     * Detaching at once and re-attaching in a second transaction rebuilds the fragment's view (on
     * androidx the two in one transaction cancel out), so values passed in through
     * updateTransparency are shown again. If no fragment carries the tag,
     * nothing happens.
     */
    private void refreshStickerFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("sticker");
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.detach(fragment);
            transaction.commitNow();
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.attach(fragment);
            transaction.commit();
        }
    }

    private void setupStickers() {
        // Delete, zoom, flip and edit icons are each bound to an event handler, and all four are
        // installed on the StickerView below.
        BitmapStickerIcon stickerIconRemove = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_close_white_18dp), 0);
        stickerIconRemove.setIconEvent(new DeleteIconEvent());

        BitmapStickerIcon stickerIconResize = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_scale_white_18dp), 3);
        stickerIconResize.setIconEvent(new ZoomIconEvent());

        BitmapStickerIcon stickerIconFlip = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_flip_white_18dp), 1);
        stickerIconFlip.setIconEvent(new FlipHorizontallyEvent());

        BitmapStickerIcon stickerIconEdit = new BitmapStickerIcon(
                ContextCompat.getDrawable(this, R.drawable.sticker_ic_edit_white_18dp), 2);
        // The edit icon ignores down and move; on release it opens the tool for the current
        // sticker, the same path as tapping the sticker.
        stickerIconEdit.setIconEvent(new StickerIconEvent() {
            @Override
            public void onActionDown(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionMove(StickerView stickerView, MotionEvent event) {

            }

            @Override
            public void onActionUp(StickerView stickerView, MotionEvent event) {
                Sticker sticker = stickerView.getCurrentSticker();
                handleStickerSelected(sticker);
            }
        });

        mStickerView.setIcons(Arrays.asList(stickerIconRemove, stickerIconResize, stickerIconFlip, stickerIconEdit));
        mStickerView.setBackgroundColor(Color.TRANSPARENT);
        mStickerView.setLocked(false);
        mStickerView.setConstrained(true);
        mStickerView.setDispatchToChild(false);
        // Of these callbacks only a click on a sticker does anything here: it is routed to
        // handleStickerSelected.
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerUnselected() {

            }

            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                handleStickerSelected(sticker);
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerRotateFinished(@NonNull Sticker sticker) {

            }
        });
    }

    /**
     * Chooses the tool by sticker type: a text sticker gets a new TextFragment with its current
     * style, a drawable sticker gets the sticker fragment with its present alpha, and any other
     * type or null matches neither branch, so nothing happens.
     */
    private void handleStickerSelected(Sticker sticker) {
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            textFragment = TextFragment.newInstance(new TextStyle(text));
            showFragment(textFragment, false, null);
            if (!toolPanelShown) {
                showToolPanel();
            }
        } else if (sticker instanceof DrawableSticker) {
            // Drawable alpha runs 0 to 255 and seeds the controls, so a half-faded sticker at 128
            // opens the slider at 128.
            int alpha = sticker.getDrawable().getAlpha();
            stickerFragment.updateTransparency(true, alpha);
            showFragment(stickerFragment, true, "sticker");
            refreshStickerFragment();
            if (!toolPanelShown) {
                showToolPanel();
            }
        }
    }

    @NonNull
    private TextSticker createTextSticker() {
        // Every new text sticker starts as the placeholder string, centered, in the accent color
        // and normal style.
        TextSticker text = new TextSticker(this);
        text.setText(getString(R.string.add_text_here));
        text.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        text.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        text.setTypefaceStyle(Typeface.NORMAL);
        // resizeText runs last so the size is worked out from the final text and style.
        text.resizeText();
        return text;
    }

    private Transition createTransition() {
        // One ChangeBounds transition animates the panel's bounds over 300 ms; the interpolator
        // pulls back a little before moving and overshoots before settling.
        Transition transition = new ChangeBounds();
        transition.setDuration(300);
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        return transition;
    }

    // Anchors the tool panel's bottom to the top of the tab bar so it slides into view
    private void showToolPanel() {
        // Cloning the root first keeps every other view's constraints as they are; only flTool's
        // vertical anchor changes.
        toolConstraints.clone(mRootView);
        // The top anchor is cleared first so the bottom anchor alone places the panel.
        toolConstraints.clear(mFlTool.getId(), ConstraintSet.TOP);
        toolConstraints.connect(mFlTool.getId(), ConstraintSet.BOTTOM, mTvSticker.getId(), ConstraintSet.TOP);
        // beginDelayedTransition must be called before applyTo so the constraint change animates
        // instead of jumping.
        TransitionManager.beginDelayedTransition(mRootView, sectionTransition);
        toolConstraints.applyTo(mRootView);
        // The down arrow shows that the next tap on imgSetShow collapses the panel.
        mImgSetShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_gray));
        toolPanelShown = true;

        if (editMode == EditMode.BRUSH) {
            setDrawingEnabled(true);
        }
    }

    // Anchors the tool panel's top to the top of the tab bar so it slides out of view
    private void hideToolPanel() {
        toolConstraints.clone(mRootView);
        // Mirror of showToolPanel: the bottom anchor is cleared so the top anchor alone places the
        // panel.
        toolConstraints.clear(mFlTool.getId(), ConstraintSet.BOTTOM);
        toolConstraints.connect(mFlTool.getId(), ConstraintSet.TOP, mTvSticker.getId(), ConstraintSet.TOP);
        TransitionManager.beginDelayedTransition(mRootView, sectionTransition);
        toolConstraints.applyTo(mRootView);
        mImgSetShow.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_up_gray));
        toolPanelShown = false;

        if (editMode == EditMode.BRUSH) {
            setDrawingEnabled(false);
        }
    }

    // Called when a sticker asset is picked from the sticker list
    @Override
    public void onStickerAssetClick(String asset) {
        Drawable drawable;
        // try-with-resources closes the asset stream; on IOException no sticker is added and the
        // controls are left as they were.
        try (InputStream in = getAssets().open(asset)) {
            drawable = Drawable.createFromStream(in, null);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // newDrawable().mutate() gives the sticker its own drawable state, so changing its alpha
        // later does not fade other drawables made from the same asset.
        DrawableSticker sticker = new DrawableSticker(drawable.getConstantState().newDrawable().mutate());
        mStickerView.addSticker(sticker);
        // A new sticker starts fully opaque, so the enabled controls are set to 0xff.
        stickerFragment.updateTransparency(true, 0xff);
        refreshStickerFragment();
    }

    // Called when the sticker transparency changes
    @Override
    public void onTransparencyChanged(int newTransparency) {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof DrawableSticker) {
            // The alpha is stored on the sticker and invalidate redraws the view with it.
            sticker.setAlpha(newTransparency);
            mStickerView.invalidate();
        } else {
            // With no drawable sticker selected the slider value is dropped and only a message
            // appears.
            Toast.makeText(this,
                    getString(R.string.select_sticker_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onAddTextRequested() {
        // Same sticker and fragment setup as onTextClick, without the tab, panel and drawing
        // changes.
        TextSticker text = createTextSticker();
        textFragment = TextFragment.newInstance(new TextStyle(text));
        showFragment(textFragment, false, null);
        mStickerView.addSticker(text);
    }

    @Override
    public void onBgColorRequested() {
        // This and every text callback below act on whatever sticker is current at call time; if
        // it is not a TextSticker, only a message appears.
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;

            // The dialog opens at the sticker's current background color.
            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle(R.string.choose_color)
                    .initialColor(text.getBackgroundColor())
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton(R.string.ok, (dialog, color, allColors) -> {
                        // Both the color and the COLOR background type are set, then the fragment
                        // is told the color so its controls match the sticker.
                        text.setBackgroundColor(color);
                        text.setBackgroundType(TextSticker.BackgroundType.COLOR);
                        mStickerView.invalidate();
                        textFragment.setBgColor(color);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                    })
                    .build()
                    .show();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onTextColorRequested() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;

            ColorPickerDialogBuilder
                    .with(this)
                    .setTitle(R.string.choose_color)
                    .initialColor(text.getTextColor())
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12)
                    .setPositiveButton(R.string.ok, (dialog, color, allColors) -> {
                        // The fragment is updated after the sticker so its controls show the
                        // chosen text color.
                        text.setTextColor(color);
                        mStickerView.invalidate();
                        textFragment.setTextColor(color);
                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                    })
                    .build()
                    .show();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onFontRequested() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            // Fonts are read on the first font request only.
            if (!fontsLoaded) {
                loadFonts();
                fontsLoaded = true;
            }

            FontSelectorDialogBuilder builder = new FontSelectorDialogBuilder(this);
            builder.setTitle(R.string.select_font);
            // The select callback is empty; a pick takes effect only on OK, which reads the
            // builder's current selection.
            builder.setFonts(fontNames, fontTypefaces)
                    .setOnFontSelectListener(typeface -> {

                    })
                    .setNegativeButton(R.string.cancel, (dialog, which) -> {

                    })
                    .setPositiveButton(R.string.ok, (dialog, which) -> {
                        Typeface selected = builder.getSelectedTypeface();
                        // With nothing chosen, OK leaves the typeface unchanged.
                        if (selected == null) return;

                        ((TextSticker) sticker).setTypeface(selected);
                        mStickerView.invalidate();
                    });
            builder.create().show();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onAlignmentChanged(Layout.Alignment newAlignment) {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            text.setTextAlign(newAlignment);
            // Each text change re-runs resizeText so the sticker's size follows the new layout,
            // then invalidate redraws it.
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onTextChanged(String newText) {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            text.setText(newText);
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onBoldToggled() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            // XOR flips just this flag and keeps the others, so pressing bold twice restores the
            // original flags.
            text.setPaintFlags(text.getPaintFlags() ^ Paint.FAKE_BOLD_TEXT_FLAG);
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onUnderlineToggled() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            text.setPaintFlags(text.getPaintFlags() ^ Paint.UNDERLINE_TEXT_FLAG);
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onItalicToggled() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            // Italic is a typeface style bit, not a paint flag: NORMAL (0) ^ ITALIC (2) gives 2,
            // and BOLD_ITALIC (3) ^ 2 gives 1, BOLD.
            text.setTypefaceStyle(text.getTypefaceStyle() ^ Typeface.ITALIC);
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onStrikeThroughToggled() {
        Sticker sticker = mStickerView.getCurrentSticker();
        if (sticker instanceof TextSticker) {
            TextSticker text = (TextSticker) sticker;
            // Same flag flip as bold and underline, here for strike-through.
            text.setPaintFlags(text.getPaintFlags() ^ Paint.STRIKE_THRU_TEXT_FLAG);
            text.resizeText();
            mStickerView.invalidate();
        } else {
            Toast.makeText(this,
                    getString(R.string.select_text_message),
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    private void loadFonts() {
        String[] fontFiles = AssetStore.getInstance(this).listFonts();
        // A null listing leaves both lists empty, and the font dialog then has nothing to offer.
        if (fontFiles == null) return;

        AssetManager am = getAssets();
        for (String fontFile : fontFiles) {
            // The display name is the file name up to its last dot, so "my.font.ttf" becomes
            // "my.font"; name and typeface are appended together so indices match.
            fontNames.add(fontFile.substring(0, fontFile.lastIndexOf('.')));
            // Listed names are resolved inside the fonts/ asset folder.
            fontTypefaces.add(Typeface.createFromAsset(am, "fonts/" + fontFile));
        }
    }

    // Brush Fragment
    @Override
    public void onPaletteClicked() {
        // This is the DrawingView's own settings object, so setting its color in the OK callback
        // changes the brush directly.
        BrushSettings brushSettings = mDrawingView.getBrushSettings();

        ColorPickerDialogBuilder
                .with(this)
                .setTitle(R.string.choose_color)
                .initialColor(brushSettings.getColor())
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .density(12)
                .setPositiveButton(R.string.ok, (dialog, color, allColors) -> {
                    brushSettings.setColor(color);
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    @Override
    public void onBrushChanged(int brush) {
        BrushSettings brushSettings = mDrawingView.getBrushSettings();
        brushSettings.setSelectedBrush(brush);

        // Size maps to a percent as size / 2 * 100: 0.5 gives 25, 2.0 gives 100, and the int cast
        // truncates, so 0.333 gives 16 from 16.65.
        int strokeSizePercentage = (int) ((brushSettings.getSelectedBrushSize() / 2f) * 100);
        brushFragment.setStrokeSize(strokeSizePercentage);
    }

    @Override
    public void onStrokeSizeChanged(int newStrokeSizePercentage) {
        BrushSettings brushSettings = mDrawingView.getBrushSettings();
        // Inverse of the mapping in onBrushChanged: percent / 100 * 2, so 25 gives 0.5 and 100
        // gives 2.0.
        brushSettings.setSelectedBrushSize((newStrokeSizePercentage / 100f) * 2f);
    }

    @Override
    public DrawingView getDrawingView() {
        // Lets BrushFragment reach the drawing view directly.
        return mDrawingView;
    }

    private void applyEdits() {
        // The progress bar is shown on the UI thread before the save starts on another thread.
        mProgressBar.setVisibility(View.VISIBLE);
        new Thread(this::saveEditedImage).start();
    }

    private void saveEditedImage() {
        // The StickerView's rendering with all its stickers becomes the base that the strokes are
        // drawn onto.
        Bitmap bitmap = mStickerView.createBitmap();

        Canvas canvas = new Canvas(bitmap);
        Bitmap drawingBitmap = mDrawingView.exportDrawing();
        // Strokes are drawn last at the origin, so they lie over the stickers in the saved image.
        canvas.drawBitmap(drawingBitmap, 0, 0, null);

        // The file sits in the app's private files folder, named by the current time in
        // milliseconds, without an extension.
        File dst = new File(getFilesDir(), String.valueOf(new Date().getTime()));
        try {
            FileOutputStream outputStream = new FileOutputStream(dst);
            // PNG is lossless, so the quality value of 100 has no effect, and transparency is
            // kept.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

            // Views and setResult are touched only back on the UI thread.
            runOnUiThread(() -> onImageSaved(dst));
        } catch (IOException e) {
            e.printStackTrace();
            // The screen stays open, without the progress bar, so the user can try again.
            runOnUiThread(() -> {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(this, R.string.save_error, Toast.LENGTH_SHORT).show();
            });
        }
    }

    private void onImageSaved(File file) {
        mProgressBar.setVisibility(View.GONE);

        Intent resultIntent = new Intent();
        // The caller gets the saved file's URI as the result data with RESULT_OK before the screen
        // closes.
        resultIntent.setData(Uri.fromFile(file));
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    /**
     * Which tab is active; beyond the tab handlers it matters only for whether showing or hiding
     * the panel switches drawing.
     */
    enum EditMode {
        TEXT, STICKER, BRUSH
    }
}
