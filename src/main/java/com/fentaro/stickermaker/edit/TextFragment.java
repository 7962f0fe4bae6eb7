/*
 * Text panel for a text sticker. It reads a TextStyle from its arguments, shows the current text,
 * colours, alignment and style toggles, and reports each user action to the host context through
 * TextEditListener. Create it with newInstance so onCreate finds the style; onCreateView then
 * binds the views and fills them from that style. Bold, underline and strike-through are Paint
 * flag bits in the style, toggled with XOR, while italic is a separate boolean. The host pushes
 * chosen colours back through setBgColor and setTextColor, which edit the same style object.
 */
package com.fentaro.stickermaker.edit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elrelin.stickermaker.base.BaseFragment;
import com.personal.sticker.maker.wastickerapps.R;

public class TextFragment extends BaseFragment {
    /**
     * Bundle key for the parcelled TextStyle. newInstance writes it and onCreate reads it back.
     */
    private static final String ARG_TEXT_KEY = "text_key";
    private TextEditListener listener;
    /**
     * Read from the arguments in onCreate and then edited in place by the toggle and colour
     * methods. setupViews needs it to be present.
     */
    private TextStyle style;

    @BindView(R.id.imgAddTextSticker)
    ImageView imgAddTextSticker;
    @BindView(R.id.imgBgColor)
    ImageView imgBgColor;
    @BindView(R.id.imgTextColor)
    ImageView imgTextColor;
    @BindView(R.id.imgFont)
    ImageView imgFont;
    @BindView(R.id.imgBold)
    ImageView imgBold;
    @BindView(R.id.imgItalic)
    ImageView imgItalic;
    @BindView(R.id.imgUnderline)
    ImageView imgUnderLine;
    @BindView(R.id.imgStrikeThrough)
    ImageView imgStrikeThrough;
    @BindView(R.id.imgAlignLeft)
    ImageView imgAlignLeft;
    @BindView(R.id.imgAlignCenter)
    ImageView imgAlignCenter;
    @BindView(R.id.imgAlignRight)
    ImageView imgAlignRight;
    @BindView(R.id.edtText)
    EditText edtText;

    /**
     * The style goes into the arguments Bundle, which the system keeps when it recreates the
     * fragment.
     */
    public static TextFragment newInstance(TextStyle style) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_TEXT_KEY, style);
        TextFragment fragment = new TextFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface TextEditListener {
        void onTextChanged(String text);
        void onAddTextRequested();
        void onBgColorRequested();
        void onTextColorRequested();
        void onFontRequested();
        void onBoldToggled();
        void onUnderlineToggled();
        void onItalicToggled();
        void onStrikeThroughToggled();
        void onAlignmentChanged(Layout.Alignment alignment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement TextEditListener, listener stays null and every callback
        // below is skipped.
        if (context instanceof TextEditListener) {
            listener = (TextEditListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            style = getArguments().getParcelable(ARG_TEXT_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_text, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding because it writes into the bound views.
        setupViews();
        return view;
    }

    private void setupViews() {
        edtText.setText(style.getText());

        // A background colour of 0 is shown as a white swatch instead of the raw value.
        if (style.getBgColor() != 0) {
            imgBgColor.setColorFilter(style.getBgColor());
        } else {
            imgBgColor.setColorFilter(Color.WHITE);
        }

        imgTextColor.setColorFilter(style.getTextColor());

        Layout.Alignment alignment = style.getAlignment();
        // Only the active options get the accent tint here, and the other icons are left as
        // inflated.
        int selectedColor = getContext().getResources().getColor(R.color.colorAccent);

        // ALIGN_NORMAL lights the left icon and ALIGN_OPPOSITE the right one, matching the
        // alignment click handlers below.
        switch (alignment){
            case ALIGN_CENTER:
                imgAlignCenter.setColorFilter(selectedColor);
                break;
            case ALIGN_NORMAL:
                imgAlignLeft.setColorFilter(selectedColor);
                break;
            case ALIGN_OPPOSITE:
                imgAlignRight.setColorFilter(selectedColor);
                break;
        }

        if (style.isItalic()){
            imgItalic.setColorFilter(selectedColor);
        }

        // Each toggle is one bit of the flags int, tested with AND. For example, flags holding
        // only UNDERLINE_TEXT_FLAG light just the underline icon.
        int flags = style.getFlags();
        if ((flags & Paint.FAKE_BOLD_TEXT_FLAG) != 0){
            imgBold.setColorFilter(selectedColor);
        }
        if ((flags & Paint.UNDERLINE_TEXT_FLAG) != 0){
            imgUnderLine.setColorFilter(selectedColor);
        }
        if ((flags & Paint.STRIKE_THRU_TEXT_FLAG) != 0){
            imgStrikeThrough.setColorFilter(selectedColor);
        }

        // Added after setText above, so filling in the initial text does not send an onTextChanged
        // to the host.
        edtText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // send update back to activity
                if (listener != null) {
                    listener.onTextChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.imgAddTextSticker)
    void onAddTextClick() {
        if (listener != null) {
            listener.onAddTextRequested();
        }
    }

    @OnClick(R.id.imgBgColor)
    void onBgColorClick() {
        if (listener != null) {
            listener.onBgColorRequested();
        }
    }

    @OnClick(R.id.imgTextColor)
    void onTextColorClick() {
        if (listener != null) {
            listener.onTextColorRequested();
        }
    }

    @OnClick(R.id.imgFont)
    void onFontClick() {
        if (listener != null) {
            listener.onFontRequested();
        }
    }

    /**
     * Each alignment handler tints the chosen icon with the accent and the other two white, so
     * exactly one shows as selected. Unlike the toggles, these handlers do not write the style,
     * and the new alignment goes only to the listener.
     */
    @OnClick(R.id.imgAlignLeft)
    void onAlignLeftClick(){
        int selectedColor = getContext().getResources().getColor(R.color.colorAccent);
        imgAlignLeft.setColorFilter(selectedColor);
        imgAlignCenter.setColorFilter(Color.WHITE);
        imgAlignRight.setColorFilter(Color.WHITE);

        if (listener != null){
            listener.onAlignmentChanged(Layout.Alignment.ALIGN_NORMAL);
        }
    }

    @OnClick(R.id.imgAlignCenter)
    void onAlignCenterClick(){
        int selectedColor = getContext().getResources().getColor(R.color.colorAccent);
        imgAlignCenter.setColorFilter(selectedColor);
        imgAlignLeft.setColorFilter(Color.WHITE);
        imgAlignRight.setColorFilter(Color.WHITE);

        if (listener != null){
            listener.onAlignmentChanged(Layout.Alignment.ALIGN_CENTER);
        }
    }

    @OnClick(R.id.imgAlignRight)
    void onAlignRightClick(){
        int selectedColor = getContext().getResources().getColor(R.color.colorAccent);
        imgAlignRight.setColorFilter(selectedColor);
        imgAlignLeft.setColorFilter(Color.WHITE);
        imgAlignCenter.setColorFilter(Color.WHITE);

        if (listener != null){
            listener.onAlignmentChanged(Layout.Alignment.ALIGN_OPPOSITE);
        }
    }

    @OnClick(R.id.imgBold)
    void onBoldClick(){
        // XOR flips only the bold bit. For example, flags 0 become FAKE_BOLD_TEXT_FLAG, and a
        // second click gives 0 again. The result is stored before the icon is tinted and the host
        // is told.
        int newFlag = style.getFlags() ^ Paint.FAKE_BOLD_TEXT_FLAG;
        boolean isBold = (newFlag & Paint.FAKE_BOLD_TEXT_FLAG) != 0;
        style.setFlags(newFlag);
        imgBold.setColorFilter(isBold ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        if (listener != null) {
            listener.onBoldToggled();
        }
    }

    @OnClick(R.id.imgUnderline)
    void onUnderLineClick(){
        // Same single-bit flip as bold, for the underline flag, and every other bit is left as it
        // was.
        int newFlag = style.getFlags() ^ Paint.UNDERLINE_TEXT_FLAG;
        boolean isUnderline = (newFlag & Paint.UNDERLINE_TEXT_FLAG) != 0;
        style.setFlags(newFlag);
        imgUnderLine.setColorFilter(isUnderline ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        if (listener != null){
            listener.onUnderlineToggled();
        }
    }

    @OnClick(R.id.imgItalic)
    void onItalicClick(){
        // Italic is a boolean in the style rather than a Paint flag, so it is simply negated.
        boolean isItalic = !style.isItalic();
        style.setItalic(isItalic);
        imgItalic.setColorFilter(isItalic ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        if (listener != null){
            listener.onItalicToggled();
        }
    }

    @OnClick(R.id.imgStrikeThrough)
    void onStrikeThruClick(){
        // Flips the strike-through bit the same way bold and underline are flipped.
        int newFlag = style.getFlags() ^ Paint.STRIKE_THRU_TEXT_FLAG;
        boolean isStrike = (newFlag & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
        style.setFlags(newFlag);
        imgStrikeThrough.setColorFilter(isStrike ? getResources().getColor(R.color.colorAccent) : Color.WHITE);
        if (listener != null){
            listener.onStrikeThroughToggled();
        }
    }

    /**
     * Ignored until the fragment is added. After that it stores the colour in the shared style and
     * repeats setupViews' rule that 0 is displayed as white.
     */
    public void setBgColor(int color) {
        if (!isAdded()) return;
        style.setBgColor(color);
        if (color != 0) {
            imgBgColor.setColorFilter(color);
        } else {
            imgBgColor.setColorFilter(Color.WHITE);
        }
    }

    /**
     * The text colour is shown exactly as given, with no special case for 0.
     */
    public void setTextColor(int color) {
        if (!isAdded()) return;
        style.setTextColor(color);
        imgTextColor.setColorFilter(color);
    }
}
