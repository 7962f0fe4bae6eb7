/*
 * Presents the art bundled in the app's assets as tabs, one per folder under "art", and returns
 * the path of the piece the user taps. onCreate builds an empty pager, then LoadFragmentsTask
 * lists the folders off the main thread behind a progress dialog and adds one ArtGalleryFragment
 * per folder, in listing order. Each fragment asks getArts for its folder's contents, which are
 * read once and kept in artCache. A tap reaches onArtSelected, which ends the screen with the
 * chosen path as its result.
 */
package com.elrelin.stickermaker.ui.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elrelin.stickermaker.base.BaseActivity;
import com.elrelin.stickermaker.model.Art;
import com.elrelin.stickermaker.utils.AssetStore;
import com.google.android.material.tabs.TabLayout;
import com.personal.sticker.maker.wastickerapps.R;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArtGalleryActivity extends BaseActivity implements ArtGalleryFragment.ArtGalleryFragmentListener {

    public static final String KEY_ART_PATH = "KEY_ART_PATH";
    private static final String TAG = ArtGalleryActivity.class.getCanonicalName();
    private TabPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Per-folder memo of art listings, filled by getArts; it is created in onCreate, so getArts
     * must not run before that.
     */
    HashMap<String, List<Art>> artCache;
    private LoadFragmentsTask loadTask;

    private void setupViewPager() {
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initArtCache() {
        artCache = new HashMap<>();
    }

    @Override
    public List<Art> getArts(String folderName) {
        if (artCache.containsKey(folderName)) {
            return artCache.get(folderName);
        }
        List<Art> arts = new ArrayList<>();
        try {
            arts = AssetStore.getInstance(this).listArt(folderName);
            artCache.put(folderName, arts);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return arts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_art_gallery);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.select_art);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        initArtCache();

        setupViewPager();

        loadTask = new LoadFragmentsTask(this);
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

    @Override
    public void onArtSelected(Art art) {
        Intent intent = new Intent();
        intent.putExtra(KEY_ART_PATH, art.getPath());
        // The caller reads the path under KEY_ART_PATH.
        setResult(RESULT_OK, intent);
        finish();
    }

    class LoadFragmentsTask extends AsyncTask<String, Integer, Map<String, Fragment>> {

        /**
         * The activity is held weakly so the running task does not keep a closed screen alive;
         * both the background step and the post step check it before use.
         */
        WeakReference<Activity> activityRef;
        androidx.appcompat.app.AlertDialog progressDialog;

        public LoadFragmentsTask(Activity activity) {
            activityRef = new WeakReference<>(activity);

            ProgressDialog2 builder = new ProgressDialog2(activity);
            builder.setProgressText(R.string.loading);
            // The dialog is built here on the main thread, when onCreate creates the task, and it
            // is shown in onPreExecute.
            progressDialog = builder.create();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected Map<String, Fragment> doInBackground(String... voids) {

            // Insertion order is kept, so the tabs appear in the same order as the folder names
            // AssetStore lists. An IOException leaves the map empty, which gives a pager with no
            // tabs.
            Map<String, Fragment> fragmentMap = new LinkedHashMap<>();
            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                progressDialog.dismiss();
                return null;
            }
            try {
                String[] artDirs = AssetStore.getInstance(activity).listAssets("art");
                for (String artDir : artDirs) {
                    ArtGalleryFragment fragment = ArtGalleryFragment.newInstance(artDir);
                    fragmentMap.put(artDir, fragment);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return fragmentMap;
        }

        @Override
        protected void onPostExecute(Map<String, Fragment> map) {
            super.onPostExecute(map);

            Activity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                progressDialog.dismiss();
                return;
            }
            // Each folder name doubles as its tab title; a single notifyDataSetChanged after all
            // the additions refreshes the pager once.
            for (String title : map.keySet()) {
                pagerAdapter.addFragment(map.get(title), title);
            }
            pagerAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }
}
