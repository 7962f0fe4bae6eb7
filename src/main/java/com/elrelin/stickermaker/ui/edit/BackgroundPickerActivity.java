/*
 * Shows the app's bundled backgrounds in a three-column grid and returns the path of the one
 * tapped. onCreate gives the adapter an empty list, attaches it to the grid, then starts
 * LoadBackgroundsTask, which reads the list from AssetStore off the main thread behind a progress
 * dialog. When the task finishes, the adapter receives the list and the dialog closes. A tap calls
 * onBackgroundSelected, which finishes the screen with the path under "BACKGROUND_PATH".
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.model.Background;
import com.elrelin.stickermaker.utils.AssetStore;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BackgroundPickerActivity extends BaseActivity implements BackgroundAdapter2.BackgroundListener {

    private static final String TAG = BackgroundPickerActivity.class.getCanonicalName();
    BackgroundAdapter2 backgroundAdapter;

    private RecyclerView backgroundList;
    private LoadBackgroundsTask loadTask;

    private void setupGridLayout() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        backgroundList.setLayoutManager(layoutManager);
        backgroundList.setAdapter(backgroundAdapter);
    }

    private void initAdapter() {

        // The adapter starts with an empty list so the grid can be shown before the task fills it.
        List<Background> backgrounds = new ArrayList<>();
        backgroundAdapter = new BackgroundAdapter2(this, false);
        backgroundAdapter.setBackgrounds(backgrounds);
        backgroundAdapter.setListener(this);
    }


    @Override
    public void onBackgroundSelected(Background background) {
        Intent intent = new Intent();
        // The caller must read this literal key, because it is not shared as a constant.
        intent.putExtra("BACKGROUND_PATH", background.getPath());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_background_picker);
        backgroundList = findViewById(R.id.recyclerView);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_background);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        initAdapter();

        // The adapter must exist before setupGridLayout attaches it to the list.
        setupGridLayout();

        loadTask = new LoadBackgroundsTask();
        loadTask.execute();
    }

    @Override
    protected void onDestroy() {
        // A load still running is dropped with its dialog; a rebuilt screen starts its own.
        loadTask.cancel(true);
        loadTask.progressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
        }
        return true;
    }

    class LoadBackgroundsTask extends AsyncTask<String, Integer, List<Background>> {

        androidx.appcompat.app.AlertDialog progressDialog;

        public LoadBackgroundsTask() {
            // The dialog is built in the constructor, which runs on the main thread inside
            // onCreate, with the outer activity as its context.
            ProgressDialog2 builder = new ProgressDialog2(BackgroundPickerActivity.this);
            builder.setProgressText(R.string.loading);
            progressDialog = builder.create();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected List<Background> doInBackground(String... voids) {
            List<Background> backgrounds = new ArrayList<>();
            try {
                // An IOException leaves the empty list in place, so the grid shows nothing instead
                // of failing.
                backgrounds = AssetStore.getInstance(BackgroundPickerActivity.this).listBackgrounds();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return backgrounds;
        }

        @Override
        protected void onPostExecute(List<Background> list) {
            super.onPostExecute(list);
            // This runs on the main thread, so the adapter's list is replaced and refreshed there
            // before the dialog is dismissed.
            backgroundAdapter.setBackgrounds(list);
            backgroundAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }
}
