/*
 * Lets the user build a two-colour gradient and returns it to the caller as intent extras.
 * onCreate first reads the incoming values into fields, falling back to white to black, linear,
 * top to bottom and a radius of 0.8. It then wires the controls so that each change writes a field
 * and redraws through updatePreview. The colour dialogs answer through onColorSelected, and their
 * dialog id tells which end was picked. Apply copies the current fields into the result under the
 * same keys they came in on.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.databinding.ActivityGradientPickerBinding;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;
import com.xiaopo.flying.sticker.CanvasBackground;

/**
 * Chooses a gradient: start and end colour (swappable), linear with one of four directions or
 * radial with a radius. Gets and returns "key_start_color", "key_end_color",
 * "key_gradient_style" (0 linear, 1 radial), "key_gradient_direction" and
 * "key_gradient_radius_percent".
 */
public class GradientPickerActivity extends BaseActivity implements ColorPickerDialogListener {
    /**
     * Ids handed to the colour dialog so onColorSelected knows which end it is answering for; any
     * id other than DIALOG_START is taken as the end colour.
     */
    private static final int DIALOG_START = 0;
    private static final int DIALOG_END = 1;

    private ActivityGradientPickerBinding binding;
    /**
     * style is 0 for linear and anything else for radial, because every check below only compares
     * it with 0.
     */
    private int startColor, endColor, style;
    private CanvasBackground.GradientDirection direction;
    /**
     * The radial radius as a fraction of half the preview width; the seek bar shows it as a
     * percent, so 0.8 appears as 80.
     */
    private float radiusPercent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGradientPickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        startColor = intent.getIntExtra("key_start_color", Color.WHITE);
        endColor = intent.getIntExtra("key_end_color", Color.BLACK);
        style = intent.getIntExtra("key_gradient_style", 0);
        String directionName = intent.getStringExtra("key_gradient_direction");
        // valueOf throws IllegalArgumentException for a name that is not a GradientDirection
        // constant, so callers must pass the name() of one.
        direction = directionName == null ? CanvasBackground.GradientDirection.TOP_BOTTOM : CanvasBackground.GradientDirection.valueOf(directionName);
        radiusPercent = intent.getFloatExtra("key_gradient_radius_percent", 0.8f);

        binding.imgStartColor.setOnClickListener(v -> showColorDialog(DIALOG_START, startColor));
        binding.imgEndColor.setOnClickListener(v -> showColorDialog(DIALOG_END, endColor));
        binding.imgSwap.setOnClickListener(v -> {
            int color = startColor;
            startColor = endColor;
            endColor = color;
            updatePreview();
        });
        // Both buttons are set from the same style, so exactly one starts checked; the group
        // listener is attached afterwards, so this does not fire it.
        binding.rbLinear.setChecked(style == 0);
        binding.rbRadial.setChecked(style != 0);
        binding.radioGroup.setOnCheckedChangeListener((group, id) -> {
            style = id == binding.rbLinear.getId() ? 0 : 1;
            updatePreview();
        });
        // Only these four directions can be tapped. Any other incoming direction stays in the
        // field and is returned unchanged, while orientation() previews it top to bottom.
        setDirection(binding.imgDirDown, CanvasBackground.GradientDirection.TOP_BOTTOM);
        setDirection(binding.imgDirDownLeft, CanvasBackground.GradientDirection.TR_BL);
        setDirection(binding.imgDirDownRight, CanvasBackground.GradientDirection.TL_BR);
        setDirection(binding.imgDirRight, CanvasBackground.GradientDirection.LEFT_RIGHT);
        // This is set before the listener is attached, so loading does not rewrite radiusPercent;
        // 0.8 becomes progress 80.
        binding.seekBarRadial.setProgress((int) (radiusPercent * 100));
        binding.seekBarRadial.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 0 is raised to 1, so the fraction never falls below 0.01; progress 50
                // gives 0.5.
                radiusPercent = Math.max(1, progress) / 100f;
                updatePreview();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btnApply.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent()
                    .putExtra("key_gradient_style", style)
                    .putExtra("key_start_color", startColor)
                    .putExtra("key_end_color", endColor)
                    .putExtra("key_gradient_direction", direction.name())
                    .putExtra("key_gradient_radius_percent", radiusPercent));
            finish();
        });
        // First draw; the preview may not be measured yet, which is why updatePreview falls back
        // to a 100 px width.
        updatePreview();
    }

    private void setDirection(ImageView view, CanvasBackground.GradientDirection value) {
        view.setOnClickListener(v -> {
            direction = value;
            updatePreview();
        });
    }

    private void showColorDialog(int dialogId, int color) {
        ColorPickerDialog.newBuilder().setDialogId(dialogId).setColor(color).show(this);
    }

    private void updatePreview() {
        // Only the control that matters for the current style is shown: the direction row for
        // linear, the radius bar for radial.
        binding.layoutLinearDirection.setVisibility(style == 0 ? View.VISIBLE : View.GONE);
        binding.layoutRadialRadius.setVisibility(style == 0 ? View.GONE : View.VISIBLE);
        binding.imgStartColor.setBackgroundColor(startColor);
        binding.imgEndColor.setBackgroundColor(endColor);
        GradientDrawable preview = new GradientDrawable(orientation(), new int[]{startColor, endColor});
        if (style != 0) {
            preview.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            // The radius is radiusPercent of half the preview width, with the width raised to at
            // least 100 so an unmeasured view still gets a size. For example, 0.8 on a 600 px view
            // gives 240, and on an unmeasured view it gives 40; the outer max keeps it at least 1.
            preview.setGradientRadius(Math.max(1, radiusPercent * Math.max(binding.imgPreview.getWidth(), 100) / 2f));
        }
        binding.imgPreview.setImageDrawable(preview);
    }

    /**
     * Converts the picked direction into a GradientDrawable orientation; TOP_BOTTOM and any
     * direction not listed fall to top to bottom.
     */
    private GradientDrawable.Orientation orientation() {
        switch (direction) {
            case TR_BL: return GradientDrawable.Orientation.TR_BL;
            case TL_BR: return GradientDrawable.Orientation.TL_BR;
            case LEFT_RIGHT: return GradientDrawable.Orientation.LEFT_RIGHT;
            default: return GradientDrawable.Orientation.TOP_BOTTOM;
        }
    }

    @Override
    public void onColorSelected(int dialogId, int color) {
        // Both dialogs report here, and the id picks which field changes before the redraw.
        if (dialogId == DIALOG_START) startColor = color;
        else endColor = color;
        updatePreview();
    }

    @Override
    public void onDialogDismissed(int dialogId) {
    }
}
