/*
 * Adds a path from the photo paste screen to the freehand sticker editor, and closes this screen
 * when that editor returns RESULT_OK.
 */
package com.fentaro.stickermaker;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.elrelin.stickermaker.ui.crop.FreehandActivity;
import com.thmobile.pastephoto.PastePhotoActivity;
import com.thmobile.pastephoto.tools.CollageTool;

public class PasteActivity extends PastePhotoActivity implements CollageTool.StickerMakerListener {
    private static final int REQUEST_STICKER_MAKER = 1234;

    @Override
    public void onOpenStickerMaker() {
        Intent intent = new Intent(this, FreehandActivity.class);
        startActivityForResult(intent, REQUEST_STICKER_MAKER);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other result codes leave this screen open, and requests with other codes are handled
        // only by the parent's onActivityResult.
        if (requestCode == REQUEST_STICKER_MAKER) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
