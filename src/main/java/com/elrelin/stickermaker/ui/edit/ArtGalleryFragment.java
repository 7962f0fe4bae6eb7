/*
 * Shows a three-column grid of art images for one category, loaded from the hosting activity and
 * loaded only once the page is visible to the user. The host must implement
 * ArtGalleryFragmentListener. onAttach captures the host, onCreate reads the category and builds
 * the adapter, and then either onCreateView or setUserVisibleHint fills the adapter once. Taps on
 * an item pass through this fragment to the host. Images are loaded with Glide from the app's
 * assets.
 */
package com.elrelin.stickermaker.ui.edit;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elrelin.stickermaker.model.Art;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.List;

public class ArtGalleryFragment extends Fragment implements ArtAdapter.OnArtSelectedListener {
    private static final String TAG = ArtGalleryFragment.class.getCanonicalName();
    private static final String ARG_CATEGORY = "category";

    /**
     * Becomes true after the first load, so returning to an already filled page does not fetch the
     * arts again; onCreate resets it for each new fragment instance.
     */
    private boolean loaded;
    private String category;

    private ArtGalleryFragmentListener listener;
    private ArtAdapter adapter;

    /**
     * Asks the host for the category's arts and replaces the adapter contents, so it needs the
     * listener set in onAttach and the adapter built in onCreate.
     */
    private void loadArts() {
        List<Art> arts = listener.getArts(category);
        adapter.setArts(arts);
        adapter.notifyDataSetChanged();
        loaded = true;
    }

    /**
     * Category is kept in the arguments, so a fragment the system recreates has it too.
     */
    public static ArtGalleryFragment newInstance(String category) {
        ArtGalleryFragment fragment = new ArtGalleryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CATEGORY, category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onArtSelected(Art art) {
        // The adapter reports a tap here, and it goes straight to the host activity.
        listener.onArtSelected(art);
    }

    @Override
    public void loadImage(String path, ImageView view) {
        Glide.with(getContext())
            .load(Uri.parse("file:///android_asset/art/" + path))
            .into(view);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Requiring the interface at attach time lets every later use of listener skip any type
        // check.
        if (context instanceof ArtGalleryFragmentListener) {
            listener = (ArtGalleryFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                + " must implement ArtGalleryFragmentListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was built without the bundle that newInstance
        // sets.
        category = requireArguments().getString(ARG_CATEGORY);

        // The adapter belongs to the fragment rather than the view, so loadArts can fill it before
        // the RecyclerView exists, and onViewCreated reattaches the same adapter.
        adapter = new ArtAdapter(false);
        adapter.setListener(this);
        loaded = false;
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arts are only loaded once the page becomes visible to the user
        if (getUserVisibleHint()) {
            // The adapter is filled here and attached to the grid later, in onViewCreated.
            loadArts();
        }

        return inflater.inflate(R.layout.fragment_art_gallery, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the detached fragment from holding its former activity.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayout layoutRoot = view.findViewById(R.id.layout_root);

        recyclerView.setLayoutManager(
            new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

        // Only the shape and text categories get the primary colour background; every other
        // category keeps the layout's own background.
        if ("shape".equals(category) || "text".equals(category)) {
            layoutRoot.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        }
    }

    public String getCategory() {
        return category;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The isResumed check leaves a page that is not yet resumed to onCreateView, which checks
        // the same hint, and the loaded flag stops a second load.
        if (isVisibleToUser && isResumed() && !loaded) {
            loadArts();
        }
    }

    /**
     * Implemented by the host activity, which supplies each category's arts and handles selection.
     */
    public interface ArtGalleryFragmentListener {
        void onArtSelected(Art art);
        List<Art> getArts(String category);
    }
}
