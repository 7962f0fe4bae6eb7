/*
 * Shows a three-column grid of the bundled textures and returns the path of the one tapped. The
 * adapter is filled from AssetStore, and its listener sets the result and finishes; Up finishes
 * without a result.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.databinding.ActivityTexturePickerBinding;
import com.elrelin.stickermaker.utils.AssetStore;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.IOException;

/**
 * Lists the textures in assets/texture/ and returns the chosen file name under
 * BackgroundFragment.TEXTURE_PATH.
 */
public class TexturePickerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTexturePickerBinding binding = ActivityTexturePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        BackgroundAdapter adapter = new BackgroundAdapter(true, false, this);
        // A tap ends the screen at once, so only one texture is ever returned.
        adapter.setListener(background -> {
            setResult(RESULT_OK, new Intent().putExtra(BackgroundFragment.TEXTURE_PATH, background.getPath()));
            finish();
        });
        // If listing fails, the trace is printed and the grid stays empty; leaving then gives the
        // caller RESULT_CANCELED.
        try {
            adapter.setBackgrounds(AssetStore.getInstance(this).listTextures());
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes without setting a result, so the caller gets RESULT_CANCELED, the same as with
        // Back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
