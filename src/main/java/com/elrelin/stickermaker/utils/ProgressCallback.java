package com.elrelin.stickermaker.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for a long task: onStart, then onProgress updates, then onFinish and onResult.
 */
public interface ProgressCallback {
    void onProgress(int progress);

    void onStart();

    void onFinish();

    /**
     * The flag tells which outcome the message describes.
     */
    void onResult(boolean which, @NotNull String message);
}
