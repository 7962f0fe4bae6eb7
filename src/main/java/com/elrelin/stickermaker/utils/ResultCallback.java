/*
 * Callback pair that reports either a non-null path string or a failure with no detail.
 */
package com.elrelin.stickermaker.utils;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback {
    void onSuccess(@NotNull String path);
    void onFail();
}
