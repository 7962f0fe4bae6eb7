/*
 * Stand-in for the StickerView library (com.xiaopo.flying:sticker, a fork; not served here):
 * a sticker that draws text with its typeface, alignment, colour, alpha and shadow over an
 * optional background (colour or tiled texture, with its own alpha). Only the members the app
 * calls.
 */
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class TextSticker extends Sticker {
    public enum BackgroundType {NONE, COLOR, TEXTURE}

    private final float padding;
    private TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private String fontName = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private int textColor = Color.BLACK, alpha = 255;
    private int shadowRadius, shadowColor = Color.BLACK;
    private BackgroundType backgroundType = BackgroundType.NONE;
    private int backgroundColor = Color.WHITE, backgroundAlpha = 255;
    private Bitmap backgroundTexture;
    private StaticLayout layout;

    public TextSticker(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(32 * density);
        padding = 8 * density;
        resizeText();
    }

    @Override
    public Drawable getDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public int getWidth() {
        // The library takes a text sticker's size from its drawable's intrinsic size, but this
        // stub uses the laid-out text plus the padding on each side, so the returned drawable
        // plays no part in sizing.
        return (int) (layout.getWidth() + 2 * padding);
    }

    @Override
    public int getHeight() {
        return (int) (layout.getHeight() + 2 * padding);
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public Layout.Alignment getTextAlign() {
        return alignment;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
    }

    public void setTypefaceStyle(int style) {
        textPaint.setTypeface(Typeface.create(textPaint.getTypeface(), style));
    }

    public int getTypefaceStyle() {
        return textPaint.getTypeface() == null ? Typeface.NORMAL : textPaint.getTypeface().getStyle();
    }

    /** Paint flags such as fake bold, underline and strike-through. */
    public int getPaintFlags() {
        return textPaint.getFlags();
    }

    public void setPaintFlags(int flags) {
        textPaint.setFlags(flags);
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
    }

    public String getFontName() {
        return fontName;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getTextAlpha() {
        return alpha;
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
    }

    public int getShadowRadius() {
        return shadowRadius;
    }

    public void setShadowColor(int color) {
        shadowColor = color;
    }

    public void setBackgroundType(BackgroundType type) {
        backgroundType = type;
    }

    public BackgroundType getBackgroundType() {
        return backgroundType;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundTexture(Bitmap texture) {
        backgroundTexture = texture;
    }

    public void setBackgroundAlpha(int alpha) {
        backgroundAlpha = alpha;
    }

    public int getBackgroundAlpha() {
        return backgroundAlpha;
    }

    /** Lays the text out again, at the width of its longest line; call after each change. */
    public void resizeText() {
        // The library's resizeText shrinks the text size until the text fits the sticker's bounds.
        // This stub keeps the text size and instead widens the layout to the longest line, so the
        // sticker grows with its text.
        int width = 1;
        for (String line : text.split("\n", -1)) width = Math.max(width, (int) Math.ceil(textPaint.measureText(line)));
        layout = new StaticLayout(text, textPaint, width, alignment, 1f, 0f, false);
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (backgroundType != BackgroundType.NONE) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (backgroundType == BackgroundType.TEXTURE && backgroundTexture != null) {
                paint.setShader(new BitmapShader(backgroundTexture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            } else {
                paint.setColor(backgroundColor);
            }
            paint.setAlpha(backgroundAlpha);
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        textPaint.setColor(textColor);
        textPaint.setAlpha(alpha);
        if (shadowRadius > 0) textPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        else textPaint.clearShadowLayer();
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public TextSticker clone() throws CloneNotSupportedException {
        TextSticker copy = (TextSticker) super.clone();
        copy.textPaint = new TextPaint(textPaint);
        copy.resizeText();
        return copy;
    }
}
