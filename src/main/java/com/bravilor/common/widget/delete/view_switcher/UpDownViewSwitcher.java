/*
 * A ViewSwitcher that shows one item at a time and, on a timer, slides the next item in vertically
 * while the current one slides out the same way. The constructors read the attributes and then
 * build the two translate animations, so direction, distance and duration are fixed from then on.
 * Nothing switches until setContentLayout supplies a layout. After that, the listener fills the
 * hidden child before each showNext, and SwitchTask reposts itself through scheduleNextSwitch
 * every switchDuration milliseconds.
 */
package com.bravilor.common.widget.delete.view_switcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ViewSwitcher;

import com.bravilor.common.R;

import java.lang.ref.WeakReference;

public class UpDownViewSwitcher extends ViewSwitcher {

    /**
     * Zero means no layout has been set yet; both setContentLayout and initContentView test for
     * it.
     */
    @LayoutRes
    private int                   contentLayoutId;
    private int                   animDuration;
    private boolean               upToDown;
    private int                   switchDuration;
    private float                 translateDistance;
    /**
     * Count of completed switches passed to the listener, so the first item filled gets index 0;
     * it is never reset.
     */
    private int                   currentIndex;
    private SwitchNextListener    nextViewListener;
    private SwitchTask            switchTask;

    public UpDownViewSwitcher(Context context) {
        this(context, null);
    }

    public UpDownViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before init, because createAnimations uses upToDown,
        // animDuration and translateDistance.
        readAttributes(context, attrs);
        init();
    }

    /**
     * 读取自定义属性
     *
     * @param context context
     * @param attrs   attr
     */
    @SuppressWarnings("ConstantConditions")
    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray attrArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UpDownViewSwitcher, 0, 0);
            upToDown = attrArray.getBoolean(R.styleable.UpDownViewSwitcher_up_to_down, true);
            animDuration = attrArray.getInteger(R.styleable.UpDownViewSwitcher_animator_duration, 300);
            switchDuration = attrArray.getInteger(R.styleable.UpDownViewSwitcher_switch_duration, 3000);
            // getDimension converts a set value to pixels, but the 40f fallback is returned as is
            // and is therefore taken as 40 pixels.
            translateDistance = attrArray.getDimension(R.styleable.UpDownViewSwitcher_animator_translate_distance, 40f);
            attrArray.recycle();
        } else {
            upToDown = true;
            animDuration = 400;
            switchDuration = 3000;
            translateDistance = getResources().getDimension(R.dimen.animator_translate_distance);
        }
    }

    /**
     * 设置itemView的内容布局，仅在尚未设置时生效
     *
     * @param layoutId 内容布局ID
     */
    public void setContentLayout(@LayoutRes int layoutId) {
        // Only the first non-zero id takes effect; passing 0 leaves the switcher unset, so a later
        // call can still set a layout.
        if (contentLayoutId == 0) {
            contentLayoutId = layoutId;
            initContentView();
        }
    }

    /**
     * 初始化数据
     */
    private void init() {
        switchTask = new SwitchTask(this);
        createAnimations();
    }

    public void initContentView() {
        if (contentLayoutId != 0) {
            // ViewSwitcher builds both of its children from this factory, so each child is a
            // separate inflation of the same layout.
            super.setFactory(new ViewFactory() {
                @Override
                public View makeView() {
                    return View.inflate(getContext(), contentLayoutId, null);
                }
            });
            // Shows the first item at once, but only if a listener is already set; the timer below
            // starts either way.
            switchToNext();
            scheduleNextSwitch();
        }
    }

    /**
     * 创建动画
     */
    private void createAnimations() {
        if (upToDown) {

            // Example with distance 40 and duration 300: the new view moves from y=-40 to 0 while
            // the old one moves from 0 to 40, so content travels downward.
            TranslateAnimation inAnim = new TranslateAnimation(0, 0, -translateDistance, 0);
            inAnim.setDuration(animDuration);

            setInAnimation(inAnim);

            TranslateAnimation outAnim = new TranslateAnimation(0, 0, 0, translateDistance);
            outAnim.setDuration(animDuration);
            setOutAnimation(outAnim);
        } else {

            TranslateAnimation inAnim = new TranslateAnimation(0, 0, translateDistance, 0);
            inAnim.setDuration(animDuration);

            setInAnimation(inAnim);

            TranslateAnimation outAnim = new TranslateAnimation(0, 0, 0, -translateDistance);
            outAnim.setDuration(animDuration);
            setOutAnimation(outAnim);
        }


    }

    /**
     * 显示下一个item
     */
    public void switchToNext() {
        if (nextViewListener != null) {
            // The listener fills the view that is about to be shown before showNext animates it
            // in.
            nextViewListener.onSwitchNext(getNextView(), currentIndex);
            showNext();
            currentIndex++;
        }
    }

    /**
     * 下次切换
     */
    public void scheduleNextSwitch() {
        // Each call queues one more delayed run of the shared task, and each run queues the next,
        // which keeps the loop going.
        postDelayed(switchTask, switchDuration);
    }

    /**
     * Holds the switcher only weakly, so a queued task does not keep the view reachable on its
     * own.
     */
    private static class SwitchTask implements Runnable {

        private final WeakReference<UpDownViewSwitcher> ref;

        private SwitchTask(UpDownViewSwitcher viewSwitcher) {
            this.ref = new WeakReference<>(viewSwitcher);
        }

        @Override
        public void run() {
            UpDownViewSwitcher viewSwitcher = ref.get();
            // Once the switcher has been collected, the run does nothing and does not reschedule,
            // which ends the loop.
            if (viewSwitcher != null) {
                viewSwitcher.switchToNext();
                viewSwitcher.scheduleNextSwitch();
            }
        }
    }

    public void setSwitcheNextViewListener(SwitchNextListener nextViewListener) {
        this.nextViewListener = nextViewListener;
    }

    public interface SwitchNextListener {
        void onSwitchNext(View nextView, int index);
    }

}
