/*
 * Shows short or long toasts from any thread by posting to the main looper. The previous toast is
 * cancelled first, so only one static toast is held at a time. Optional style fields, each with a
 * sentinel meaning unset, set the text color, size, gravity and background before showing. On
 * Android 7.1 the toast view's context is swapped for a wrapper whose window manager logs failures
 * to add the view instead of throwing them.
 */
package com.bravilor.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 *
 * 吐丝工具类
 *
 */
public final class ToastUtils2 {

    /**
     * Every toast is built and shown on the main thread through this handler, so background
     * callers can use it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Holds the last toast made; cancel() and the styling code act on it, and it is replaced on
     * each show.
     */
    private static Toast toast;

    /**
     * -1 marks unset. If any of the three is set, all three go to setGravity, so the unset ones
     * pass -1.
     */
    private static int gravity = -1;
    private static int xOffset = -1;
    private static int yOffset = -1;

    /**
     * -0x1000001 means no color was chosen; -1 means no background resource or text size.
     */
    private static int backgroundColor = -0x1000001;
    private static int backgroundResource = -1;
    private static int messageColor = -0x1000001;
    private static int    messageSize  = -1;

    /**
     * 正常显示吐丝
     *
     * @param text 文本
     */
    public static void show(final CharSequence text) {
        // A null text is shown as the literal string "null".
        showToast(text == null ? "null" : text, Toast.LENGTH_SHORT);
    }

    /**
     * 正常显示吐丝
     *
     * @param resId 文本id
     */
    public static void showResource(@StringRes final int resId) {
        showResourceWithDuration(resId, Toast.LENGTH_SHORT);
    }

    /**
     * 长时间显示吐丝
     *
     * @param text 文本
     */
    public static void showLong(final CharSequence text) {
        showToast(text == null ? "null" : text, Toast.LENGTH_LONG);
    }

    /**
     * 取消吐丝
     */
    public static void cancel() {
        if (toast != null) toast.cancel();
    }

    /**
     * 显示资源文本吐丝
     *
     * @param resId    id
     * @param duration 持续时间
     */
    private static void showResourceWithDuration(@StringRes final int resId, int duration) {
        showToast(Utils.getApp().getResources().getText(resId).toString(), duration);
    }

    /**
     * 显示吐丝
     *
     * @param text     文本
     * @param duration 持续时间
     */
    private static void showToast(final CharSequence text, final int duration) {
        HANDLER.post(new Runnable() {
            @SuppressLint("ShowToast")
            @Override
            public void run() {
                // Cancels the previous toast, so a new one replaces it rather than waiting behind
                // it.
                cancel();
                // When Utils asks for its workaround, makeText runs between its begin and end
                // calls.
                if (Utils.needsToastWorkaround()) {
                    Utils.beginToastWorkaround();
                    toast = Toast.makeText(Utils.getApp(), text, duration);
                    Utils.endToastWorkaround();
                } else {
                    toast = Toast.makeText(Utils.getApp(), text, duration);
                }
                final TextView textView = (TextView) toast.getView().findViewById(android.R.id.message);
                if (messageColor != -0x1000001) textView.setTextColor(messageColor);
                if (messageSize != -1) textView.setTextSize(messageSize);
                if (gravity != -1 || xOffset != -1 || yOffset != -1) {
                    toast.setGravity(gravity, xOffset, yOffset);
                }

                applyBackground(textView);
                showSafely();

            }
        });

    }

    private static void showSafely() {

        // Android 7.1 上替换吐丝 View 的 Context，拦截 addView 时的 BadTokenException
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                // Sets View's private mContext by reflection so the window manager lookup goes
                // through SafeContext.
                Field field = View.class.getDeclaredField("mContext");
                field.setAccessible(true);
                field.set(toast.getView(), new SafeContext());
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        toast.show();
    }

    /**
     * A background resource wins over a color; the text view is made transparent so the resource
     * shows through.
     */
    private static void applyBackground(TextView textView) {
        if (backgroundResource != -1) {
            toast.getView().setBackgroundResource(backgroundResource);
            textView.setBackgroundColor(Color.TRANSPARENT);
        } else if (backgroundColor != -0x1000001) {
            View toastView = toast.getView();
            Drawable background = toastView.getBackground();
            Drawable backgroundTv = textView.getBackground();
            // With a color, SRC_IN tints the drawable while keeping its shape. If both views have
            // a background, the outer one is tinted and the text's is cleared. If neither has one,
            // the color fills the toast view.
            if (background != null && backgroundTv != null) {
                background.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
                textView.setBackgroundColor(Color.TRANSPARENT);
            } else if (background != null) {
                background.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            } else if (backgroundTv != null) {
                backgroundTv.setColorFilter(new PorterDuffColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN));
            } else {
                toastView.setBackgroundColor(backgroundColor);
            }
        }
    }

    /**
     * Wraps the application context. getApplicationContext returns this wrapper, so lookups
     * through it still reach the wrapping window manager.
     */
    private static final class SafeContext extends ContextWrapper {

        SafeContext() {
            super(Utils.getApp());
        }

        @Override
        public Context getApplicationContext() {
            return this;
        }

        @Override
        public Object getSystemService(@NonNull final String name) {
            // Only the window service is wrapped; every other service comes from the base context.
            if (Context.WINDOW_SERVICE.equals(name)) {
                return new SafeWindowManager((WindowManager) getBaseContext()
                        .getSystemService(name));
            }
            return super.getSystemService(name);
        }

        /**
         * Forwards each call to the real window manager; only addView behaves differently.
         */
        private static final class SafeWindowManager implements WindowManager {

            private final WindowManager wrapped;

            private SafeWindowManager(@NonNull final WindowManager wrapped) {
                this.wrapped = wrapped;
            }

            @Override
            public Display getDefaultDisplay() {
                return wrapped.getDefaultDisplay();
            }

            @Override
            public void removeViewImmediate(View view) {
                wrapped.removeViewImmediate(view);
            }

            @Override
            public void addView(View view, ViewGroup.LayoutParams params) {
                try {
                    wrapped.addView(view, params);
                } catch (WindowManager.BadTokenException e) {
                    Log.e("WindowManagerWrapper", e.getMessage());
                } catch (Throwable throwable) {
                    Log.e("WindowManagerWrapper", "[addView]", throwable);
                }
            }

            @Override
            public void updateViewLayout(View view, ViewGroup.LayoutParams params) {
                wrapped.updateViewLayout(view, params);
            }

            @Override
            public void removeView(View view) {
                wrapped.removeView(view);
            }

            @Override
            public void requestAppKeyboardShortcuts(WindowManager.KeyboardShortcutsReceiver receiver, int deviceId) {
                wrapped.requestAppKeyboardShortcuts(receiver, deviceId);
            }

            public Region getCurrentImeTouchRegion() {
                return wrapped.getCurrentImeTouchRegion();
            }
        }
    }


}
