/*
 * Horizontal strip of sticker-area tools that reports each tap to one listener. Freehand, square
 * cut and circle cut form an exclusive group: a tap on one marks it selected, clears the other two
 * and then notifies the listener. Freehand starts selected. Rotate, select all, select face,
 * change image and erase only forward their tap and leave the group unchanged. hideToolButtons and
 * showToolButtons switch six buttons together, and leave rotate and change image as they are.
 */
package com.fentaro.stickermaker.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.personal.sticker.maker.wastickerapps.R;

public class SelectTickerAreaToolView extends HorizontalScrollView {
    @BindView(R.id.btnFreehand)
    ConstraintLayout mBtnFreehand;
    @BindView(R.id.imgFreehand)
    ImageView mImgFreehand;
    @BindView(R.id.tvFreehand)
    TextView mTvFreeHand;

    @BindView(R.id.btnCutSquare)
    ConstraintLayout mBtnCutSquare;
    @BindView(R.id.imgCutSquare)
    ImageView mImgCutSquare;
    @BindView(R.id.tvCutSquare)
    TextView mTvCutSquare;

    @BindView(R.id.btnCutCircle)
    ConstraintLayout mBtnCutCircle;
    @BindView(R.id.imgCutCircle)
    ImageView mImgCutCircle;
    @BindView(R.id.tvCutCircle)
    TextView mTvCutCircle;

    @BindView(R.id.btnSelectAll)
    ConstraintLayout mBtnSelectAll;

    @BindView(R.id.btnSelectFace)
    ConstraintLayout mBtnSelectFace;

    @BindView(R.id.btnErase)
    ConstraintLayout mBtnErase;

    /**
     * Null until setOnSelectTickerAreaListener is called; taps before that still change the
     * group's look but notify no one.
     */
    private OnSelectTickerAreaListener listener;
    public SelectTickerAreaToolView(Context context) {
        super(context);
        initView(context);
    }

    public SelectTickerAreaToolView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SelectTickerAreaToolView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnSelectTickerAreaListener(OnSelectTickerAreaListener listener) {
        this.listener = listener;
    }

    /**
     * Inflating with this view as parent adds the layout as its child, so bind can find every
     * button inside it.
     */
    private void initView(Context context){
        View view = inflate(context, R.layout.view_select_sticker_area, this);
        ButterKnife.bind(this, view);
        // Only freehand is set here; square and circle are not touched, so they keep whatever
        // selected state the layout gives them.
        setFreehandSelected(true);
    }

    @OnClick(R.id.btnRotate)
    void onRotateClick(){
        if (listener != null){
            listener.onRotate();
        }
    }

    @OnClick(R.id.btnSelectAll)
    void onSelectAllClick(){
        if (listener != null){
            listener.onSelectAll();
        }
    }

    @OnClick(R.id.btnSelectFace)
    void onSelectFaceClick(){
        if (listener != null){
            listener.onSelectFace();
        }
    }

    @OnClick(R.id.btnChangeImg)
    void onChangeImgClick(){
        if (listener != null){
            listener.onChangeImg();
        }
    }

    @OnClick(R.id.btnFreehand)
    void onFreehandClick(){
        // The group is updated before the listener runs, so the strip already shows the new mode
        // when the listener reacts.
        setFreehandSelected(true);
        setCutSquareSelected(false);
        setCutCircleSelected(false);
        if (listener != null){
            listener.onFreehand();
        }
    }

    @OnClick(R.id.btnCutSquare)
    void onCutSquareClick(){
        setFreehandSelected(false);
        setCutSquareSelected(true);
        setCutCircleSelected(false);
        if (listener != null){
            listener.onCutSquare();
        }
    }

    @OnClick(R.id.btnCutCircle)
    void onCutCircleClick(){
        setFreehandSelected(false);
        setCutSquareSelected(false);
        setCutCircleSelected(true);
        if (listener != null){
            listener.onCutCircle();
        }
    }

    @OnClick(R.id.btnErase)
    void onEraseClick(){
        if (listener != null){
            listener.onErase();
        }
    }

    /**
     * Button and icon both take the selected state, so drawables keyed on that state switch with
     * it; the label turns white when selected and takes the accent colour otherwise.
     */
    private void setFreehandSelected(boolean selected){
        mBtnFreehand.setSelected(selected);
        mImgFreehand.setSelected(selected);
        if (selected) {
            mTvFreeHand.setTextColor(Color.WHITE);
        } else {
            mTvFreeHand.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    private void setCutSquareSelected(boolean selected){
        mBtnCutSquare.setSelected(selected);
        mImgCutSquare.setSelected(selected);
        if (selected) {
            mTvCutSquare.setTextColor(Color.WHITE);
        } else {
            mTvCutSquare.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    private void setCutCircleSelected(boolean selected){
        mBtnCutCircle.setSelected(selected);
        mImgCutCircle.setSelected(selected);
        if (selected){
            mTvCutCircle.setTextColor(Color.WHITE);
        }else {
            mTvCutCircle.setTextColor(getResources().getColor(R.color.colorAccent));
        }
    }

    /**
     * GONE takes these buttons out of layout so the strip shrinks; rotate and change image have no
     * fields here and stay visible.
     */
    public void hideToolButtons(){
        mBtnSelectAll.setVisibility(GONE);
        mBtnSelectFace.setVisibility(GONE);
        mBtnFreehand.setVisibility(GONE);
        mBtnCutSquare.setVisibility(GONE);
        mBtnCutCircle.setVisibility(GONE);
        mBtnErase.setVisibility(GONE);
    }

    public void showToolButtons(){
        mBtnSelectAll.setVisibility(VISIBLE);
        mBtnSelectFace.setVisibility(VISIBLE);
        mBtnFreehand.setVisibility(VISIBLE);
        mBtnCutSquare.setVisibility(VISIBLE);
        mBtnCutCircle.setVisibility(VISIBLE);
        mBtnErase.setVisibility(VISIBLE);
    }

    public interface OnSelectTickerAreaListener{
        void onSelectAll();

        void onSelectFace();

        void onRotate();

        void onChangeImg();

        void onFreehand();

        void onCutSquare();

        void onCutCircle();

        void onErase();
    }
}
