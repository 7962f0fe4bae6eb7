/*
 * Lists twelve fixed aspect ratios for selection; the first, (0,0), is labelled with the "free"
 * string. A select icon is animated into or out of each row by a ConstraintSet change. Selection
 * starts at position 0. A tap stores the new position, rebinds every row so both the old and new
 * rows animate, then passes the position to the listener. getRatioType or getRatioAt map that
 * position back to a RatioType.
 */
package com.elrelin.stickermaker.ui.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.elrelin.stickermaker.model.RatioType;
import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class RatioAdapter extends RecyclerView.Adapter<RatioAdapter.RatioViewHolder> {
    private List<RatioType> ratios = new ArrayList<>();
    private int selectedPosition;
    private OnRatioSelectedListener listener;
    /**
     * One ConstraintSet is reused for every row. Each updateItemSelection call first clones that
     * row's constraints into it, so nothing carries over between rows.
     */
    private ConstraintSet constraintSet = new ConstraintSet();

    /**
     * The listener is called on every tap without a null check, so it must be non-null.
     */
    public RatioAdapter(OnRatioSelectedListener listener) {
        this.listener = listener;
        populateRatios();
        selectedPosition = 0;
    }
    @NonNull
    @Override
    public RatioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_ratio_item, parent, false);
        return new RatioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RatioViewHolder holder, int position) {
        RatioType ratio = ratios.get(position);
        // Position 0 is the (0,0) free entry, so it takes its label from R.string.free rather than
        // from the RatioType's text.
        if (position == 0) {
            holder.ratioText.setText(R.string.free);
        } else {
            holder.ratioText.setText(ratio.toString());
        }
        updateItemSelection(position == selectedPosition, holder);
    }

    @Override
    public int getItemCount() {
        return ratios.size();
    }

    class RatioViewHolder extends RecyclerView.ViewHolder {
        private ImageView selectIcon;
        private TextView ratioText;
        private ConstraintLayout rootView;

        RatioViewHolder(View itemView) {
            super(itemView);
            selectIcon = itemView.findViewById(R.id.imgSelect);
            ratioText = itemView.findViewById(R.id.tvRatio);
            rootView = itemView.findViewById(R.id.rootView);
            itemView.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View v) {
            int position = getAdapterPosition();
            // Returns without notifying or calling back when the item is detached, keeping the
            // previous selection.
            if (position == RecyclerView.NO_POSITION) return;
            selectedPosition = position;
            notifyDataSetChanged();
            // Called after notifyDataSetChanged, so selectedPosition already holds the new value
            // when the callback runs.
            listener.onRatioSelected(selectedPosition);
        }
    }

    /**
     * Identical to getRatioAt. Both throw IndexOutOfBoundsException for positions outside 0..11.
     */
    public RatioType getRatioType(int position) {
        return ratios.get(position);
    }

    public RatioType getRatioAt(int position) {
        return ratios.get(position);
    }

    public interface OnRatioSelectedListener {
        void onRatioSelected(int position);
    }

    /**
     * The list order defines the positions reported to the listener. Position 0 is free and 1 is
     * square. Positions 2..6 are landscape, and each is flipped to portrait at p + 5: for example,
     * 16:9 at 3 becomes 9:16 at 8.
     */
    private void populateRatios() {
        ratios.add(new RatioType(0, 0));
        ratios.add(new RatioType(1, 1));
        ratios.add(new RatioType(4, 3));
        ratios.add(new RatioType(16, 9));
        ratios.add(new RatioType(3, 2));
        ratios.add(new RatioType(5, 4));
        ratios.add(new RatioType(7, 5));
        ratios.add(new RatioType(3, 4));
        ratios.add(new RatioType(9, 16));
        ratios.add(new RatioType(2, 3));
        ratios.add(new RatioType(4, 5));
        ratios.add(new RatioType(5, 7));
    }

    /**
     * Runs on every bind. A selected row drops the icon's top anchor and gets accent-colored text.
     * An unselected row has the icon's top pinned to the parent's bottom, placing it below the
     * row, and gets white text.
     */
    private void updateItemSelection(boolean selected, RatioViewHolder holder) {
        constraintSet.clone(holder.rootView);
        if (selected) {
            constraintSet.clear(holder.selectIcon.getId(), ConstraintSet.TOP);
            holder.ratioText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorAccent));
        } else {
            constraintSet.connect(holder.selectIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            holder.ratioText.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), android.R.color.white));
        }
        final Transition transition = new ChangeBounds();
        transition.setDuration(350);
        transition.setInterpolator(new AnticipateOvershootInterpolator(1.0f));
        // The transition must begin before applyTo so ChangeBounds captures the old bounds and
        // animates to the new ones over 350 ms with anticipate-overshoot.
        TransitionManager.beginDelayedTransition(holder.rootView, transition);
        constraintSet.applyTo(holder.rootView);
    }
}
