/*
 * Wires the text panel's layout to TextFragment. Each of the eleven icons is looked up, cast to
 * ImageView, stored in its field and given a click listener that calls the matching handler. The
 * EditText is bound as a field only. The icon views are also kept in this object's own fields so
 * unbind can remove their listeners. unbind clears the fragment's fields first, then detaches each
 * listener and drops the reference. ButterKnife.bind in onCreateView creates this object with the
 * fragment and its root view.
 */
package com.fentaro.stickermaker.edit;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class TextFragment_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, which is how a second call is detected.
   */
  private TextFragment target;

  /**
   * The looked-up views, held apart from the fragment's fields because unbind nulls those before
   * it uses these views to clear their click listeners.
   */
  private View addTextView;
  private View bgColorView;
  private View textColorView;
  private View fontView;
  private View boldView;
  private View italicView;
  private View underlineView;
  private View strikeThroughView;
  private View alignLeftView;
  private View alignCenterView;
  private View alignRightView;

  @UiThread
  public TextFragment_ViewBinding(final TextFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, using this description that names
    // both the field and the handler. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.imgAddTextSticker, "field 'imgAddTextSticker' and method 'onAddTextClick'");
    target.imgAddTextSticker = Utils.castView(view, R.id.imgAddTextSticker, "field 'imgAddTextSticker'", ImageView.class);
    addTextView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other such listener, until
    // a re-enable it posts to the view has run. A fast double tap therefore reaches onAddTextClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBgColor, "field 'imgBgColor' and method 'onBgColorClick'");
    target.imgBgColor = Utils.castView(view, R.id.imgBgColor, "field 'imgBgColor'", ImageView.class);
    bgColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBgColorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgTextColor, "field 'imgTextColor' and method 'onTextColorClick'");
    target.imgTextColor = Utils.castView(view, R.id.imgTextColor, "field 'imgTextColor'", ImageView.class);
    textColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTextColorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFont, "field 'imgFont' and method 'onFontClick'");
    target.imgFont = Utils.castView(view, R.id.imgFont, "field 'imgFont'", ImageView.class);
    fontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFontClick();
      }
    });
    // Bold, italic, underline and strike-through are wired the same way, and each handler both
    // edits the style and notifies the host.
    view = Utils.findRequiredView(source, R.id.imgBold, "field 'imgBold' and method 'onBoldClick'");
    target.imgBold = Utils.castView(view, R.id.imgBold, "field 'imgBold'", ImageView.class);
    boldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBoldClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgItalic, "field 'imgItalic' and method 'onItalicClick'");
    target.imgItalic = Utils.castView(view, R.id.imgItalic, "field 'imgItalic'", ImageView.class);
    italicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItalicClick();
      }
    });
    // The field is named imgUnderLine while the id is imgUnderline, and the description string
    // follows the field name.
    view = Utils.findRequiredView(source, R.id.imgUnderline, "field 'imgUnderLine' and method 'onUnderLineClick'");
    target.imgUnderLine = Utils.castView(view, R.id.imgUnderline, "field 'imgUnderLine'", ImageView.class);
    underlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnderLineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStrikeThrough, "field 'imgStrikeThrough' and method 'onStrikeThruClick'");
    target.imgStrikeThrough = Utils.castView(view, R.id.imgStrikeThrough, "field 'imgStrikeThrough'", ImageView.class);
    strikeThroughView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStrikeThruClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlignLeft, "field 'imgAlignLeft' and method 'onAlignLeftClick'");
    target.imgAlignLeft = Utils.castView(view, R.id.imgAlignLeft, "field 'imgAlignLeft'", ImageView.class);
    alignLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlignLeftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlignCenter, "field 'imgAlignCenter' and method 'onAlignCenterClick'");
    target.imgAlignCenter = Utils.castView(view, R.id.imgAlignCenter, "field 'imgAlignCenter'", ImageView.class);
    alignCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlignCenterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgAlignRight, "field 'imgAlignRight' and method 'onAlignRightClick'");
    target.imgAlignRight = Utils.castView(view, R.id.imgAlignRight, "field 'imgAlignRight'", ImageView.class);
    alignRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlignRightClick();
      }
    });
    // The text box has no click binding, so it is not kept for unbind. The fragment adds its own
    // TextWatcher in setupViews.
    target.edtText = Utils.findRequiredViewAsType(source, R.id.edtText, "field 'edtText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TextFragment target = this.target;
    // Throws on a second call, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first, so the fragment keeps no references to these views.
    target.imgAddTextSticker = null;
    target.imgBgColor = null;
    target.imgTextColor = null;
    target.imgFont = null;
    target.imgBold = null;
    target.imgItalic = null;
    target.imgUnderLine = null;
    target.imgStrikeThrough = null;
    target.imgAlignLeft = null;
    target.imgAlignCenter = null;
    target.imgAlignRight = null;
    target.edtText = null;

    // Removing each listener ends the anonymous listener's hold on target, and then the view
    // reference itself is released.
    addTextView.setOnClickListener(null);
    addTextView = null;
    bgColorView.setOnClickListener(null);
    bgColorView = null;
    textColorView.setOnClickListener(null);
    textColorView = null;
    fontView.setOnClickListener(null);
    fontView = null;
    boldView.setOnClickListener(null);
    boldView = null;
    italicView.setOnClickListener(null);
    italicView = null;
    underlineView.setOnClickListener(null);
    underlineView = null;
    strikeThroughView.setOnClickListener(null);
    strikeThroughView = null;
    alignLeftView.setOnClickListener(null);
    alignLeftView = null;
    alignCenterView.setOnClickListener(null);
    alignCenterView = null;
    alignRightView.setOnClickListener(null);
    alignRightView = null;
  }
}
