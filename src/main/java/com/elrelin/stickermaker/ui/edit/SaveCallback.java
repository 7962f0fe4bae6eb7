/*
 * Receives the outcome of saving the rendered canvas to a temporary file. On success it stores the
 * file's Uri in the activity, then on the UI thread restores the grid and hides the overlay. An
 * external pick request, if pending, gets the Uri and the activity finishes with RESULT_OK;
 * otherwise the packs are reloaded and the image either goes into a new pack or the user chooses
 * one from a list. On failure it restores the grid and overlay and shows an error toast.
 */
package com.elrelin.stickermaker.ui.edit;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.elrelin.stickermaker.ui.editor.StickerPackListDialog;
import com.elrelin.stickermaker.utils.PackDownloadChecker;
import com.elrelin.stickermaker.utils.ResultCallback;
import com.elrelin.stickermaker.whatsappbasecode.StickerPack;
import com.personal.sticker.maker.wastickerapps.R;

import com.elrelin.stickermaker.common.ExternalPickRequest;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

/**
 * gridVisible is the grid state from before the save, restored on both outcomes.
 */
class SaveCallback implements ResultCallback {

    final LogoDesignActivity activity;
    final boolean gridVisible;

    SaveCallback(LogoDesignActivity activity, boolean gridVisible) {
        this.activity = activity;
        this.gridVisible = gridVisible;
    }

    private void showSaveError(boolean gridVisible) {
        LogoDesignActivity.getBinding(activity).stickerView.setShowGrid(gridVisible);
        LogoDesignActivity.getBinding(activity).rootLayout.setVisibility(View.GONE);
        Toast.makeText(activity, R.string.save_error, Toast.LENGTH_SHORT).show();
    }

    private void onSaved(boolean gridVisible) {
        LogoDesignActivity.getBinding(activity).stickerView.setShowGrid(gridVisible);
        LogoDesignActivity.getBinding(activity).rootLayout.setVisibility(View.GONE);
        ExternalPickRequest request = ExternalPickRequest.INSTANCE;
        if (request.isPending()) {
            request.complete(LogoDesignActivity.getSourceUri(activity));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            PackDownloadChecker.refresh(activity);
            ArrayList<StickerPack> stickerPacks = new ArrayList<>(PackDownloadChecker.getAllStickerPacks());
            if (stickerPacks.isEmpty()) {
                activity.onCreateNewPack();
            } else {
                // Whitelist flags are refreshed on a separate thread while the pack list dialog
                // opens.
                new WhitelistThread(this, stickerPacks).start();
                StickerPackListDialog stickerPackListDialog = StickerPackListDialog.FACTORY.newInstance(stickerPacks);
                stickerPackListDialog.show(activity.getSupportFragmentManager(), stickerPackListDialog.getTag());
            }
        }
    }

    @Override
    public void onFail() {
        activity.runOnUiThread(() -> showSaveError(gridVisible));
    }

    @Override
    public void onSuccess(@NotNull String filepath) {
        // sourceUri is set before posting to the UI thread, so onCreateNewPack and pack clicks can
        // read it.
        LogoDesignActivity.setSourceUri(activity, Uri.fromFile(new File(filepath)));
        activity.runOnUiThread(() -> onSaved(gridVisible));
    }
}
