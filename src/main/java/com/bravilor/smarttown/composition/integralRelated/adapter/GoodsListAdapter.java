/*
 * Drives a RecyclerView of goods rows from a GoodsListBeans list and passes row taps to an
 * ItemClickListener. The overridden callbacks delegate to inflateViewHolder and bindViewHolder.
 * These create a MyViewHolder, whose fields ButterKnife fills, and attach the click handler for
 * the row's position. The listener set through setOnItemClickListener is shared by all rows and
 * read only when a row is tapped.
 */
package com.bravilor.smarttown.composition.integralRelated.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravilor.smarttown.R;
import com.bravilor.smarttown.listener.ItemClickListener;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.entities.GoodsListBeans;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<GoodsListBeans> goods;
    private ItemClickListener listener;

    public GoodsListAdapter(Context context, List<GoodsListBeans> goods) {
        this.context = context;
        this.goods = goods;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this adapter creates no holder type other than MyViewHolder.
        bindViewHolder((MyViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return goods.isEmpty() ? 10 : goods.size();
    }

    public MyViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row its layout params while
        // the RecyclerView stays in charge of attaching it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recycler_goodslist, parent, false);
        return new MyViewHolder(view);
    }

    public void bindViewHolder(MyViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            holder.bind(position);
        }
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_pic_goodsList)
        CircleImageView iv_pic;
        @BindView(R.id.tv_goodsName_goodsList)
        TextView tv_goodName;
        @BindView(R.id.tv_goodsIntegral_goodsList)
        TextView tv_goodsIntegral;
        @BindView(R.id.tv_surplus_goodsList)
        TextView tv_surplus;

        public MyViewHolder(View view) {
            super(view);
            // bind fills the @BindView fields through GoodsListAdapter$MyViewHolder_ViewBinding,
            // so it must run before iv_pic is used on the next line.
            ButterKnife.bind(this, view);
            iv_pic.setmRadius(5);
        }

        public void bind(int position) {

            setClickListener(position);
        }

        private void setClickListener(int position) {
            // The lambda captures position when the row is bound but reads listener only on click.
            // setOnItemClickListener must therefore be called before any row is tapped, and the
            // listener can be swapped later without rebinding.
            itemView.setOnClickListener(view -> listener.onItemClick(view,position));
        }
    }
}
