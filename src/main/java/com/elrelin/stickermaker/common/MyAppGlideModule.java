/*
 * Configures the app's Glide instance so every request decodes bitmaps as ARGB_8888 by default,
 * and so a Firebase StorageReference can be loaded directly: a registered factory turns each
 * reference into an InputStream for Glide's decoders. Manifest parsing is switched off, so Glide
 * does not look for modules declared in the manifest.
 */
package com.elrelin.stickermaker.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

/**
 * Glide module
 */

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    private RequestOptions buildRequestOptions() {
        return new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888);
    }

    @Override
    public void applyOptions(@NonNull final Context context, @NonNull final GlideBuilder builder) {
        // Sets the default options for every request; a single request can still override the
        // decode format.
        builder.setDefaultRequestOptions(buildRequestOptions());
    }

    @Override
    public void registerComponents(
            @NonNull final Context context, @NonNull final Glide glide, Registry registry) {
        // append adds this loader after Glide's built-in ones and applies only when the model is a
        // StorageReference.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
