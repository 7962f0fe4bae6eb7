/*
 * Stand-in for the paste-photo library's screen (not served by any registry): a plain screen
 * whose one button asks the subclass, when it is a CollageTool.StickerMakerListener, to open the
 * sticker maker.
 */
package com.thmobile.pastephoto;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.thmobile.pastephoto.tools.CollageTool;

public class PastePhotoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button stickerMaker = new Button(this);
        stickerMaker.setText("Sticker maker");
        stickerMaker.setOnClickListener(v -> {
            if (this instanceof CollageTool.StickerMakerListener) {
                ((CollageTool.StickerMakerListener) this).onOpenStickerMaker();
            }
        });
        setContentView(stickerMaker);
    }
}
