/*
 * EditText that scrolls its own text inside a scrolling parent. While it is touched, it stops the
 * parent from intercepting. It hands the gesture back when the text reaches its top or bottom, or
 * when a vertical drag passes 20 pixels before any scroll. The flags reset on each ACTION_DOWN.
 */
package com.bravilor.smarttown.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ScrollEditText extends EditText {
    private boolean atScrollEdge;
    private int scrollRange;
    private boolean hasScrolled;
    private float downRawY;
    /**
     * This threshold is in raw pixels and is not scaled by screen density.
     */
    private final int touchSlop = 20;

    public ScrollEditText(Context context) {
        this(context, null);
    }
    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        atScrollEdge = false;
        hasScrolled = false;
        downRawY = 0;
    }
    public ScrollEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        atScrollEdge = false;
        hasScrolled = false;
        downRawY = 0;
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a text layout 500 px tall, total padding of 20 and a measured height of 200
        // give a scroll range of 320.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //scrollRange等于内容的高度减去整个布局的高度(包括空间无法显示的)，就是可滚动的距离
        scrollRange = getLayout().getHeight() + getTotalPaddingTop() + getTotalPaddingBottom() - getMeasuredHeight();
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each new gesture starts with the parent blocked and with no scroll and no start point
        // recorded.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            atScrollEdge = false;
            hasScrolled = false;
            downRawY = 0;
        }
        return super.dispatchTouchEvent(event);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = super.onTouchEvent(event);
        //一直保持父容器禁止拦截触摸事件，除非滑到边缘立即反弹
        if (atScrollEdge == false)
            getParent().requestDisallowInterceptTouchEvent(true);
        // The start point is the rawY of the first MOVE event, with 0 meaning unset. A drag from
        // 800 to 775 covers 25 > 20, so if nothing has scrolled, the parent may take the drag.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            //rawY是指触摸点到屏幕上方的距离，不管你的View在什么位置
            if (downRawY == 0)
                downRawY = event.getRawY();
            //纵向移动超过阈值且自身未滚动时，交还给父容器处理
            if (Math.abs(downRawY - event.getRawY()) > touchSlop && hasScrolled == false)
                getParent().requestDisallowInterceptTouchEvent(false);
        }
        return result;
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Any scroll counts, including one not caused by touch, and it keeps the drag rule from
        // releasing the parent for the rest of the gesture.
        hasScrolled = true;
        if (t == scrollRange || t == 0) {//滚动到顶部或底部，将事件交给父容器处理
            getParent().requestDisallowInterceptTouchEvent(false);
            atScrollEdge = true;
        }
    }
}
