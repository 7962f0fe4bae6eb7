/*
 * Captures a text sticker's style in a Parcelable so it can be written to a Parcel and rebuilt.
 * The parcel constructor reads the fields in exactly the order writeToParcel writes them, so both
 * must change together.
 */
package com.fentaro.stickermaker.edit;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Layout;

import com.xiaopo.flying.sticker.TextSticker;

/**
 * The style of a text sticker as the text panel shows it: text, colours, alignment, italic and
 * the paint flags (bold, underline, strike-through).
 */
public class TextStyle implements Parcelable {
    private String text;
    private int bgColor;
    private int textColor;
    private Layout.Alignment alignment;
    private boolean italic;
    private int flags;

    public TextStyle(TextSticker sticker) {
        text = sticker.getText();
        // A background colour of 0 stands for no background, whatever colour the sticker keeps
        // while its background type is NONE.
        bgColor = sticker.getBackgroundType() == TextSticker.BackgroundType.NONE ? 0 : sticker.getBackgroundColor();
        textColor = sticker.getTextColor();
        alignment = sticker.getTextAlign();
        // Only the italic bit of the typeface style is kept.
        italic = (sticker.getTypefaceStyle() & Typeface.ITALIC) != 0;
        flags = sticker.getPaintFlags();
    }

    private TextStyle(Parcel in) {
        text = in.readString();
        bgColor = in.readInt();
        textColor = in.readInt();
        // Alignment travels as its enum name, so it must be non-null when written and must name a
        // Layout.Alignment constant when read.
        alignment = Layout.Alignment.valueOf(in.readString());
        italic = in.readInt() != 0;
        flags = in.readInt();
    }

    public String getText() {
        return text;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public Layout.Alignment getAlignment() {
        return alignment;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(bgColor);
        dest.writeInt(textColor);
        dest.writeString(alignment.name());
        dest.writeInt(italic ? 1 : 0);
        dest.writeInt(this.flags);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    public static final Creator<TextStyle> CREATOR = new Creator<TextStyle>() {
        @Override
        public TextStyle createFromParcel(Parcel in) {
            return new TextStyle(in);
        }

        @Override
        public TextStyle[] newArray(int size) {
            return new TextStyle[size];
        }
    };
}
