package com.elrelin.stickermaker.utils;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for a long task: onStart, then onProgress updates, then onFinish on success or
 * onResult on failure.
 */
public interface ProgressCallback {
    void onProgress(int progress);

    void onStart();

    void onFinish();

    /**
     * The flag tells whether the failure was for want of a network.
     */
    void onResult(boolean networkError, @NotNull String message);
}
