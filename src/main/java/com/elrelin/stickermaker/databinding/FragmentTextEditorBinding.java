/*
 * Binds the fragment_text_editor layout to public final fields: a ConstraintLayout root holding a
 * LinearLayout menu and six TextViews. inflate builds the tree from the layout resource and passes
 * it to bind. bind finds the seven children by id and stops at the first missing one, throwing
 * NullPointerException with its resource name. An instance is only produced when every view is
 * found, so its fields are never null once constructed.
 */
package com.elrelin.stickermaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.personal.sticker.maker.wastickerapps.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentTextEditorBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like the TextViews and checked first in bind, so a missing menu is reported before
   * any TextView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout layoutTextEditorMenu;

  @androidx.annotation.NonNull
  public final TextView tv3DEffect;

  @androidx.annotation.NonNull
  public final TextView tvBG;

  @androidx.annotation.NonNull
  public final TextView tvColors;

  @androidx.annotation.NonNull
  public final TextView tvControls;

  @androidx.annotation.NonNull
  public final TextView tvFonts;

  @androidx.annotation.NonNull
  public final TextView tvShadow;

  /**
   * Private, so instances come only from bind once all seven children have been found.
   */
  private FragmentTextEditorBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LinearLayout layoutTextEditorMenu,
      @androidx.annotation.NonNull TextView tv3DEffect, @androidx.annotation.NonNull TextView tvBG,
      @androidx.annotation.NonNull TextView tvColors, @androidx.annotation.NonNull TextView tvControls,
      @androidx.annotation.NonNull TextView tvFonts, @androidx.annotation.NonNull TextView tvShadow) {
    this.rootView = rootView;
    this.layoutTextEditorMenu = layoutTextEditorMenu;
    this.tv3DEffect = tv3DEffect;
    this.tvBG = tvBG;
    this.tvColors = tvColors;
    this.tvControls = tvControls;
    this.tvFonts = tvFonts;
    this.tvShadow = tvShadow;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no container layout params.
   */
  @androidx.annotation.NonNull
  public static FragmentTextEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation, and the root is attached
   * afterwards with addView; passing true with a null parent throws NullPointerException there.
   */
  @androidx.annotation.NonNull
  public static FragmentTextEditorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order: layout_text_editor_menu, tv3DEffect, tvBG, tvColors, tvControls, tvFonts, tvShadow.
   * Example: if tvColors is absent, the two views already found are discarded and the message
   * names tvColors, because id was set to it just before that lookup.
   */
  @androidx.annotation.NonNull
  public static FragmentTextEditorBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_text_editor_menu;
      LinearLayout layoutTextEditorMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextEditorMenu == null) {
        break missingId;
      }

      id = R.id.tv3DEffect;
      TextView tv3DEffect = ViewBindings.findChildViewById(rootView, id);
      if (tv3DEffect == null) {
        break missingId;
      }

      id = R.id.tvBG;
      TextView tvBG = ViewBindings.findChildViewById(rootView, id);
      if (tvBG == null) {
        break missingId;
      }

      id = R.id.tvColors;
      TextView tvColors = ViewBindings.findChildViewById(rootView, id);
      if (tvColors == null) {
        break missingId;
      }

      id = R.id.tvControls;
      TextView tvControls = ViewBindings.findChildViewById(rootView, id);
      if (tvControls == null) {
        break missingId;
      }

      id = R.id.tvFonts;
      TextView tvFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvFonts == null) {
        break missingId;
      }

      id = R.id.tvShadow;
      TextView tvShadow = ViewBindings.findChildViewById(rootView, id);
      if (tvShadow == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new FragmentTextEditorBinding((ConstraintLayout) rootView, layoutTextEditorMenu,
          tv3DEffect, tvBG, tvColors, tvControls, tvFonts, tvShadow);
    }
    // Uses the id local, which still holds the failing id after the break, and turns it into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
