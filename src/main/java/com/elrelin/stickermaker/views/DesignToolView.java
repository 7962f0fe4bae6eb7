/*
 * Inflates a row of five ItemToolView entries and keeps at most one of them highlighted as the
 * current tool. A tap runs the matching select method, which ignores a tool that is already
 * current, notifies the optional ToolSelectionListener, and then calls setCurrentTool to move the
 * highlight. setCurrentTool and resetTool change the highlight without any listener callback.
 */
package com.elrelin.stickermaker.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.personal.sticker.maker.wastickerapps.R;

public class DesignToolView extends LinearLayout {
    /**
     * Starts as NONE, which matches no switch case, so no item is highlighted until a tool is
     * selected.
     */
    private ToolType currentTool = ToolType.NONE;
    private ItemToolView backgroundTool;
    private ItemToolView cutOutTool;
    private ItemToolView artTool;
    private ItemToolView textTool;
    private ItemToolView imageTool;

    /**
     * Optional; every select method checks it for null before calling it.
     */
    private ToolSelectionListener listener;
    private int toolColor;

    public DesignToolView(Context context) {
        super(context);
        init(context, null);
    }

    public DesignToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DesignToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Views must be inflated and bound before setupClickListeners, which attaches listeners to the
     * bound items.
     */
    private void init(Context context, AttributeSet attrs) {
        View rootView = inflate(context, R.layout.view_design_tool, this);
        bindViews(rootView);

        // colorPrimary is used when the highlight color attribute is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DesignToolView);
        toolColor = a.getColor(R.styleable.DesignToolView_highlightColor, ContextCompat.getColor(context, R.color.colorPrimary));
        a.recycle();

        setupClickListeners();
    }

    private void bindViews(View view) {
        backgroundTool = view.findViewById(R.id.itemBackground);
        cutOutTool = view.findViewById(R.id.itemCutOut);
        artTool = view.findViewById(R.id.itemArt);
        textTool = view.findViewById(R.id.itemText);
        imageTool = view.findViewById(R.id.itemImage);
    }

    private void setupClickListeners() {
        backgroundTool.setOnClickListener(this::onBackgroundClick);
        cutOutTool.setOnClickListener(this::onCutOutClick);
        artTool.setOnClickListener(this::onArtClick);
        textTool.setOnClickListener(this::onTextClick);
        imageTool.setOnClickListener(this::onImageClick);
    }

    private void onBackgroundClick(View v) {
        selectBackgroundTool();
    }

    private void onCutOutClick(View v) {
        selectCutOutTool();
    }

    private void onArtClick(View v) {
        selectArtTool();
    }

    private void onTextClick(View v) {
        selectTextTool();
    }

    private void onImageClick(View v) {
        selectImageTool();
    }

    public ToolType getCurrentTool() {
        return currentTool;
    }

    /**
     * Removes the highlight without notifying the listener; afterwards any select method fires its
     * callback again because no tool is current.
     */
    public void resetTool() {
        setCurrentTool(ToolType.NONE);
    }

    public void selectArtTool() {
        // Re-selecting the current tool returns here, so the listener is not called twice for the
        // same tool; the other four select methods follow the same pattern.
        if (currentTool == ToolType.ART) return;

        // The callback runs before setCurrentTool, so getCurrentTool inside it still returns the
        // previous tool.
        if (listener != null) listener.onArtSelected();
        setCurrentTool(ToolType.ART);
    }

    public void selectBackgroundTool() {
        if (currentTool == ToolType.BACKGROUND) return;

        if (listener != null) listener.onBackgroundSelected();
        setCurrentTool(ToolType.BACKGROUND);
    }

    public void selectCutOutTool() {
        if (currentTool == ToolType.CUTOUT) return;

        if (listener != null) listener.onCutOutSelected();
        setCurrentTool(ToolType.CUTOUT);
    }

    public void selectImageTool() {
        if (currentTool == ToolType.IMAGE) return;

        if (listener != null) listener.onImageSelected();
        setCurrentTool(ToolType.IMAGE);
    }

    public void selectTextTool() {
        if (currentTool == ToolType.TEXT) return;

        if (listener != null) listener.onTextSelected();
        setCurrentTool(ToolType.TEXT);
    }

    /**
     * No early return and no listener call: passing the current tool repaints the same highlight,
     * and EFFECT or NONE match no case, leaving nothing highlighted.
     */
    public void setCurrentTool(ToolType tool) {
        // Clear the highlight of the previously selected tool
        switch (currentTool) {
            case BACKGROUND: backgroundTool.setBackgroundColor(Color.TRANSPARENT); break;
            case CUTOUT: cutOutTool.setBackgroundColor(Color.TRANSPARENT); break;
            case ART: artTool.setBackgroundColor(Color.TRANSPARENT); break;
            case TEXT: textTool.setBackgroundColor(Color.TRANSPARENT); break;
            case IMAGE: imageTool.setBackgroundColor(Color.TRANSPARENT); break;
        }

        // Assigned between the switches because the first must read the old tool; switching from
        // ART to TEXT clears artTool, then paints textTool with toolColor.
        currentTool = tool;

        switch (currentTool) {
            case BACKGROUND: backgroundTool.setBackgroundColor(toolColor); break;
            case CUTOUT: cutOutTool.setBackgroundColor(toolColor); break;
            case ART: artTool.setBackgroundColor(toolColor); break;
            case TEXT: textTool.setBackgroundColor(toolColor); break;
            case IMAGE: imageTool.setBackgroundColor(toolColor); break;
        }
    }

    /**
     * Replaces any earlier listener; null silences callbacks because the select methods skip a
     * null listener.
     */
    public void setDesignToolViewListener(ToolSelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback belongs to one select method and fires only when that tool was not already
     * current.
     */
    public interface ToolSelectionListener {
        void onArtSelected();
        void onBackgroundSelected();
        void onCutOutSelected();
        void onImageSelected();
        void onTextSelected();
    }
}
