package com.elrelin.stickermaker.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. Once the subclass's onCreate has set its content and fields,
 * setupViews and registerLifecycleObserver run, in that order; both do nothing unless overridden.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * onPostCreate runs after the subclass's onCreate and onStart, so the views and fields set
     * there already exist.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setupViews();
        registerLifecycleObserver();
    }

    public void setupViews() {
    }

    public void registerLifecycleObserver() {
    }
}
