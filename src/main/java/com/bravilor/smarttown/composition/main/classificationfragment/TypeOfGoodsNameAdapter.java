/*
 * Shows each type-name string in the goods_type_name view of the row layout passed to the
 * constructor.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.base.baseadapter.BaseQuickAdapter;
import com.bravilor.common.base.baseadapter.BaseViewHolder;
import com.bravilor.smarttown.R;

public class TypeOfGoodsNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * convert writes into R.id.goods_type_name, so the layout given here needs a view with that
     * ID.
     */
    public TypeOfGoodsNameAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item, int position) {
        helper.setText(R.id.goods_type_name, item);
    }
}
