/*
 * Lists fonts as rows, each drawn in its own typeface, and highlights at most one selected row.
 * The caller supplies two parallel lists, typefaces and names. The row count comes from the names,
 * and each row's typeface is taken from the same index. The selection can be changed by a tap,
 * which also notifies the listener, or by position, typeface or name, which only refresh rows. A
 * selectedPosition of -1 means no row is highlighted.
 */
package com.elrelin.stickermaker.ui.edit;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    private static final String TAG = FontAdapter.class.getCanonicalName();

    /**
     * The row count comes from fontNames while binding indexes typefaces, so typefaces needs at
     * least as many entries as fontNames.
     */
    private List<Typeface> typefaces = new ArrayList<>();
    private List<String> fontNames = new ArrayList<>();

    private FontSelectListener listener;

    private int selectedPosition = -1;

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    public List<String> getFontNames() {
        // Returns the list the adapter is using, so changes to it show up in the rows without a
        // copy.
        return fontNames;
    }

    public List<Typeface> getTypefaces() {
        return typefaces;
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder fontViewHolder, int position) {
        fontViewHolder.textView.setTypeface(typefaces.get(position));
        // The selected row gets the accent background with black text, and every other row is
        // reset to transparent with white text, because holders are reused.
        if (selectedPosition == position) {
            fontViewHolder.textView.setBackgroundColor(ContextCompat.getColor(fontViewHolder.itemView.getContext(),
                    R.color.colorAccent));
            fontViewHolder.textView.setTextColor(Color.BLACK);
        } else {
            fontViewHolder.textView.setBackgroundColor(Color.TRANSPARENT);
            fontViewHolder.textView.setTextColor(Color.WHITE);
        }

        // The click callback is set again on every bind, and the position comes from the holder at
        // click time rather than the bound position.
        fontViewHolder.setItemClickListener((itemView, pos) -> onFontClick(itemView, pos));
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_font_item, null);

        return new FontViewHolder(view);
    }

    /**
     * During a layout change a tap arrives with NO_POSITION (-1), which clears the highlight and
     * skips the listener.
     */
    private void onFontClick(View view, int position) {
        selectedPosition = position;
        notifyDataSetChanged();
        if (selectedPosition == -1) {
            return;
        }

        if (listener != null) {
            listener.onFontSelected(typefaces.get(position), position);
        }
    }

    public void setListener(FontSelectListener listener) {
        this.listener = listener;
    }

    public void setFontNames(List<String> fontNames) {
        // Stores the caller's list itself and does not refresh, so the caller has to notify after
        // changing the fonts.
        this.fontNames = fontNames;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public void setSelectedTypeface(Typeface selectedItem) {
        // indexOf compares with equals, so a typeface that isn't in the list gives -1 and clears
        // the highlight.
        selectedPosition = typefaces.indexOf(selectedItem);
        notifyDataSetChanged();
    }

    public void setSelectedFontName(String name) {
        int oldPos = selectedPosition;
        // If the old selection was row 2 and the name is at row 5, rows 2 and 5 are refreshed; if
        // the name is missing, only row 2 is refreshed.
        selectedPosition = fontNames.indexOf(name);
        // Only refresh the rows whose selection state changed
        if (selectedPosition != oldPos) {
            if (oldPos != -1) {
                notifyItemChanged(oldPos);
            }

            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
        }
    }

    public void setTypefaces(List<Typeface> typefaces) {
        this.typefaces = typefaces;
    }

    class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView textView;
        private ItemClickListener listener;

        FontViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tvText);

            itemView.setOnClickListener(this);
        }

        public void setItemClickListener(ItemClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // Reads the adapter position when the tap happens, so the position stays correct
                // after items move.
                listener.onItemClick(view, this.getAdapterPosition());
            }
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface FontSelectListener {
        void onFontSelected(Typeface type, int position);
    }
}
