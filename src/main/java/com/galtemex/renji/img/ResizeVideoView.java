package com.galtemex.renji.img;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * VideoView that holds a width and height set through resizeVideoView; both stay 0 until that
 * call. Once set, the view is measured to that shape, as large as its space allows.
 */
public class ResizeVideoView extends VideoView {
    private int mVideoViewWidth = 0;
    private int mVideoViewHeight = 0;

    public ResizeVideoView(Context context) {
        super(context);
    }

    public ResizeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    /**
     * 保存视频视图的宽高并重绘
     *
     * @param normalWidth  宽度
     * @param normalHeight 高度
     */
    public void resizeVideoView(int normalWidth, int normalHeight) {
        mVideoViewWidth = normalWidth;
        mVideoViewHeight = normalHeight;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mVideoViewWidth <= 0 || mVideoViewHeight <= 0) {
            return;
        }
        // 按保存的宽高比缩放到可用的宽或高
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if ((long) mVideoViewWidth * height > (long) width * mVideoViewHeight) {
            height = (int) ((long) width * mVideoViewHeight / mVideoViewWidth);
        } else {
            width = (int) ((long) height * mVideoViewWidth / mVideoViewHeight);
        }
        setMeasuredDimension(width, height);
    }
}
