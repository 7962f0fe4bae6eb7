package com.elrelin.stickermaker.whatsappbasecode;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose edge fades at the bottom only, where more stickers follow.
 */
public class BottomFadingRecyclerView extends RecyclerView {
    public BottomFadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        // Zero turns off the top fade, while the bottom keeps the default strength.
        return 0;
    }
}
