// Stand-in for BGABaseAdapter (not served by Maven Central): only the members this app calls.
package cn.bingoogolapple.baseadapter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration for a vertical list: a drawable line above every row (the first shown row and
 * the first startSkipCount rows get none), indented by the left/right margins. With a
 * StickyDelegate, the first row of each category gets a header with the category's name instead
 * of the line, and the header of the category at the top stays pinned there, pushed up by the
 * next category's header. Resources are read from the RecyclerView's context on first use.
 */
public class BGADivider extends RecyclerView.ItemDecoration {

    private final int drawableResId;
    private int marginLeftResId;
    private int marginRightResId;
    private int startSkipCount;
    private StickyDelegate delegate;

    private Drawable drawable;
    private int dividerHeight;
    private int marginLeft;
    private int marginRight;

    private BGADivider(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    /** A divider drawing this drawable (a colour resource works too). */
    public static BGADivider newDrawableDivider(@DrawableRes int drawableResId) {
        return new BGADivider(drawableResId);
    }

    /** The first count rows get no divider and no header. */
    public BGADivider setStartSkipCount(int count) {
        startSkipCount = count;
        return this;
    }

    public BGADivider setMarginLeftResource(@DimenRes int resId) {
        marginLeftResId = resId;
        return this;
    }

    public BGADivider setMarginRightResource(@DimenRes int resId) {
        marginRightResId = resId;
        return this;
    }

    public BGADivider setDelegate(StickyDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    private void resolve(RecyclerView parent) {
        if (drawable != null) {
            return;
        }
        Resources res = parent.getResources();
        drawable = ContextCompat.getDrawable(parent.getContext(), drawableResId);
        dividerHeight = Math.max(1, drawable.getIntrinsicHeight());
        marginLeft = marginLeftResId == 0 ? 0 : res.getDimensionPixelOffset(marginLeftResId);
        marginRight = marginRightResId == 0 ? 0 : res.getDimensionPixelOffset(marginRightResId);
        if (delegate != null) {
            delegate.initCategoryAttr();
        }
    }

    private boolean isCategoryFirst(int position) {
        return delegate != null && delegate.isCategoryFistItem(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        resolve(parent);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position < startSkipCount) {
            outRect.set(0, 0, 0, 0);
        } else if (isCategoryFirst(position)) {
            outRect.set(0, delegate.getCategoryHeight(), 0, 0);
        } else if (position > startSkipCount) {
            outRect.set(0, dividerHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        resolve(parent);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position < startSkipCount) {
                continue;
            }
            int top = child.getTop() + Math.round(child.getTranslationY());
            if (isCategoryFirst(position)) {
                delegate.drawCategory(c, left, right, top - delegate.getCategoryHeight(), delegate.getCategoryName(position));
            } else if (position > startSkipCount) {
                drawable.setBounds(left + marginLeft, top - dividerHeight, right - marginRight, top);
                drawable.draw(c);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (delegate == null) {
            return;
        }
        resolve(parent);
        int first = delegate.getFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || first < startSkipCount || first >= state.getItemCount()) {
            return;
        }
        int height = delegate.getCategoryHeight();
        int top = parent.getPaddingTop();
        // The next category's header pushes the pinned one up as it reaches it.
        RecyclerView.ViewHolder next = parent.findViewHolderForAdapterPosition(first + 1);
        if (next != null && isCategoryFirst(first + 1)) {
            int nextHeaderTop = next.itemView.getTop() + Math.round(next.itemView.getTranslationY()) - height;
            top = Math.min(top, nextHeaderTop - height);
        }
        delegate.drawCategory(c, parent.getPaddingLeft(), parent.getWidth() - parent.getPaddingRight(), top,
                delegate.getCategoryName(first));
    }

    /**
     * Tells the divider where the categories are. initCategoryAttr is called once, before the first
     * row is decorated.
     */
    public abstract static class StickyDelegate {
        private int mCategoryHeight;
        private int mCategoryBackgroundColor = Color.parseColor("#F2F2F2");
        private int mCategoryTextColor = Color.parseColor("#848484");
        private int mCategoryTextSize;
        private int mCategoryPaddingLeft;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public StickyDelegate() {
            float density = Resources.getSystem().getDisplayMetrics().density;
            float scaledDensity = Resources.getSystem().getDisplayMetrics().scaledDensity;
            mCategoryHeight = (int) (30 * density);
            mCategoryTextSize = (int) (14 * scaledDensity);
            mCategoryPaddingLeft = (int) (16 * density);
        }

        /** Whether the row at position is the first of its category. */
        protected abstract boolean isCategoryFistItem(int position);

        /** The category name of the row at position. */
        protected abstract String getCategoryName(int position);

        /** The adapter position of the first row on screen. */
        protected abstract int getFirstVisibleItemPosition();

        public abstract void initCategoryAttr();

        public int getCategoryHeight() {
            return mCategoryHeight;
        }

        void drawCategory(Canvas c, int left, int right, int top, String name) {
            paint.setColor(mCategoryBackgroundColor);
            c.drawRect(left, top, right, top + mCategoryHeight, paint);
            paint.setColor(mCategoryTextColor);
            paint.setTextSize(mCategoryTextSize);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = top + mCategoryHeight / 2f - (fm.ascent + fm.descent) / 2f;
            c.drawText(name == null ? "" : name, left + mCategoryPaddingLeft, baseline, paint);
        }
    }
}
