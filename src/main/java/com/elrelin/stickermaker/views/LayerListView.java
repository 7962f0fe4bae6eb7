/*
 * Shows a collapsible side panel that lists stickers as layers in a RecyclerView, topmost first.
 * Adapter events are forwarded unchanged to the LayerListener, which must be set before the user
 * interacts, because forwarding does not check for null. Dragging goes through an ItemTouchHelper
 * that the adapter triggers via startDrag. The lock-all checkbox reports user changes, while
 * refreshLockState updates it silently, and tapping the tag image animates the list in or out.
 */
package com.elrelin.stickermaker.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.personal.sticker.maker.wastickerapps.R;
import com.xiaopo.flying.sticker.Sticker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LayerListView extends ConstraintLayout implements DragStartListener {
    private TextView noLayerText;
    private CheckBox lockAllCheckBox;
    private RecyclerView layerRecycler;
    private ImageView tagImage;
    private LinearLayout layerListLayout;
    private ConstraintLayout rootLayout;

    /**
     * Reused for every toggle; applyExpandState re-clones the current constraints each time before
     * editing them.
     */
    private ConstraintSet constraintSet;
    private ItemTouchHelper itemTouchHelper;
    private LayerAdapter adapter;
    private LayerListener listener;
    private boolean expanded;

    /**
     * Held in a field so refreshLockState can detach and reattach the same instance.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener;

    public LayerListView(Context context) {
        super(context);
        init(context, null);
    }

    public LayerListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public LayerListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Builds a fresh ChangeBounds on each call: a 200 ms, constant-speed animation of the list
     * moving between positions.
     */
    private static Transition getTransition() {
        Transition changeBounds = new ChangeBounds();
        changeBounds.setDuration(200);
        changeBounds.setInterpolator(new LinearInterpolator());
        return changeBounds;
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.layout_layer_list_view, this);
        bindViews(rootView);

        expanded = false;
        constraintSet = new ConstraintSet();

        adapter = new LayerAdapter(this);
        // Each forwarder calls listener directly, so a row event that arrives before setListener
        // would throw.
        adapter.setListener(new LayerAdapter.Listener() {
            @Override
            public void onLayerClicked(Sticker layer) {
                listener.onLayerClicked(layer);
            }

            @Override
            public void onLayerMoved(int fromPosition, int toPosition) {
                listener.onLayerMoved(fromPosition, toPosition);
            }

            @Override
            public void onLayerDeleted(Sticker layer) {
                listener.onLayerDeleted(layer);
            }

            @Override
            public void onToggleLock(Sticker layer) {
                listener.onToggleLock(layer);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        layerRecycler.setLayoutManager(layoutManager);
        layerRecycler.setAdapter(adapter);

        LayerTouchCallback callback = new LayerTouchCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(layerRecycler);

        checkedListener = this::onLockAllChanged;
        lockAllCheckBox.setOnCheckedChangeListener(checkedListener);

        // Starts collapsed, and syncs the checkbox and the empty message to the adapter's initial
        // count.
        applyExpandState();
        updateEmptyState();

        tagImage.setOnClickListener(this::onTagClick);
    }

    private void bindViews(View view) {
        noLayerText = view.findViewById(R.id.tvNoLayer);
        lockAllCheckBox = view.findViewById(R.id.checkboxLockAll);
        layerRecycler = view.findViewById(R.id.recyclerView);
        tagImage = view.findViewById(R.id.imageViewLayerTag);
        layerListLayout = view.findViewById(R.id.layout_layer_list);
        rootLayout = view.findViewById(R.id.rootView);
    }

    private void onLockAllChanged(CompoundButton compoundButton, boolean isChecked) {
        listener.onLockAllToggled(isChecked);
    }

    private void onTagClick(View v) {
        toggleExpanded();
    }

    // Slides the layer list in or out of the root layout with an animated transition
    private void applyExpandState() {
        // Cloning first keeps every other constraint in rootLayout, so only the list's horizontal
        // anchors change.
        constraintSet.clone(rootLayout);
        if (!expanded) {
            tagImage.setImageResource(R.drawable.ic_layers_white_24dp);
            // When collapsed, the list's end is pinned to the parent's start, which pushes it
            // off-screen.
            constraintSet.clear(layerListLayout.getId(), ConstraintSet.START);
            constraintSet.connect(layerListLayout.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.START);
        } else {
            tagImage.setImageResource(R.drawable.ic_keyboard_arrow_left_white_24dp);
            // Clearing the opposite anchor first keeps the list tied to the parent's start from
            // one side only; otherwise both of its edges would point at the same parent edge.
            constraintSet.clear(layerListLayout.getId(), ConstraintSet.END);
            constraintSet.connect(layerListLayout.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        }

        // Must come before applyTo so the transition records the old bounds and animates to the
        // new ones.
        TransitionManager.beginDelayedTransition(rootLayout, getTransition());
        constraintSet.applyTo(rootLayout);
    }

    /**
     * With zero layers the checkbox turns INVISIBLE, keeping its space, and the message shows;
     * otherwise the message is GONE and takes no space.
     */
    private void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            lockAllCheckBox.setVisibility(INVISIBLE);
            noLayerText.setVisibility(VISIBLE);
        } else {
            lockAllCheckBox.setVisibility(VISIBLE);
            noLayerText.setVisibility(GONE);
        }
    }

    @Override
    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * Re-applies the collapsed constraints even when the list is already collapsed.
     */
    public void collapse() {
        expanded = false;
        applyExpandState();
    }

    void toggleExpanded() {
        expanded = !expanded;
        applyExpandState();
    }

    /**
     * The empty state and lock state are refreshed after the clear, so they see a count of zero.
     */
    public void clearLayers() {
        adapter.clear();
        adapter.setSelectedLayer(null);
        adapter.notifyDataSetChanged();

        updateEmptyState();
        refreshLockState();
    }

    public void setLayers(List<Sticker> layers) {
        // The topmost layer is shown first
        List<Sticker> reversedList = new ArrayList<>(layers);
        Collections.reverse(reversedList);

        adapter.setLayers(reversedList);
        adapter.notifyDataSetChanged();

        updateEmptyState();
        refreshLockState();
    }

    public void setListener(LayerListener listener) {
        this.listener = listener;
    }

    public void refreshLockState() {
        // Redraws the rows, then sets the box to isAllLocked with its listener detached, so this
        // update does not echo back through onLockAllToggled.
        adapter.notifyDataSetChanged();

        lockAllCheckBox.setOnCheckedChangeListener(null);
        lockAllCheckBox.setChecked(adapter.isAllLocked());
        lockAllCheckBox.setOnCheckedChangeListener(checkedListener);
    }

    /**
     * Only sets the adapter's selection and redraws; the empty message and the lock-all box are
     * not refreshed here.
     */
    public void addLayer(Sticker layer) {
        adapter.setSelectedLayer(layer);
        adapter.notifyDataSetChanged();
    }

    public interface LayerListener {
        void onLayerClicked(Sticker layer);
        void onLayerMoved(int src, int dst);
        void onLayerDeleted(Sticker layer);
        /**
         * Fires only for user changes of the checkbox, never from refreshLockState.
         */
        void onLockAllToggled(boolean isLocked);
        void onToggleLock(Sticker layer);
    }
}
