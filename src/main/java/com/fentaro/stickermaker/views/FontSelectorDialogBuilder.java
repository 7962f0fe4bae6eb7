/*
 * Builds an alert dialog whose body is a vertical list of font names, each drawn in its own
 * typeface, with a tick on the chosen row. The builder owns two lists that the inner adapter holds
 * by reference, so setFonts refills them in place and then tells the adapter to redraw. A tap goes
 * from the row holder's click handler to the adapter, which records the position and redraws so
 * the tick moves to that row. The adapter then passes the typeface to the font listener, and
 * getSelectedTypeface later reads the same stored position.
 */
package com.fentaro.stickermaker.views;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.personal.sticker.maker.wastickerapps.R;

import java.util.ArrayList;
import java.util.List;

public class FontSelectorDialogBuilder extends AlertDialog.Builder {
    @BindView(R.id.rvFonts)
    RecyclerView rvFonts;

    /**
     * Shared with the adapter by reference and matched to fontNames by index. This list must be at
     * least as long as the name list, or binding a row runs past its end.
     */
    List<Typeface> fontTypefaces = new ArrayList<>();
    List<String> fontNames = new ArrayList<>();
    FontAdapter adapter;
    public FontSelectorDialogBuilder(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_font_select_dialog, null);
        setView(view);
        // Binding has to come before initRecyclerView, which reads rvFonts, and initAdapter has to
        // run before it so setAdapter receives a built adapter.
        ButterKnife.bind(this, view);
        initAdapter();
        initRecyclerView();
    }

    private void initAdapter() {
        adapter = new FontAdapter();
        adapter.setNames(fontNames);
        adapter.setTypefaces(fontTypefaces);
    }

    private void initRecyclerView() {
        rvFonts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvFonts.setAdapter(adapter);
    }

    /**
     * Copies the given lists into the shared ones instead of replacing them, so the adapter keeps
     * seeing the same list objects; two empty lists leave an empty list in the dialog.
     */
    public FontSelectorDialogBuilder setFonts(List<String> fontNames, List<Typeface> fontTypefaces) {
        this.fontNames.clear();
        this.fontNames.addAll(fontNames);
        this.fontTypefaces.clear();
        this.fontTypefaces.addAll(fontTypefaces);
        this.adapter.notifyDataSetChanged();
        return this;
    }

    public FontSelectorDialogBuilder setOnFontSelectListener(OnFontSelectListener selectListener){
        adapter.setOnFontSelectListener(selectListener);
        return this;
    }

    /**
     * Gives null until a row has been tapped; after a tap on the third row, for example,
     * selectedPosition is 2 and the typeface at index 2 is returned.
     */
    public Typeface getSelectedTypeface() {
        if (adapter.selectedPosition == -1){
            return null;
        }
        return adapter.typefaces.get(adapter.selectedPosition);
    }

    class FontAdapter extends RecyclerView.Adapter {
        List<Typeface> typefaces;
        List<String> names;
        OnFontSelectListener listener;
        /**
         * -1 matches no row position, so no row shows the tick and getSelectedTypeface returns
         * null.
         */
        int selectedPosition = -1;
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createFontViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindFontViewHolder((FontViewHolder) holder, position);
        }

        @NonNull
        public FontViewHolder createFontViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_font_item, null);
            return new FontViewHolder(view);
        }

        /**
         * The click callback is attached again on every bind because holders are reused for
         * different rows; the position it receives comes from the holder at click time, not from
         * this bind.
         */
        public void bindFontViewHolder(@NonNull FontViewHolder holder, int position) {
            holder.tvText.setText(names.get(position));
            holder.tvText.setTypeface(typefaces.get(position));
            // INVISIBLE keeps the tick's space in the row, so text does not shift when the
            // selection moves.
            holder.imgTick.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
            holder.setOnItemClickListener((view, pos) -> onItemClick(view, pos));
        }

        /**
         * notifyDataSetChanged rebinds every row, so the old row loses its tick and the new one
         * gains it; only then is the listener told, with the typeface at the same index.
         */
        private void onItemClick(View view, int position) {
            selectedPosition = position;
            notifyDataSetChanged();
            if (listener != null){
                listener.onSelect(typefaces.get(position));
            }
        }

        @Override
        public int getItemCount() {
            // Row count follows the name list alone, which is why the typeface list must keep pace
            // with it.
            return names.size();
        }

        public List<Typeface> getTypefaces() {
            return typefaces;
        }

        public void setTypefaces(List<Typeface> typefaces) {
            this.typefaces = typefaces;
        }

        public List<String> getNames() {
            return names;
        }

        public void setNames(List<String> names) {
            this.names = names;
        }

        public void setOnFontSelectListener(OnFontSelectListener listener) {
            this.listener = listener;
        }

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
            notifyDataSetChanged();
        }
    }
    class FontViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.tvText)
        TextView tvText;
        @BindView(R.id.imgTick)
        ImageView imgTick;

        private OnItemClickListener listener;
        public FontViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is NO_POSITION while a layout change is pending, and the tap is
            // dropped.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                listener.onClick(v, getAdapterPosition());
            }
        }
        public void setOnItemClickListener(OnItemClickListener listener){
            this.listener = listener;
        }
    }
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnFontSelectListener{
        void onSelect(Typeface typeface);
    }
}
