/*
 * Hosts the sticker panel: a five-column grid of the images under the assets "stickers" folder,
 * and a 0–255 transparency seek bar. Only one of the two is shown at a time. The host context
 * supplies both callbacks in onAttach. onViewCreated builds the adapter, fills it from assets and
 * applies the stored mode and value. updateTransparency keeps its inputs in fields, so a later
 * view creation restores them.
 */
package com.fentaro.stickermaker.edit;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elrelin.stickermaker.base.BaseFragment;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.IOException;
import java.util.Arrays;

public class StickerFragment extends BaseFragment {

    private StickerEditAdapter.OnStickerClickListener stickerListener;
    private OnTransparencyChangeListener transparencyListener;
    private StickerEditAdapter adapter;
    /**
     * These persist across view recreation. onViewCreated chooses the seek bar or the grid from
     * this flag and seeds the bar from transparency, which starts at the bar's maximum of 255.
     */
    private boolean transparencyVisible = false;
    private int transparency = 255;

    @BindView(R.id.tvTransparent)
    TextView mTvTransparent;
    @BindView(R.id.seekBar)
    SeekBar mSeekBar;
    @BindView(R.id.recyclerSticker)
    RecyclerView mRecyclerSticker;

    public static StickerFragment newInstance() {
        return new StickerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each callback is taken only if the host implements it. Otherwise it stays null and the
        // matching events are dropped.
        if (context instanceof StickerEditAdapter.OnStickerClickListener) {
            stickerListener = (StickerEditAdapter.OnStickerClickListener) context;

        }
        if (context instanceof OnTransparencyChangeListener) {
            transparencyListener = (OnTransparencyChangeListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mSeekBar.setMax(255);
        mSeekBar.setProgress(transparency);
        adapter = new StickerEditAdapter(getContext());

        // onAttach has already run by now, so the sticker listener is known when the new adapter
        // is built.
        if (stickerListener != null)
            adapter.setListener(stickerListener);

        mRecyclerSticker.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        mRecyclerSticker.setLayoutManager(layoutManager);

        loadStickers();

        if (transparencyVisible){
            mTvTransparent.setVisibility(View.VISIBLE);
            mSeekBar.setVisibility(View.VISIBLE);
            mRecyclerSticker.setVisibility(View.GONE);
        }else {
            mTvTransparent.setVisibility(View.GONE);
            mSeekBar.setVisibility(View.GONE);
            mRecyclerSticker.setVisibility(View.VISIBLE);
        }

        // Attached after the setProgress call above, so restoring the stored value does not notify
        // the host.
        setSeekBarListener();
    }

    private void setSeekBarListener() {
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (transparencyListener != null) {
                    // fromUser is not checked, so a value change made by updateTransparency's
                    // setProgress is reported to the host as well as user drags.
                    transparencyListener.onTransparencyChanged(progress);
                    Log.d("xxx", "onProgressChanged: " + progress);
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

    private void loadStickers() {
        try {
            String[] list = getContext().getAssets().list("stickers");
            for (int i = 0; i < list.length; i++) {
                list[i] = "stickers/"+list[i];
            }
            Log.d("TAN", "setData: "+list[0]);
            adapter.setItems(Arrays.asList(list));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void updateTransparency(boolean isVisible, int transparency) {
        this.transparencyVisible = isVisible;
        this.transparency = transparency;
        // Before the fragment is added, the values are only stored and get applied when the view
        // is created. Once added, only the bar's position is changed here, and visibility stays as
        // it was last set in onViewCreated.
        if (!isAdded()) {
            return;
        }

        mSeekBar.setProgress(transparency);
    }

    public interface OnTransparencyChangeListener {
        void onTransparencyChanged(int transparency);
    }
}
