/*
 * Drives a RecyclerView screen that shows one merchant header followed by the merchant's products
 * in two columns, built on HeaderFooterStatusRecyclerViewAdapter. The base class asks for header
 * and content holders through the overridden hooks, which route to buildMerchantViewHolder and
 * buildProductViewHolder and then to bindMerchant or bindProduct on the holder. setMerchant stores
 * the merchant and refreshes the header. setCommodities and addCommodities manage the product list
 * and report removed and inserted ranges. The constructor precomputes the cell and photo sizes
 * that ProductViewHolder reads. Tapping the header title offers to dial the merchant, tapping the
 * address opens map directions, and tapping a product opens its details screen.
 */
package com.bravilor.smarttown.sellermodule.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.common.util.AppManager;
import com.bravilor.common.util.Logger;
import com.bravilor.common.util.DisplayUtils;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.common.util.media.UrlBuilder;
import com.bravilor.common.widget.ConfirmDialog;
import com.bravilor.common.widget.recyclerview.HeaderFooterStatusRecyclerViewAdapter;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.MerchantBean;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;

import java.util.ArrayList;
import java.util.List;

public class MerchantDetailAdapter extends HeaderFooterStatusRecyclerViewAdapter {
    private Context context;
    private MerchantBean merchant;
    private ArrayList<CommodityBeans.DataBean.DataPageBean> commodityList;
    protected int cellWidth;
    protected int photoSize;

    @Override
    public RecyclerView.ViewHolder createFooterHolder(View root) {
        // Footer rows get a plain BaseViewHolder whose bind methods do nothing, so a footer shows
        // only what its root view already contains.
        return createBaseHolder(root);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType) {
        return buildMerchantViewHolder(parent, viewType);
    }

    @Override
    protected void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMerchantItem((BaseViewHolder) holder, position);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        return buildProductViewHolder(parent, viewType);
    }

    @Override
    protected void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // bindProductItem uses this position directly, both as the index into commodityList and
        // for the column parity in bindProduct.
        bindProductItem((BaseViewHolder) holder, position);
    }

    public MerchantDetailAdapter(Context context) {
        this.context = context;
        // The width is half of the screen after removing a 13dp gap, and the photo is a further
        // 13dp narrower. For example, if the screen is 1080px and dpToPx gives 39 for 13dp, then
        // cellWidth is (1080 - 39) / 2 = 520 with integer division and photoSize is 520 - 39 =
        // 481.
        cellWidth = (DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 13)) / 2;
        photoSize = cellWidth - DisplayUtils.dpToPx(context, 13);
    }

    public BaseViewHolder createBaseHolder(View root) {
        return new BaseViewHolder(root, this);
    }

    @Override
    protected int getHeaderItemCount() {
        // One header row is reported even before setMerchant runs; bindMerchant then leaves the
        // inflated views untouched.
        return 1;
    }

    protected int toItemIndex(int position) {
        return position;
    }

    @Override
    protected int getContentItemCount() {
        // This is zero until setCommodities has created the list, so the grid starts empty.
        return commodityList != null ? commodityList.size() : 0;
    }

    protected BaseViewHolder buildMerchantViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without attaching it, leaving RecyclerView to
        // add it.
        return new MerchantViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_merchant_address_and_cell, parent, false), this);
    }

    protected BaseViewHolder buildProductViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_layout, parent, false), this);
    }

    protected void bindMerchantItem(BaseViewHolder bvh, int position) {
        if (bvh != null) {
            // merchant can still be null here; MerchantViewHolder.bindMerchant ignores a null
            // merchant.
            bvh.bindMerchant(position, merchant);
        }
    }

    protected void bindProductItem(BaseViewHolder bvh, int position) {
        if (bvh != null) {
            // commodityList is non-null whenever a content row exists, because getContentItemCount
            // returns 0 while the list is null.
            bvh.bindProduct(position, commodityList.get(position));
        }
    }

    // 1 for product cells, 2 for everything else
    public int getViewType(int position) {
        // With one header and 4 products, positions 1 to 4 give 1, while position 0 (the header)
        // and position 5 (past the products) give 2.
        return (position >= getHeaderItemCount()) && (position < getHeaderItemCount() + getContentItemCount()) ? 1 : 2;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
        // Only the single header row at index 0 is refreshed; product rows keep their bindings.
        notifyHeaderItemRangeChanged(0, 1);
    }

    public void setCommodities(List<CommodityBeans.DataBean.DataPageBean> commodities) {
        // The list is created lazily here. addCommodities reads it without a null check, so
        // setCommodities has to run first.
        if (commodityList == null) {
            commodityList = new ArrayList<>();
        }

        // The old count is saved before clearing and reported as a removal, then the new items are
        // reported as an insertion starting at 0. For example, replacing 6 products with 4 reports
        // remove(0, 6) followed by insert(0, 4). No removal is reported when the list was already
        // empty.
        int oldLength = commodityList.size();
        commodityList.clear();
        if (oldLength > 0) {
            notifyContentItemRangeRemoved(0, oldLength);
        }

        addCommodities(commodities);
    }

    public void addCommodities(List<CommodityBeans.DataBean.DataPageBean> commodities) {
        // A null or empty page is ignored and nothing is notified. Otherwise the new items are
        // reported after the existing ones: with 4 present and 10 added, the insertion starts at
        // content index 4 with count 10.
        if (commodities != null && !commodities.isEmpty()) {
            int oldLength = commodityList.size();
            commodityList.addAll(commodities);
            notifyContentItemRangeInserted(oldLength, commodities.size());
        }
    }

    /**
     * This is the shared holder type, so the adapter can bind a merchant or a product through one
     * reference. Both bind methods are empty defaults, and each subclass overrides only the one it
     * needs.
     */
    static public class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holders read the context and the precomputed cellWidth and photoSize from the owning
         * adapter.
         */
        protected final MerchantDetailAdapter adapter;

        public BaseViewHolder(View itemView, MerchantDetailAdapter adapter) {
            super(itemView);
            this.adapter = adapter;

        }

        public void bindMerchant(int position, MerchantBean merchant) {

        }

        public void bindProduct(int position, CommodityBeans.DataBean.DataPageBean commodity) {

        }

    }

    public static class MerchantViewHolder extends BaseViewHolder {
        @BindView(R.id.title)
        LinearLayout titleView;
        @BindView(R.id.merchant_photo)
        ImageView merchantPhoto;
        @BindView(R.id.merchant_name)
        TextView merchantName;
        @BindView(R.id.merchant_address)
        TextView merchantAddress;

        /**
         * This holds the merchant from the last bind. The click listeners read it at tap time, so
         * they always use the current merchant.
         */
        private MerchantBean merchant;

        public MerchantViewHolder(View itemView, MerchantDetailAdapter adapter) {
            super(itemView, adapter);
            // The views must be bound before listeners are attached to titleView and
            // merchantAddress below.
            ButterKnife.bind(this, itemView);

            titleView.setOnClickListener((view -> {
                // A tap before any merchant has been bound does nothing.
                if (merchant == null) {
                    return;
                }
                // The dialog message joins a fixed prefix with the merchant's phone number.
                final ConfirmDialog dialog = new ConfirmDialog(adapter.context, "拨打" + merchant.getTel(), "呼叫", "取消");
                dialog.show();
                dialog.setListener(new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onNoClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onYesClick() {
                        dialog.dismiss();
                        // Without the phone permission it is asked for; the next tap then calls.
                        if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // The cast requires the adapter to have been created with an Activity
                            // as its context.
                            ActivityCompat.requestPermissions((Activity) adapter.context, new String[]{Manifest.permission.CALL_PHONE}, 1);
                        } else {
                            AppManager.callPhone(adapter.context, merchant.getTel());
                        }
                    }
                });
            }));


            merchantAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Directions open only when the app with this package name is installed;
                    // otherwise a long toast is shown.
                    boolean isInstall = AppManager.isPackageInstalled(adapter.context, "com.baidu.BaiduMap");
                    if (isInstall){
                        try {
                            Intent i = new Intent();
                            // The URI asks for a driving route to the merchant's latitude and
                            // longitude, labelled with the company name. Any exception from
                            // building or starting the intent is only logged.
                            i.setData(Uri.parse("baidumap://map/direction?destination=latlng:" +
                                    merchant.getLat() + "," + merchant.getLon() + "|name:" + merchant.getCompanyName() +
                                    "&mode=driving"));
                            adapter.context.startActivity(i);
                        } catch (Exception e) {
                          Logger.logInfo("intent",e.getMessage());
                        }
                    }else {
                        ToastUtils2.showLong("您尚未安装百度地图");
                    }


                }
            });
        }

        @Override
        public void bindMerchant(int position, MerchantBean merchant) {
            super.bindMerchant(position, merchant);
            // A null merchant leaves both the views and the stored merchant as they were, so a
            // recycled header keeps its earlier data.
            if (merchant != null) {
                this.merchant = merchant;
                String url = merchant.getCompanyImage();

                // The stored image address is expanded by UrlBuilder.toFullUrl. image_default
                // shows while the image loads and image_error shows if loading fails.
                Glide.with(adapter.context)
                        .load(UrlBuilder.toFullUrl(url))
                        .placeholder(R.drawable.image_default)
                        .error(R.drawable.image_error)
                        .into(merchantPhoto);
                merchantName.setText(merchant.getCompanyName());
                merchantAddress.setText(merchant.getCompanyAddress());

            }
        }
    }

    public static class ProductViewHolder extends BaseViewHolder {
        @BindView(R.id.img_product)
        ImageView productPhotoIV;
        @BindView(R.id.price_product)
        TextView productPriceTV;
        @BindView(R.id.name_product)
        TextView productNameTV;

        /**
         * The click listener opens details for this field at tap time, so a recycled cell opens
         * the item it currently shows.
         */
        private CommodityBeans.DataBean.DataPageBean commodity;

        public ProductViewHolder(View itemView, MerchantDetailAdapter adapter) {
            super(itemView, adapter);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                adapter.context.startActivity(CommodityDetailsActivity.newIntent(adapter.context, 3, commodity, null));
            });
        }

        @Override
        public void bindProduct(int position, CommodityBeans.DataBean.DataPageBean commodity) {
            this.commodity = commodity;
            // Layout params are set again on every bind because a recycled holder can move between
            // even and odd positions. The width is always cellWidth and the height always wraps
            // the content.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new GridLayoutManager.LayoutParams(adapter.cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = adapter.cellWidth;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // Even positions get half of the 13dp gap on the left and odd positions get it on the
            // right, with zero on the other side. If 13dp is 39px, the margin is 39 / 2 = 19px.
            if (position % 2 == 0) {
                layoutParams.leftMargin = DisplayUtils.dpToPx(itemView.getContext(), 13) / 2;
                layoutParams.rightMargin = 0;
            } else {
                layoutParams.rightMargin = DisplayUtils.dpToPx(itemView.getContext(), 13) / 2;
                layoutParams.leftMargin = 0;
            }

            // The photo is forced square at photoSize and pinned to the top centre. New params are
            // created only when the view has none, and the cast assumes its parent is a
            // LinearLayout.
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) productPhotoIV.getLayoutParams();
            if (linearLayoutParams == null) {
                linearLayoutParams = new LinearLayout.LayoutParams(adapter.photoSize, adapter.photoSize);
            }
            linearLayoutParams.width = adapter.photoSize;
            linearLayoutParams.height = adapter.photoSize;
            linearLayoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
            productPhotoIV.setLayoutParams(linearLayoutParams);

            itemView.setLayoutParams(layoutParams);

            // The photo comes from the first PICMAIN entry. A missing or empty list, or a null
            // first entry, leaves photoUrl null when it is passed on to toFullUrl and Glide.
            String photoUrl = null;
            if (commodity.getPICMAIN() != null && commodity.getPICMAIN().size() > 0) {
                // List elements are cast to UploadingPicParamBean; an element of any other type
                // throws ClassCastException.
                UploadingPicParamBean picParam = (UploadingPicParamBean) commodity.getPICMAIN().get(0);
                if (picParam != null) {
                    photoUrl = picParam.FILE_ADDRESS;
                }
            }
            Glide.with(adapter.context)
                    .load(UrlBuilder.toFullUrl(photoUrl))
                    .placeholder(R.drawable.image_default)
                    .error(R.drawable.image_error)
                    .into(productPhotoIV);
            productNameTV.setText(commodity.getGOODS_NAME());
            // The price is turned into text by concatenation, so a numeric price shows in Java's
            // default string form.
            productPriceTV.setText(commodity.getGOODS_PRICE() + "");

        }
    }
}
