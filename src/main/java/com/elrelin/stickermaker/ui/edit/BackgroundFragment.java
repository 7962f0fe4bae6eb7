/*
 * Edit panel for a sticker canvas background. It offers a shape strip, an alpha slider, a
 * texture-scale slider and five tabs that open pickers for a background image, a texture, a color,
 * a gradient or a cropped photo. Picker results come back through onActivityResult, and every
 * change goes to the host through BackgroundFragmentListener, which onAttach requires and onDetach
 * clears. onCreate builds the shape adapter first. onViewCreated then binds views, hooks the tab
 * clicks, attaches the adapter, and restores slider positions and texture-row visibility from the
 * arguments bundle.
 */
package com.elrelin.stickermaker.ui.edit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.base.BaseFragment;
import com.elrelin.stickermaker.model.BGShape;
import com.personal.sticker.maker.wastickerapps.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.xiaopo.flying.sticker.CanvasBackground;
import com.xiaopo.flying.sticker.ShapePath;

import java.util.ArrayList;
import java.util.List;

public class BackgroundFragment extends BaseFragment implements BackgroundShapeAdapter.OnShapeSelectedListener {
    /**
     * Argument key for the texture scale as a double. restoreArguments reads it and
     * scaleToProgress turns it into a slider position.
     */
    public static final String KEY_TEXTURE_SCALE = "key_txt_scale";
    private static final String TAG = BackgroundFragment.class.getCanonicalName();
    /**
     * These four codes must differ from each other and from
     * CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, because a single switch in onActivityResult
     * dispatches on all of them.
     */
    private static final int REQUEST_BACKGROUND = 1;
    private static final int REQUEST_TEXTURE = 2;
    private static final int REQUEST_COLOR = 3;
    private static final int REQUEST_GRADIENT = 4;
    /**
     * Sets the zoom at the slider's top end and, inverted, at its bottom end: progress 100 gives
     * 4, progress 0 gives 1/4, and progress 50 gives 1.
     */
    private static final float MAX_TEXTURE_SCALE = 4f;
    /**
     * The background and texture pickers return the chosen path under these extra keys.
     */
    public static final String BACKGROUND_PATH = "BACKGROUND_PATH";
    public static final String TEXTURE_PATH = "TEXTURE_PATH";
    /**
     * The style argument holds a CanvasBackground.Style constant name, and the alpha argument
     * holds an int in 0..255.
     */
    public static final String KEY_BG_STYLE = "key_bg_style";
    public static final String KEY_BG_ALPHA = "key_bg_alpha";
    private SeekBar alphaSeekBar;
    private RecyclerView shapeList;
    private LinearLayout textureLayout;
    private SeekBar textureScaleSeekBar;
    private BackgroundFragmentListener listener;
    private BackgroundShapeAdapter shapeAdapter;

    /**
     * Converts slider progress into a 0..255 alpha relative to the bar's own max, then sends it to
     * the host.
     */
    private SeekBar.OnSeekBarChangeListener alphaListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags are forwarded, so setProgress calls from restoreArguments do not
            // echo back to the host.
            if (fromUser) {
                if (listener != null) {
                    // Example: progress 50 of max 100 gives 0.5 * 255 = 127.5, which the cast
                    // truncates to 127.
                    int alpha = (int) (progress * 1.0f / seekBar.getMax() * 255);
                    listener.setBackgroundAlpha(alpha);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * On each user drag, maps progress through progressToScale and pushes the resulting texture
     * scale to the host.
     */
    private SeekBar.OnSeekBarChangeListener textureScaleListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                double scale = progressToScale(progress);

                listener.setTextureScale(scale);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {

        }
    };

    /**
     * Must run before setupViews and restoreArguments, which both use these fields.
     */
    private void bindViews(View view) {
        alphaSeekBar = view.findViewById(R.id.seekbar);
        shapeList = view.findViewById(R.id.rvShape);
        textureLayout = view.findViewById(R.id.layout_texture_scale);
        textureScaleSeekBar = view.findViewById(R.id.seekbarTextureScale);
    }

    /**
     * Attaches the adapter that onCreate already built. restoreArguments runs last because it sets
     * progress on bars that must already be bound.
     */
    private void setupViews() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        shapeList.setLayoutManager(layoutManager);
        shapeList.setAdapter(shapeAdapter);
        alphaSeekBar.setOnSeekBarChangeListener(alphaListener);
        textureScaleSeekBar.setOnSeekBarChangeListener(textureScaleListener);

        restoreArguments();
    }

    private void onBackgroundClicked(View v) {
        openBackgroundPicker();
    }

    private void onTextureClicked(View v) {
        openTexturePicker();
    }

    private void onImageClicked(View v) {
        startCropImage();
    }

    private void onGradientClicked(View v) {
        openGradientPicker();
    }

    private void onColorClicked(View v) {
        openColorPicker();
    }

    public static BackgroundFragment newInstance() {
        return new BackgroundFragment();
    }

    /**
     * The result arrives under REQUEST_BACKGROUND carrying BACKGROUND_PATH.
     */
    private void openBackgroundPicker() {
        Intent intent = new Intent(getContext(), BackgroundPickerActivity.class);
        startActivityForResult(intent, REQUEST_BACKGROUND);
    }

    /**
     * Seeds the picker with the host's current color string under "KEY_COLOR", the same key the
     * REQUEST_COLOR result is read from.
     */
    private void openColorPicker() {
        Intent intent = new Intent(getContext(), ColorPickerActivity.class);
        intent.putExtra("KEY_COLOR", listener.getColor());
        startActivityForResult(intent, REQUEST_COLOR);
    }

    /**
     * Seeds the picker with the host's current gradient so it opens on the present state. Each key
     * here matches one read back in the REQUEST_GRADIENT branch.
     */
    private void openGradientPicker() {
        Intent intent = new Intent(getContext(), GradientPickerActivity.class);

        int startColor = listener.getStartColor();
        int endColor = listener.getEndColor();
        CanvasBackground.GradientDirection direction = listener.getGradientDirection();
        int gradientStyle = listener.getGradientStyle();
        float radiusPercent = listener.getGradientRadiusPercent();

        intent.putExtra("key_start_color", startColor);
        intent.putExtra("key_end_color", endColor);
        intent.putExtra("key_gradient_style", gradientStyle);
        // Sends the direction as the string form from name(). The REQUEST_GRADIENT result reads it
        // back with valueOf.
        intent.putExtra("key_gradient_direction", direction.name());
        intent.putExtra("key_gradient_radius_percent", radiusPercent);

        startActivityForResult(intent, REQUEST_GRADIENT);
    }

    /**
     * Opens the crop screen with a fixed 1:1 aspect and guidelines shown. Passing this fragment
     * routes the result into this fragment's onActivityResult under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    private void startCropImage() {
        CropImage.activity()
                .setActivityTitle(getResources().getString(R.string.crop_image))
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .start(getContext(), this);
    }

    private void openTexturePicker() {
        Intent intent = new Intent(getContext(), TexturePickerActivity.class);
        startActivityForResult(intent, REQUEST_TEXTURE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_background, container, false);
    }

    /**
     * Maps 0..100 progress onto scale around a midpoint of 50, which gives 1. Above 50 the scale
     * rises linearly: 75 gives 1 + 25/50 * 3 = 2.5. Below 50 it is the reciprocal of the mirrored
     * value: 25 gives 1 / 2.5 = 0.4. So progress p and 100 - p give reciprocal scales.
     */
    private double progressToScale(int progress) {
        double scale = 1;

        if (progress >= 50) {
            scale = 1 + (progress - 50) * 1.0f / 50 * (MAX_TEXTURE_SCALE - 1);
        } else if (progress < 50)
            scale = 1 / (1 + (50 - progress) * 1.0f / 50 * (MAX_TEXTURE_SCALE - 1));

        return scale;
    }

    /**
     * Inverse of progressToScale. For 2.5: 50 + 1.5/3 * 50 = 75. For 0.4: 1/0.4 = 2.5, (2.5 - 1)/3
     * * 50 = 25, 25 - 50 = -25, negated to 25. The int casts truncate, so a scale between slider
     * steps lands on the lower step.
     */
    private int scaleToProgress(double value) {
        int output = 0;

        if (value >= 1) {
            output = (int) (50 + (value - 1) / (MAX_TEXTURE_SCALE - 1) * 50);
        } else if (value < 1) {
            output = -(int) ((1 / value - 1) / (MAX_TEXTURE_SCALE - 1) * 50 - 50);
        }

        return output;
    }

    /**
     * Each id must exist in the inflated layout. A missing one makes findViewById return null, and
     * setOnClickListener then throws.
     */
    private void setupTabListeners(View view) {
        view.findViewById(R.id.tvBackground).setOnClickListener(this::onBackgroundClicked);
        view.findViewById(R.id.tvTexture).setOnClickListener(this::onTextureClicked);
        view.findViewById(R.id.tvImage).setOnClickListener(this::onImageClicked);
        view.findViewById(R.id.tvGradient).setOnClickListener(this::onGradientClicked);
        view.findViewById(R.id.tvColor).setOnClickListener(this::onColorClicked);
    }

    /**
     * Fills a new adapter with eighteen shapes in a fixed order, which is the order of the strip.
     * Each shape gets a path from ShapePath.create with the same argument 24 and is labelled with
     * its enum name. This runs from onCreate, so the adapter exists before setupViews attaches it.
     */
    private void loadShapes() {
        shapeAdapter = new BackgroundShapeAdapter();
        List<BGShape> shapes = new ArrayList<>();

        CanvasBackground.Shape shapeType = CanvasBackground.Shape.SQUARE;
        Path path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.ROUND_RECT;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.TRIANGLE;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.CIRCLE;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.HEXAGON;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.STAR;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.STAR_2;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.VERY_STAR;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.MULTI_STAR;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.ROUND_STAR;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.HEART;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.PENTAGON;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.GEAR;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.SEXY_CIRCLE;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.FLOWER_1;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.FLOWER_2;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.FLOWER_3;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        shapeType = CanvasBackground.Shape.STAMP;
        path = ShapePath.create(shapeType, 24);
        shapes.add(new BGShape(path, shapeType.name(), shapeType));

        // setShapes does not notify by itself, hence the explicit refresh. The listener is set
        // last, so taps report to this fragment.
        this.shapeAdapter.setShapes(shapes);
        this.shapeAdapter.notifyDataSetChanged();
        this.shapeAdapter.setListener(this);
    }

    /**
     * Forwards the tapped shape to the host. The tap is dropped after onDetach has cleared the
     * listener.
     */
    @Override
    public void onShapeSelected(BGShape shape) {
        if (listener != null) {
            listener.applyShape(shape);
        }
    }

    /**
     * Routes each picker's result to the host and sets texture-row visibility. The row is shown
     * only after the texture picker and hidden after every other picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_BACKGROUND:
                if (resultCode == Activity.RESULT_OK) {
                    String path = data.getStringExtra(BACKGROUND_PATH);
                    listener.setBackgroundPath(path);
                }
                // The row is hidden here whether the picker returned OK or was cancelled.
                textureLayout.setVisibility(View.GONE);
                break;

            case REQUEST_TEXTURE:
                if (resultCode == Activity.RESULT_OK) {
                    String path = data.getStringExtra(TEXTURE_PATH);
                    listener.setTexturePath(path);
                }
                // The row is shown even on cancel, so returning from the texture picker always
                // reveals the scale slider.
                textureLayout.setVisibility(View.VISIBLE);
                break;

            case REQUEST_COLOR:
                if (resultCode == Activity.RESULT_OK) {
                    String color = data.getStringExtra("KEY_COLOR");
                    listener.applyColor(color);
                    // Color and gradient hide the row only on OK. A cancel leaves the row as it
                    // was.
                    textureLayout.setVisibility(View.GONE);
                }
                break;

            case REQUEST_GRADIENT:
                if (resultCode == Activity.RESULT_OK) {
                    int style = data.getIntExtra("key_gradient_style", 0);

                    // Falling back to the host's current colors keeps them unchanged when the
                    // picker omits a key.
                    int startColor = data.getIntExtra(
                            "key_start_color",
                            listener.getStartColor());

                    int endColor = data.getIntExtra(
                            "key_end_color",
                            listener.getEndColor());

                    // Style 0 is treated as linear and takes a direction. Any other style is
                    // radial and takes the radius percent, which defaults to 0.8 when the key is
                    // absent.
                    if (style == 0) {
                        String directionStr = data.getStringExtra("key_gradient_direction");
                        // valueOf needs the exact constant name, which openGradientPicker sends
                        // via name(). Any other string throws IllegalArgumentException.
                        CanvasBackground.GradientDirection direction = CanvasBackground.GradientDirection.valueOf(directionStr);

                        listener.applyLinearGradient(style, startColor, endColor, direction);
                    } else {
                        float radius = data.getFloatExtra("key_gradient_radius_percent", .8f);

                        listener.applyRadialGradient(style, startColor, endColor, radius);
                    }
                    textureLayout.setVisibility(View.GONE);
                }
                break;

            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                // The crop result is extracted before the resultCode check, for both OK and
                // cancel.
                CropImageView.CropResult result = CropImage.getActivityResult(data);
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = result.getUri();

                    listener.applyCroppedImage(uri);
                }
                textureLayout.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }

    /**
     * Requires the host context to implement the listener and throws at attach otherwise, so every
     * later listener call has a target while attached.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!(context instanceof BackgroundFragmentListener)) {
            throw new RuntimeException(context.toString() + " must implement BackgroundFragmentListener");
        } else {
            this.listener = (BackgroundFragmentListener) context;
        }
    }

    /**
     * Runs before onViewCreated, so setupViews receives an adapter that is already filled.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadShapes();
    }

    /**
     * After this, the listener is null. Only the alpha and shape paths check for that.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        setupTabListeners(view);
        setupViews();
    }

    /**
     * All restoring is nested under the style key, so alpha and texture scale are ignored when no
     * style is supplied. The style decides whether the texture row is visible.
     */
    @Override
    public void restoreArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if (bundle.containsKey(KEY_BG_STYLE)) {
                // The stored string must be a Style constant name, or valueOf throws.
                CanvasBackground.Style style = CanvasBackground.Style.valueOf(bundle.getString(KEY_BG_STYLE));
                if (style.equals(CanvasBackground.Style.TEXTURE)) {
                    textureLayout.setVisibility(View.VISIBLE);
                } else {
                    textureLayout.setVisibility(View.GONE);
                }
                if (bundle.containsKey(KEY_BG_ALPHA)) {
                    int alpha = bundle.getInt(KEY_BG_ALPHA);
                    // Maps 0..255 alpha onto 0..100 progress: 255 gives 100, and 127 gives 49.8,
                    // truncated to 49.
                    alphaSeekBar.setProgress((int) (alpha / 255f * 100));
                }
                if (bundle.containsKey(KEY_TEXTURE_SCALE)) {
                    double scale = bundle.getDouble(KEY_TEXTURE_SCALE);
                    textureScaleSeekBar.setProgress(scaleToProgress(scale));
                }
            }

        }
    }

    /**
     * Contract the host activity implements. The getters let pickers open on the current
     * background state, and the set and apply methods push each change back.
     */
    public interface BackgroundFragmentListener {
        void setBackgroundPath(String imagePath);

        void setBackgroundAlpha(int alpha);

        void setTexturePath(String texturePath);

        void setTextureScale(double scale);

        void applyCroppedImage(Uri croppedImageUri);

        void applyColor(String colorString);

        void applyRadialGradient(int style, int startColor, int endColor, float radiusPercent);

        int getGradientStyle();

        void applyLinearGradient(int style, int startColor, int endColor, CanvasBackground.GradientDirection direction);

        CanvasBackground.GradientDirection getGradientDirection();

        float getGradientRadiusPercent();

        int getEndColor();

        int getStartColor();

        String getColor();

        void applyShape(BGShape shape);
    }
}
