/*
 * Inflates view_item_tool and fills its title, icon and inner background from the toolTitle,
 * toolIcon and toolBackgroundColor attributes. The attributes are read and applied once in init,
 * the stored fields are not read again afterwards, and getTitleItem reads the shown text back from
 * the TextView.
 */
package com.elrelin.stickermaker.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.personal.sticker.maker.wastickerapps.R;

public class ItemToolView extends ConstraintLayout {
    private LinearLayout rootLayout;
    private ImageView iconView;
    private TextView titleView;

    private String titleText;
    private int iconRes;
    private int backgroundColor;

    public ItemToolView(Context context) {
        super(context);
        init(context, null);
    }

    public ItemToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.view_item_tool, this);
        titleView = rootView.findViewById(R.id.tv);
        iconView = rootView.findViewById(R.id.img);
        rootLayout = rootView.findViewById(R.id.rootView);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemToolView);
        titleText = a.getString(R.styleable.ItemToolView_toolTitle);
        // This is 0 when toolIcon is absent, and in that case applyValues leaves the image view's
        // layout-defined drawable untouched.
        iconRes = a.getResourceId(R.styleable.ItemToolView_toolIcon, 0);
        // Defaults to transparent when toolBackgroundColor is absent.
        backgroundColor = a.getColor(R.styleable.ItemToolView_toolBackgroundColor, context.getResources().getColor(android.R.color.transparent));
        a.recycle();

        applyValues();
    }

    private void applyValues() {
        titleView.setText(titleText);
        if (iconRes != 0) iconView.setImageResource(iconRes);
        // This colors the inner rootView layout, which is separate from the background
        // DesignToolView sets on the ItemToolView itself.
        rootLayout.setBackgroundColor(backgroundColor);
    }

    public String getTitleItem() {
        return titleView.getText().toString();
    }
}
