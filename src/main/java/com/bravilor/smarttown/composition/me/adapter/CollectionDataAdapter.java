/*
 * Feeds an AdapterView such as a ListView with a user's collected items of five kinds: news, jobs,
 * activities, facilities and goods, each drawn with its own layout and holder. getItemViewType
 * turns each CollectionBean's TYPE into a view type from 0 to 4. getView switches on that type to
 * inflate or reuse a row, bind it through a ButterKnife holder, and fill it from the bean.
 * Selection lives in each bean's selectCheckBox flag, and editMode decides whether the checkboxes
 * show. setItems, setEditMode, toggleItemSelected and selectAll change this state and then call
 * notifyDataSetChanged to redraw. getCount reports zero until setItems supplies a list.
 */
package com.bravilor.smarttown.composition.me.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bravilor.smarttown.R;
import com.bravilor.common.widget.CircleImageView;
import com.bravilor.smarttown.entities.CollectionBean;

import java.util.List;

/**
 *个人中心-我的收藏 数据的adapter
 */
public class CollectionDataAdapter extends BaseAdapter {
    //信息资讯
    private int newsType = 0;
    //招聘职位
    private int jobType = 1;
    /**
     * Activity rows. Like the other type fields, this value must equal its literal case label in
     * getView (2) and stay below getViewTypeCount().
     */
    private int actionType = 2;
    //社区资源
    private int sheshiType = 3;

    /**
     * Goods rows. getItemViewType also returns this for any TYPE that matches none of the other
     * four kinds.
     */
    private int foodType = 4;
    private final Context context;
  /**
   * The caller's list, kept by reference. Selection changes are written into its beans, and
   * getItems hands the same list back.
   */
  private List<CollectionBean> items;
    /**
     * When true, every row shows its checkbox; otherwise the checkbox is GONE. The checked state
     * itself is kept in the beans, not here.
     */
    private boolean editMode;

    public CollectionDataAdapter(Context context) {

        this.context = context;

    }

    @Override
    public int getCount() {
        // A null list and an empty list both give zero rows, so no row is requested before
        // setItems supplies items.
        return items==null||items.size()==0?0:items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so it does not follow an item when the list is replaced
        // or reordered.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // TYPE counts from 1. TYPE 1 to 4 map to 0 to 3. Every other value falls through to
        // foodType 4, for example 5, or 0, which becomes -1.
        return items.get(position).getTYPE()-1 == newsType ?newsType:items.get(position).getTYPE()-1==jobType ? jobType:
                items.get(position).getTYPE()-1==actionType?actionType:items.get(position).getTYPE()-1==sheshiType?sheshiType:foodType;
    }

    @Override
    public int getViewTypeCount() {
        // This must be at least one more than the largest type getItemViewType returns. With fewer
        // types, the list could hand getView a recycled row of another kind, and the getTag cast
        // would throw ClassCastException.
        return  5;
    }

    @Override

    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the holder for the chosen case gets assigned; the others stay null.
        ViewHolder holder = null;
        ActionViewHolder viewHolder=null;
        PositionViewHolder positionHolder=null;
        FoodViewHolder holderFood=null;
        switch (getItemViewType(position)) {
            case 0:
                // A recycled convertView comes only from rows of the same view type, so its tag is
                // the holder this case stored when it inflated that row.
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_list_news_collection, null);
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                // The checked state is read from the bean on every bind, so a reused row never
                // keeps the checkbox state of the item it showed before.
                holder.checkbox.setChecked(items.get(position).isSelectCheckBox());
                if (editMode)
                    holder.checkbox.setVisibility(View.VISIBLE);
                else
                    holder.checkbox.setVisibility(View.GONE);
                holder.tvNewsTitle.setText(items.get(position).getTITLE());
                String creat_time = items.get(position).getCREATE_TIME();
                // Only the first 10 characters of CREATE_TIME are shown: a 19-character value
                // keeps characters 0 to 9. A value of 9 characters or fewer shows as empty.
                // CREATE_TIME must not be null, because length() is called on it.
                if (creat_time.length()>9){
                    creat_time = creat_time.substring(0,10);
                    holder.tvNewsDate.setText(creat_time);
                } else {
                    holder.tvNewsDate.setText("");
                }
                String photo = items.get(position).getCONTEXT().getNEWS_PHOTO_ADD();

                if (!TextUtils.isEmpty(photo)){

                    holder.ivImage.setVisibility(View.VISIBLE);
                    // The view's tag holds the URL last loaded into it, and a matching tag skips
                    // the reload on rebinds. The tag is cleared before the Glide call and set only
                    // after it.
                    if (!photo.equals(holder.ivImage.getTag())){
                        holder.ivImage.setTag(null);
                        Glide.with(context).load(photo).placeholder(R.drawable.image_default).error(R.drawable.image_error).into(holder.ivImage);
                        holder.ivImage.setTag(photo);
                    }

                }else {
                    // With no photo the image is hidden, not cleared, so its old tag stays. If the
                    // same URL comes back later, the tag check skips the load and the earlier
                    // image shows again.
                    holder.ivImage.setVisibility(View.GONE);
                }

                break;
            case 1:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_list_job_collection, null);
                    positionHolder = new PositionViewHolder(convertView);
                    convertView.setTag(positionHolder);
                } else {
                    positionHolder = (PositionViewHolder) convertView.getTag();
                }

                positionHolder.checkbox.setChecked(items.get(position).isSelectCheckBox());
                if (editMode)
                    positionHolder.checkbox.setVisibility(View.VISIBLE);
                else
                    positionHolder.checkbox.setVisibility(View.GONE);

                positionHolder.tvPositionCanmpanyName.setText(items.get(position).getCONTEXT().getCOMPANY_NAME());
                positionHolder.tvPositionName.setText(items.get(position).getCONTEXT().getJOBNAME());
                int salaryRange = items.get(position).getCONTEXT().getSALARY_RANGE();
                // The array is read from resources on every bind. SALARY_RANGE must not exceed its
                // length, or indexing throws ArrayIndexOutOfBoundsException.
                String[] salary_rang = context.getResources().getStringArray(R.array.salary_rang);
                // SALARY_RANGE counts from 1. A value of 3 shows salary_rang[2], and 0 or less
                // clears the text.
                if (salaryRange > 0) {
                    positionHolder.tvPositionSalary.setText(salary_rang[salaryRange - 1]);
                } else {
                    positionHolder.tvPositionSalary.setText("");
                }
                break;
            case 2:

                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_list_action_collection, null);
                    viewHolder = new ActionViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ActionViewHolder) convertView.getTag();
                }

                viewHolder.checkboxAction.setChecked(items.get(position).isSelectCheckBox());
                if (editMode)
                    viewHolder.checkboxAction.setVisibility(View.VISIBLE);
                else
                    viewHolder.checkboxAction.setVisibility(View.GONE);

                viewHolder.tvItemTitle.setText(items.get(position).getCONTEXT().getEDUCATION_TITLE());
                String start_time = items.get(position).getCONTEXT().getSTART_TIME();
                // START_TIME gets the same 10-character cut as CREATE_TIME, and a null START_TIME
                // fails on length().
                if (start_time.length()>9){
                    start_time = start_time.substring(0,10);
                    viewHolder.tvItemTime.setText(start_time);
                } else {
                    viewHolder.tvItemTime.setText("");
                }
                viewHolder.itemTvCount.setText(items.get(position).getCONTEXT().getPEOPLES()+"已报名");

                String type = items.get(position).getCONTEXT().getSTATUS();
                // STATUS must hold a decimal integer, or Integer.parseInt throws
                // NumberFormatException. Because show is passed as 0, the label follows STATUS
                // values 0, 1 and 2.
                applyStatus(viewHolder.tvItemState,Integer.parseInt(type),0);

                String photo_add = items.get(position).getCONTEXT().getEDUCATION_PHOTO_ADD();

                if (!TextUtils.isEmpty(photo_add)  ){

                    if (!photo_add.equals(viewHolder.civItemMain.getTag())){
                        viewHolder.civItemMain.setTag(null);
                        Glide.with(context).load(items.get(position).getCONTEXT().getEDUCATION_PHOTO_ADD()).error(R.drawable.icon_test_picture).into(viewHolder.civItemMain);
                        viewHolder.civItemMain.setTag(photo_add);
                    }

                } else {
                    // Without a photo, both the tag and the image are cleared, so the next
                    // non-empty URL is always loaded and no earlier picture lingers.
                    viewHolder.civItemMain.setTag(null);
                    viewHolder.civItemMain.setImageDrawable(null);
                }
                break;
            case 3:
                SheShiViewHolder facilityHolder=null;
                if (convertView==null){
                    convertView = View.inflate(context,R.layout.item_list_sheshi_collection,null);
                    facilityHolder =new SheShiViewHolder(convertView);
                    convertView.setTag(facilityHolder);
                }else {
                    facilityHolder = (SheShiViewHolder) convertView.getTag();
                }
                facilityHolder.checkboxSheshi.setChecked(items.get(position).isSelectCheckBox());
                if (editMode)
                    facilityHolder.checkboxSheshi.setVisibility(View.VISIBLE);
                else
                    facilityHolder.checkboxSheshi.setVisibility(View.GONE);
                facilityHolder.tvItemAddress.setText(items.get(position).getCONTEXT().getPUBLIC_ADDRESS());
                facilityHolder.tvTitle.setText(items.get(position).getCONTEXT().getPUBLIC_NAME());
                facilityHolder.tvDis.setText(items.get(position).getCONTEXT().getDISTANCE());

                String photoAdd = items.get(position).getCONTEXT().getPHOTO();
                if (!TextUtils.isEmpty(photoAdd)){
                    if(!photoAdd.equals(facilityHolder.civImage.getTag())){
                        facilityHolder.civImage.setTag(null);
                        Glide.with(context).load(items.get(position).getCONTEXT().getPHOTO()).into(facilityHolder.civImage);
                        facilityHolder.civImage.setTag(photoAdd);
                    }
                } else {
                    facilityHolder.civImage.setTag(null);
                    facilityHolder.civImage.setImageDrawable(null);
                }

                break;

            case 4:
                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_list_food_collection, null);
                    holderFood = new FoodViewHolder(convertView);
                    convertView.setTag(holderFood);
                } else {
                    holderFood = (FoodViewHolder) convertView.getTag();
                }

                holderFood.checkBoxFood.setChecked(items.get(position).isSelectCheckBox());
                if (editMode)
                    holderFood.checkBoxFood.setVisibility(View.VISIBLE);
                else
                    holderFood.checkBoxFood.setVisibility(View.GONE);

                // The bean is fetched once and reused for the reads below, where the other cases
                // call items.get(position) for each field.
                CollectionBean collectionBean = items.get(position);
                holderFood.tvCommodityNameCommodity.setText(collectionBean.getCONTEXT().getGOODS_NAME());
                holderFood.tvCommodityPriceCommodity.setText(collectionBean.getCONTEXT().getGOODS_PRICE());
                String foodCreateTime = collectionBean.getCREATE_TIME();
                // Same cut as in the news case: 10 characters are kept when the value is longer
                // than 9, and it is blank otherwise.
                if (foodCreateTime.length()>9){
                    foodCreateTime = foodCreateTime.substring(0,10);
                    holderFood.tvPublishTimeCommodity.setText(foodCreateTime);
                } else {
                    holderFood.tvPublishTimeCommodity.setText("");
                }
                String foodPhoto = collectionBean.getCONTEXT().getPHOTO();

                if (!TextUtils.isEmpty(foodPhoto)){

                    if (!foodPhoto.equals(holderFood.ivPicCommodity.getTag())){
                        holderFood.ivPicCommodity.setTag(null);
                        Glide.with(context).load(foodPhoto).placeholder(R.drawable.image_default).error(R.drawable.image_error).into(holderFood.ivPicCommodity);
                        holderFood.ivPicCommodity.setTag(foodPhoto);
                    }

                } else {
                    // Clearing the tag as well as the image means a later bind with a photo always
                    // starts a fresh load.
                    holderFood.ivPicCommodity.setTag(null);
                    holderFood.ivPicCommodity.setImageDrawable(null);
                }
                break;
        }

        // convertView now holds either the reused row or the one inflated in the matching case.
        return convertView;
    }

    public void setItems (List<CollectionBean> items) {
        // Stores the list by reference and redraws. Passing null empties the view, because
        // getCount then returns 0.
        this.items = items;
        notifyDataSetChanged();

    }

    /**
     * Only the checkboxes' visibility changes, so selections held in the beans survive switching
     * modes.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();

    }

    public static class RecruitViewHolder {

        @BindView(R.id.item_rl_check)
        RelativeLayout rlItemCheck;
        @BindView(R.id.item_check)
        CheckBox itemCheck;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_salary)
        TextView itemTvSalary;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;
    }

    public static class ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_news_title)
        TextView tvNewsTitle;
        @BindView(R.id.tv_news_date)
        TextView tvNewsDate;
        @BindView(R.id.iv_image)
        ImageView ivImage;
        /**
         * ButterKnife.bind fills the annotated fields from the row. It runs once per inflated row,
         * and later binds reuse this holder from the view's tag.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 初始化holder
     *
     * 招聘职位type
     */
    public static class PositionViewHolder {

        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.tv_position_name)
        TextView tvPositionName;
        @BindView(R.id.tv_position_salary)
        TextView tvPositionSalary;
        @BindView(R.id.tv_position_address)
        TextView tvPositionAddress;
        @BindView(R.id.tv_position_work_years)
        TextView tvPositionWorkYears;
        @BindView(R.id.tv_position_xueli)
        TextView tvPositionXueli;
        @BindView(R.id.tv_position_date)
        TextView tvPositionDate;
        @BindView(R.id.tv_position_buzhu)
        TextView tvPositionBuzhu;
        @BindView(R.id.tv_position_canmpany_name)
        TextView tvPositionCanmpanyName;

        PositionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * 初始化holder 活动type
     */
    public static class ActionViewHolder {
        @BindView(R.id.checkbox_action)
        CheckBox checkboxAction;
        @BindView(R.id.civ_item_main)
        CircleImageView civItemMain;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.iv_time)
        ImageView ivTime;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.item_tv_count)
        TextView itemTvCount;
        @BindView(R.id.tv_item_state)
        TextView tvItemState;

        ActionViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



    public static class SheShiViewHolder{
        @BindView(R.id.checkbox_sheshi)
        CheckBox checkboxSheshi;
        @BindView(R.id.civ_image)
        CircleImageView civImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dis)
        TextView tvDis;
        @BindView(R.id.iv_address)
        TextView ivAddress;
        @BindView(R.id.tv_item_address)
        TextView tvItemAddress;
        SheShiViewHolder(View view){
            ButterKnife.bind(this,view);
        }
    }

    /**
     * 商品的holder
     */
    public static class FoodViewHolder {
        @BindView(R.id.check_box_food)
        CheckBox checkBoxFood;
        @BindView(R.id.iv_pic_commodity)
        ImageView ivPicCommodity;
        @BindView(R.id.tv_commodityName_commodity)
        TextView tvCommodityNameCommodity;
        @BindView(R.id.tv_commodityClassify_commodity)
        TextView tvCommodityClassifyCommodity;
        @BindView(R.id.tv_commodityPrice_commodity)
        TextView tvCommodityPriceCommodity;
        @BindView(R.id.tv_publishTime_commodity)
        TextView tvPublishTimeCommodity;

        FoodViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void toggleItemSelected(int position) {
        if (items == null || items.size() == 0)
            return;
        // position must be in range. The flag flips, and the whole list redraws to show the
        // change.
        CollectionBean collectionBean = items.get(position);

        if (collectionBean.isSelectCheckBox())
            collectionBean.setSelectCheckBox(false);
        else
            collectionBean.setSelectCheckBox(true);

        notifyDataSetChanged();

    }

    public void selectAll(boolean isSelectAll) {
        if (items == null || items.size() == 0)
            return;

        // true checks every row and false unchecks every row. Either way, each bean's flag ends
        // equal to isSelectAll.
        if (isSelectAll) {
            for (CollectionBean bean : items) {
                bean.setSelectCheckBox(isSelectAll);
            }

        } else {
            for (CollectionBean bean : items) {
                bean.setSelectCheckBox(isSelectAll);
            }
        }

        notifyDataSetChanged();

    }
    public List<CollectionBean> getItems(){
        // Returns the same list that setItems stored, so the caller sees the beans' current
        // selection flags. It is null before setItems is called.
        return items;
    }
    /**
     * 更新状态
     *
     * @param tv        显示状态的TextView
     * @param textState 0 报名中 1 进行中 2 已结束
     * @param show      ：0 按textState显示状态 其他值显示已取消
     */
    private void applyStatus(TextView tv, int textState, int show) {
        // A show value other than 0 always gives the cancelled label and gray style, whatever
        // textState is. With show 0, a textState other than 0, 1 or 2 leaves the text, color and
        // background untouched, so a reused row keeps what it showed before.
        if (show == 0) {
            if (textState == 0) {
                tv.setText("报名中");
                tv.setTextColor(context.getResources().getColor(R.color.cl_63));

                //背景色
                tv.setBackgroundResource(R.drawable.bg_start);
            } else if (1 == textState) {

                tv.setText("进行中");
                tv.setTextColor(context.getResources().getColor(R.color.white));
                //背景色
                tv.setBackgroundResource(R.drawable.shape_color_blue);

            } else if (2 == textState) {

                tv.setText("已结束");
                tv.setTextColor(context.getResources().getColor(R.color.white));
                //背景色
                tv.setBackgroundResource(R.drawable.shape_bg_tv_gray);

            }
        } else {
            // The cancelled look reuses the white text and gray background of the ended state;
            // only the label differs.
            tv.setTextColor(context.getResources().getColor(R.color.white));
            //背景色
            tv.setBackgroundResource(R.drawable.shape_bg_tv_gray);
            tv.setText("已取消");

        }
    }
}
