/*
 * Links the tool strip to the views in its layout and routes button taps to the strip's handlers.
 * The constructor finds each needed view by id and stores twelve of them in the strip's fields. It
 * also attaches a click listener to eight buttons, each calling the matching handler on the strip.
 * All eight clicked views are also kept in this object's own fields, including rotate and change
 * image, which the strip has no field for. unbind nulls the strip's fields and detaches every
 * listener set here, and it may run only once.
 */
package com.fentaro.stickermaker.views;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.personal.sticker.maker.wastickerapps.R;

public class SelectTickerAreaToolView_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here means the bindings were already cleared.
   */
  private SelectTickerAreaToolView target;

  /**
   * These button views are kept only so that unbind can detach the listeners attached to them.
   */
  private View freehandButton;

  private View cutSquareButton;

  private View cutCircleButton;

  private View selectAllButton;

  private View selectFaceButton;

  private View eraseButton;

  private View rotateButton;

  private View changeImgButton;

  @UiThread
  public SelectTickerAreaToolView_ViewBinding(SelectTickerAreaToolView target) {
    // Uses the strip itself as the root to search, which finds the buttons because initView
    // inflates the layout into the strip.
    this(target, target);
  }

  @UiThread
  public SelectTickerAreaToolView_ViewBinding(final SelectTickerAreaToolView target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing id reports both in
    // the failure message.
    view = Utils.findRequiredView(source, R.id.btnFreehand, "field 'mBtnFreehand' and method 'onFreehandClick'");
    // castView fails if the view with this id is not a ConstraintLayout, as the strip's field
    // requires.
    target.mBtnFreehand = Utils.castView(view, R.id.btnFreehand, "field 'mBtnFreehand'", ConstraintLayout.class);
    freehandButton = view;
    // DebouncingOnClickListener ignores clicks on every debounced view until the main thread runs
    // a re-enable step it posts, so a fast double tap reaches onFreehandClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFreehandClick();
      }
    });
    target.mImgFreehand = Utils.findRequiredViewAsType(source, R.id.imgFreehand, "field 'mImgFreehand'", ImageView.class);
    target.mTvFreeHand = Utils.findRequiredViewAsType(source, R.id.tvFreehand, "field 'mTvFreeHand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCutSquare, "field 'mBtnCutSquare' and method 'onCutSquareClick'");
    target.mBtnCutSquare = Utils.castView(view, R.id.btnCutSquare, "field 'mBtnCutSquare'", ConstraintLayout.class);
    cutSquareButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCutSquareClick();
      }
    });
    target.mImgCutSquare = Utils.findRequiredViewAsType(source, R.id.imgCutSquare, "field 'mImgCutSquare'", ImageView.class);
    target.mTvCutSquare = Utils.findRequiredViewAsType(source, R.id.tvCutSquare, "field 'mTvCutSquare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCutCircle, "field 'mBtnCutCircle' and method 'onCutCircleClick'");
    target.mBtnCutCircle = Utils.castView(view, R.id.btnCutCircle, "field 'mBtnCutCircle'", ConstraintLayout.class);
    cutCircleButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCutCircleClick();
      }
    });
    target.mImgCutCircle = Utils.findRequiredViewAsType(source, R.id.imgCutCircle, "field 'mImgCutCircle'", ImageView.class);
    target.mTvCutCircle = Utils.findRequiredViewAsType(source, R.id.tvCutCircle, "field 'mTvCutCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSelectAll, "field 'mBtnSelectAll' and method 'onSelectAllClick'");
    target.mBtnSelectAll = Utils.castView(view, R.id.btnSelectAll, "field 'mBtnSelectAll'", ConstraintLayout.class);
    selectAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAllClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSelectFace, "field 'mBtnSelectFace' and method 'onSelectFaceClick'");
    target.mBtnSelectFace = Utils.castView(view, R.id.btnSelectFace, "field 'mBtnSelectFace'", ConstraintLayout.class);
    selectFaceButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectFaceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnErase, "field 'mBtnErase' and method 'onEraseClick'");
    target.mBtnErase = Utils.castView(view, R.id.btnErase, "field 'mBtnErase'", ConstraintLayout.class);
    eraseButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEraseClick();
      }
    });
    // Rotate and change image have no field on the strip, so the view is only found and its click
    // wired, with no cast.
    view = Utils.findRequiredView(source, R.id.btnRotate, "method 'onRotateClick'");
    rotateButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRotateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChangeImg, "method 'onChangeImgClick'");
    changeImgButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImgClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTickerAreaToolView target = this.target;
    // A second unbind stops here with an exception instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the strip's selection and visibility methods must not run, because they
    // dereference these fields.
    target.mBtnFreehand = null;
    target.mImgFreehand = null;
    target.mTvFreeHand = null;
    target.mBtnCutSquare = null;
    target.mImgCutSquare = null;
    target.mTvCutSquare = null;
    target.mBtnCutCircle = null;
    target.mImgCutCircle = null;
    target.mTvCutCircle = null;
    target.mBtnSelectAll = null;
    target.mBtnSelectFace = null;
    target.mBtnErase = null;

    // Detaching each listener drops the anonymous classes' hold on the strip through target, and
    // then the view reference is released too.
    freehandButton.setOnClickListener(null);
    freehandButton = null;
    cutSquareButton.setOnClickListener(null);
    cutSquareButton = null;
    cutCircleButton.setOnClickListener(null);
    cutCircleButton = null;
    selectAllButton.setOnClickListener(null);
    selectAllButton = null;
    selectFaceButton.setOnClickListener(null);
    selectFaceButton = null;
    eraseButton.setOnClickListener(null);
    eraseButton = null;
    rotateButton.setOnClickListener(null);
    rotateButton = null;
    changeImgButton.setOnClickListener(null);
    changeImgButton = null;
  }
}
