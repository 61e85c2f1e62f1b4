/*
 * A three-level cascading picker: a TabLayout with province, city and district tabs above one
 * RecyclerView whose rows all come from the shared items list. Selecting a tab clears that list
 * and asks the OnAddressPickerListener for that level's data, which is loaded through
 * setProvinces, setCities or setDistricts. Clicking a row stores it as that level's selection,
 * resets the lower levels and selects the next tab, so control cycles from tab to listener request
 * to setter to row click. A district click ends the chain and reports the names and codes through
 * onAddressSelected.
 */
package com.bravilor.customview.addresspicker;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.StringUtils;
import com.bravilor.customview.R;
import com.bravilor.customview.address.AddressData;

import java.util.ArrayList;
import java.util.List;

public class CityPickerView extends RelativeLayout implements View.OnClickListener {
    /**
     * Kept for inflating row layouts and showing toasts from the adapter and the tab listener.
     */
    private Context context;
    private TabLayout tabLayout;
    private RecyclerView recyclerView;
    private RelativeLayout closeButton;
    /**
     * Rows shown by the adapter; always the same list, cleared and refilled in place before each
     * notifyDataSetChanged, so the adapter never holds a stale reference.
     */
    private List<AddressData.AddressItem> items;
    private AddressAdapter adapter;
    private OnAddressPickerListener listener;
    private AddressData addressData;
    /**
     * Current choice at each level; bindItem highlights the row whose code equals the choice for
     * the selected tab, and a click at one level sets the lower choices to null.
     */
    private AddressData.AddressItem selectedProvince;
    private AddressData.AddressItem selectedCity;
    private AddressData.AddressItem selectedArea;
    /**
     * 选中文字的颜色
     */
    private int selectedColor = Color.parseColor("#E31E1E");

    /**
     * 未选中文字的颜色
     */
    private int textColor = Color.parseColor("#262626");

    private int hintColor = Color.parseColor("#7F7F7F");

    private int accentColor = Color.parseColor("#50AA00");


    private int tabCount = 3;

    /**
     * 省选项卡标题
     */
    private String provinceTitle = "";
    /**
     * Titles restored to tabs 1 and 2 when a higher level is clicked; they stay empty until
     * setTabTitles receives non-empty values.
     */
    private String cityTitle = "";
    private String areaTitle = "";
    /**
     * Position last clicked at each level, used to scroll back to it; -1 means none, and choosing
     * a province resets the city and area values to -1.
     */
    private int provinceScroll = -1;
    private int cityScroll = -1;
    private int areaScroll = -1;

    public CityPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CityPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public CityPickerView(Context context) {
        super(context);
        initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        items = new ArrayList<>();
        // Inflating with this view as root attaches the layout to the view itself, so the ids
        // below are looked up inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.city_picker_view, this);
        closeButton = (RelativeLayout) view.findViewById(R.id.rlClose);
        closeButton.setOnClickListener(this);

        tabLayout = (TabLayout) view.findViewById(R.id.tlTabLayout);
        tabLayout.addTab(tabLayout.newTab().setText(provinceTitle));
        tabLayout.addTab(tabLayout.newTab().setText(cityTitle));
        tabLayout.addTab(tabLayout.newTab().setText(areaTitle));
        // Registering after the three addTab calls means the automatic selection of the first
        // added tab does not trigger a province request.
        tabLayout.addOnTabSelectedListener(tabListener);

        recyclerView = (RecyclerView) view.findViewById(R.id.rvList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Null or empty arguments keep the current title, so one level can be renamed alone; for
     * example setTabTitles(null, "City", "") changes only tab 1 and cityTitle.
     */
    public void setTabTitles(String province, String city, String area) {
        if (!StringUtils.isEmpty(province)) {
            tabLayout.getTabAt(0).setText(province);
            provinceTitle = province;
        }
        if (!StringUtils.isEmpty(city)) {
            tabLayout.getTabAt(1).setText(city);
            cityTitle = city;
        }
        if (!StringUtils.isEmpty(area)) {
            tabLayout.getTabAt(2).setText(area);
            areaTitle = area;
        }
    }

    /**
     * Null or empty lists are ignored entirely. Otherwise a new AddressData replaces the old one,
     * dropping any stored cities and districts. When tab 0 is not yet selected, select() runs
     * onTabSelected case 0, which clears items and calls onRequestProvinces before this method
     * fills the list.
     */
    public void setProvinces(List<AddressData.AddressItem> provinces) {
        if (provinces != null && provinces.size() > 0) {
            tabLayout.getTabAt(0).select();
            addressData = new AddressData();
            addressData.setProvinces(provinces);
            items.clear();
            items.addAll(addressData.getProvinces());
            adapter.notifyDataSetChanged();
            // A province row clicked earlier is scrolled back into view when the province list is
            // reloaded.
            if (provinceScroll != -1) {
                recyclerView.smoothScrollToPosition(provinceScroll);
            }
        }
    }

    /**
     * Requires addressData, which only setProvinces with a non-empty list creates and
     * onDetachedFromWindow clears.
     */
    public void setCities(List<AddressData.AddressItem> cities) {
        addressData.setCities(cities);
        items.clear();
        items.addAll(addressData.getCities());
        adapter.notifyDataSetChanged();
        // cityScroll is -1 right after a province click, so a fresh city list is not scrolled.
        if (cityScroll != -1) {
            recyclerView.smoothScrollToPosition(cityScroll);
        }
    }

    public void setDistricts(List<AddressData.AddressItem> districts) {
        addressData.setDistricts(districts);
        items.clear();
        items.addAll(addressData.getDistricts());
        adapter.notifyDataSetChanged();
        // After a city click areaScroll is 0, so a new district list scrolls to the top; after a
        // district click it is that row's position.
        if (areaScroll != -1) {
            recyclerView.smoothScrollToPosition(areaScroll);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this view as its click listener.
        if (v.getId() == R.id.rlClose && listener != null) {
            listener.onClose();
        }
    }

    TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // Clearing first leaves the list empty until the matching setter supplies this level's
            // data, and it stays empty when the parent choice is missing.
            items.clear();
            switch (tab.getPosition()) {
                case 0:
                    // 请求省数据
                    if (listener != null) {
                        listener.onRequestProvinces();
                    }
                    adapter.notifyDataSetChanged();
                    if (provinceScroll > 0) {
                        recyclerView.smoothScrollToPosition(provinceScroll);
                    }
                    // Reopening tab 0 keeps selectedProvince, selectedCity and selectedArea, so
                    // bindItem still marks the earlier province; only the tab texts are reset.
                    tabLayout.getTabAt(0).setText("请选择");
                    tabLayout.getTabAt(1).setText("");
                    tabLayout.getTabAt(2).setText("");
                    break;
                case 1:

                    // Without a chosen province nothing is requested and the toast asks the user
                    // to pick the upper level first.
                    if (selectedProvince != null) {
                        if (listener != null) {
                            listener.onRequestCities(selectedProvince.getCode());
                        }
                        tabLayout.getTabAt(1).setText("请选择");
                        tabLayout.getTabAt(2).setText("");
                    } else {
                        Toast.makeText(context, "请您先选择上级数据", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    if (cityScroll > 0) {
                        recyclerView.smoothScrollToPosition(cityScroll);
                    }
                    break;
                case 2:
                    if (selectedProvince != null && selectedCity != null) {
                        if (listener != null) {
                            // Passes the province name, not its code, together with the city code.
                            listener.onRequestDistricts(selectedProvince.getName(), selectedCity.getCode());
                        }
                        tabLayout.getTabAt(2).setText("请选择");
                    } else {
                        Toast.makeText(context, "请您先选择上级数据", Toast.LENGTH_SHORT).show();
                    }
                    adapter.notifyDataSetChanged();
                    if (areaScroll > 0) {
                        recyclerView.smoothScrollToPosition(areaScroll);
                    }
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Rows come from items and from the tab selected at bind time; holders are cast to ItemHolder
     * because createItemHolder is the only place they are made.
     */
    class AddressAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createItemHolder(parent, viewType);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((ItemHolder) holder, position);
        }

        public ItemHolder createItemHolder(ViewGroup parent, int viewType) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.city_item_text, parent, false));
        }

        public void bindItem(final ItemHolder holder, final int position) {
            // Captured at bind time; the click handler below uses this value, so a click acts on
            // the level the row was bound for.
            final int selectedTab = tabLayout.getSelectedTabPosition();
            holder.title.setText(items.get(position).getName());
            // Text color and checkmark are reset first because a recycled holder may still show an
            // earlier selection.
            holder.title.setTextColor(textColor);
            holder.checkmark.setVisibility(View.GONE);
            switch (selectedTab) {
                case 0:
                    // Example: with a selectedProvince code of "11", only the row whose code is
                    // "11" turns selectedColor and shows the checkmark.
                    if (items.get(position) != null && selectedProvince != null && items.get(position).getCode().equals(selectedProvince.getCode())) {
                        holder.title.setTextColor(selectedColor);
                        holder.checkmark.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    if (items.get(position) != null && selectedCity != null && items.get(position).getCode().equals(selectedCity.getCode())) {
                        holder.title.setTextColor(selectedColor);
                        holder.checkmark.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    if (items.get(position) != null && selectedArea != null && items.get(position).getCode().equals(selectedArea.getCode())) {
                        holder.title.setTextColor(selectedColor);
                        holder.checkmark.setVisibility(View.VISIBLE);
                    }
                    break;
            }

            holder.container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                switch (selectedTab) {
                        case 0:
                            // Picking a province invalidates the lower levels: their selections
                            // and scroll positions are cleared and their tab titles restored.
                            selectedProvince = items.get(position);
                            selectedCity = null;
                            selectedArea = null;
                            provinceScroll = position;
                            cityScroll = -1;
                            areaScroll = -1;
                            tabLayout.getTabAt(1).setText(cityTitle);
                            tabLayout.getTabAt(2).setText(areaTitle);
                            tabLayout.getTabAt(0).setText(selectedProvince.getName());
                            // select() runs onTabSelected case 1, which clears items and calls
                            // onRequestCities with this province's code; the text set on the next
                            // line replaces the cityTitle set above.
                            tabLayout.getTabAt(1).select();
                            tabLayout.getTabAt(1).setText("请选择");
                            break;
                        case 1:
                            selectedCity = items.get(position);
                            selectedArea = null;
                            cityScroll = position;
                            // Using 0 rather than -1 makes setDistricts scroll the new district
                            // list to the top.
                            areaScroll = 0;
                            tabLayout.getTabAt(2).setText(areaTitle);
                            tabLayout.getTabAt(1).setText(selectedCity.getName());
                            // select() runs onTabSelected case 2, which clears items and requests
                            // districts for the chosen province and city.
                            tabLayout.getTabAt(2).select();
                            tabLayout.getTabAt(2).setText("请选择");
                            break;
                        case 2:
                            selectedArea = items.get(position);
                            areaScroll = position;
                            tabLayout.getTabAt(2).setText(selectedArea.getName());
                            // The tab stays on 2 and no new list arrives, so rebinding is what
                            // moves the checkmark to the clicked row.
                            notifyDataSetChanged();
                            notifyAddressSelected();
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero while a request is pending, since selecting a tab clears items.
            return items.size();
        }

        /**
         * Views come from the city_item_text layout; container is the part that takes the row
         * click.
         */
        class ItemHolder extends RecyclerView.ViewHolder {
            TextView title;
            ImageView checkmark;
            RelativeLayout container;

            ItemHolder(View itemView) {
                super(itemView);
                title = (TextView) itemView.findViewById(R.id.itemTvTitle);
                checkmark = (ImageView) itemView.findViewById(R.id.selectimg);
                container = (RelativeLayout) itemView.findViewById(R.id.selectitem);
            }
        }
    }

    /**
     * 回调接口
     */
    public interface OnAddressPickerListener {

        /**
         * 请求一级分类
         */
        void onRequestProvinces();

        /**
         * 请求二级分类
         */
        void onRequestCities(String provinceCode);


        /**
         * 请求三级分类数据
         */
        void onRequestDistricts(String province, String cityCode);


        /**
         * 选择完成
         */
        void onAddressSelected(String address, String provinceCode, String cityCode, String districtCode);

        /**
         * 关闭
         */
        void onClose();
    }

    /**
     * Joins the three names with single spaces plus a trailing space, for example "A B C ", and
     * passes the three codes alongside. It relies on all three selections being non-null and is
     * called only from a district click.
     */
    private void notifyAddressSelected() {
        if (listener != null) {
            listener.onAddressSelected(
                    selectedProvince.getName() + " " + selectedCity.getName() + " " + selectedArea.getName() + " ",
                    selectedProvince.getCode(),
                    selectedCity.getCode(),
                    selectedArea.getCode());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dropping the data means setProvinces must run again with a non-empty list before
        // setCities or setDistricts can be used.
        addressData = null;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null stops every callback, the data
     * requests included.
     */
    public void setOnAddressPickerSure(OnAddressPickerListener addressPickerSure) {
        listener = addressPickerSure;
    }
}
