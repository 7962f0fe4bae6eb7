/*
 * Shows brush controls for a host that implements BrushFragmentListener. Palette, brush and
 * stroke-size changes go straight to the host. The initial brush and size are read from the host's
 * DrawingView when the view is built. The fragment's context must therefore be attached as a
 * listener before onCreateView runs, and the selected brush is shown by tinting its icon.
 */
package com.fentaro.stickermaker.edit;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrelin.stickermaker.base.BaseFragment;
import com.personal.sticker.maker.wastickerapps.R;
import com.raed.drawingview.DrawingView;
import com.raed.drawingview.brushes.BrushSettings;

/**
 * Brush panel: the colour palette, the brush (pencil, marker, eraser) and the stroke size as a
 * percentage; each change goes to the host context.
 */
public class BrushFragment extends BaseFragment {
    private BrushFragmentListener listener;
    private SeekBar mSeekBar;
    private ImageView[] brushViews;

    public static BrushFragment newInstance() {
        return new BrushFragment();
    }

    public interface BrushFragmentListener {
        void onPaletteClicked();
        void onBrushChanged(int brush);
        void onStrokeSizeChanged(int strokeSizePercentage);
        DrawingView getDrawingView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Only a host implementing the interface becomes the listener.
        if (context instanceof BrushFragmentListener) {
            listener = (BrushFragmentListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_brush, container, false);
        view.findViewById(R.id.imgPalette).setOnClickListener(v -> listener.onPaletteClicked());
        // In the order of the brush numbers: PENCIL, MARKER, ERASER.
        brushViews = new ImageView[]{view.findViewById(R.id.imgPencil), view.findViewById(R.id.imgMarker), view.findViewById(R.id.imgEraser)};
        for (int i = 0; i < brushViews.length; i++) {
            // A per-iteration copy of i for the click lambda; a view's index in brushViews is its
            // brush number.
            int brush = i;
            brushViews[i].setOnClickListener(v -> {
                highlightBrush(brush);
                listener.onBrushChanged(brush);
            });
        }
        mSeekBar = view.findViewById(R.id.seekBarStrokeSize);
        BrushSettings settings = listener.getDrawingView().getBrushSettings();
        highlightBrush(settings.getSelectedBrush());
        // Converts the brush size to the seek bar's percentage: a size of 0.5 gives 0.5 / 2 × 100
        // = 25.
        setStrokeSize((int) ((settings.getSelectedBrushSize() / 2f) * 100));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are reported, so the programmatic setProgress from setStrokeSize
                // doesn't echo back to the host.
                if (fromUser) {
                    listener.onStrokeSizeChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return view;
    }

    private void highlightBrush(int brush) {
        for (int i = 0; i < brushViews.length; i++) {
            // Tints the selected brush's icon with the accent colour and every other icon white.
            brushViews[i].setColorFilter(i == brush ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        }
    }

    public void setStrokeSize(int strokeSizePercentage) {
        // Ignored until onCreateView has created the seek bar.
        if (mSeekBar != null) {
            mSeekBar.setProgress(strokeSizePercentage);
        }
    }
}
