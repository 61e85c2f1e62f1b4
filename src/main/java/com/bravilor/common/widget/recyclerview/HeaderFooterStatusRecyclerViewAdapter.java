/*
 * Adds a single footer row to the header/footer adapter and uses it to show one of four list
 * states: normal, loading, no more, or failed with retry. status holds the state, and -1 means no
 * footer. getFooterItemCount turns status into zero or one rows, and getFooterItemViewType returns
 * status itself. Each state therefore has its own view type, and a state change makes RecyclerView
 * create a holder with the matching layout instead of rebinding the old one. Subclasses supply the
 * holder through createFooterHolder and may override onRetry.
 */
package com.bravilor.common.widget.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bravilor.common.R;

/**
 * Description:RecycleView的状态处理器，可不使用
 * <p>
 * 通过调用showLoading() 显示加载更多
 * 通过调用showNoMore()  显示没有更多
 * 通过调用showNormal()  显示普通
 * 通过调用hideFooter()  隐藏
 */
public abstract class HeaderFooterStatusRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends HeaderFooterRecyclerViewAdapter<VH> {
    private final static int NORMAL     = 0;
    private final static int LOADING    = 1;
    private final static int NONE       = 2;
    private final static int ERROR      = 3;
    /**
     * -1 means hidden; any other value is one of the four constants above and also serves as the
     * footer view type.
     */
    private              int status     = -1;

    /**
     * 隐藏footer
     */
    public final void hideFooter() {
        try {
            // Removing only when shown keeps the notified count matching getFooterItemCount.
            if (status != -1) {
                status = -1;
                // Any exception from a notify call is caught and dropped, and the status keeps its
                // new value.
                notifyFooterItemRemoved(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 文字提示用户，上拉有加载更多功能
     */
    public final void showNormal() {
        try {
            // The first show call inserts the footer row, and later ones report a change to it,
            // because the row count goes from 0 to 1 only once.
            if (status == -1) {
                status = NORMAL;
                notifyFooterItemInserted(0);
            } else {
                status = NORMAL;
                notifyFooterItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示加载中的圆圈
     */
    public final void showLoading() {
        try {
            if (status == -1) {
                status = LOADING;
                notifyFooterItemInserted(0);
            } else {
                status = LOADING;
                // A changed view type makes the footer row get a new holder from
                // onCreateFooterItemViewHolder.
                notifyFooterItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示加载完毕
     */
    public final void showNoMore() {
        try {
            if (status == -1) {

                status = NONE;
                notifyFooterItemInserted(0);
            } else {
                status = NONE;
                notifyFooterItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 显示加载失败，点击重试
     */
    public final void showLoadFailed() {
        try {
            if (status == -1) {
                status = ERROR;
                notifyFooterItemInserted(0);
            } else {
                status = ERROR;
                notifyFooterItemChanged(0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 点击重试footer时被触发
     */
    protected void onRetry() {
        // do nothing
    }

    
    @Override
    protected final int getFooterItemCount() {
        // Zero or one footer row, so every footer position used here is 0.
        return status == -1 ? 0 : 1;
    }

    @Override
    protected final int getFooterItemViewType(int position) {
        return status;
    }

    
    @Override
    protected final VH onCreateFooterItemViewHolder(ViewGroup parent, int vf) {
        View view = null;
        try {
            // All layouts are inflated without attaching to the parent, as RecyclerView requires.
            // The label is set here because nothing is bound later.
            switch (vf) {
                case NORMAL:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_list_tip, parent, false);
                    MyTextView normalFooter = (MyTextView) view.findViewById(R.id.footer_item_hint);
                    normalFooter.setText(R.string.footer_list_normal);
                    break;
                case LOADING:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_list_loading, parent, false);
                    break;
                case NONE:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_list_tip, parent, false);
                    MyTextView finishFooter = (MyTextView) view.findViewById(R.id.footer_item_hint);
                    finishFooter.setText(R.string.footer_list_no_more);
                    break;
                case ERROR:
                    view = LayoutInflater.from(parent.getContext()).inflate(R.layout.footer_list_retry, parent, false);
                    MyTextView errorFooter = (MyTextView) view.findViewById(R.id.footer_item_hint);
                    errorFooter.setText(R.string.footer_list_retry);
                    // Only the failed state is clickable, and a click passes to the onRetry hook.
                    errorFooter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onRetry();
                        }
                    });
                    break;
            }
        } catch (Exception e) {
        }
        // view is still null when vf matches no case or when inflation threw.
        return createFooterHolder(view);
    }

    @Override
    protected final void onBindFooterItemViewHolder(VH holder, int position) {
    }


    public abstract VH createFooterHolder(View view);

}
