/*
 * Opens the region picker when the select button is tapped and shows the picked province, city and
 * area joined by spaces. The launch uses request code 1, and only a result code of 200 updates the
 * text.
 */
package com.bravilor.smarttown.composition.resume.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bravilor.common.base.BaseActivity;
import com.bravilor.smarttown.R;

public class AddressActivity extends BaseActivity implements View.OnClickListener {

    private TextView resultView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_select);
        resultView = (TextView) findViewById(R.id.tv_result);
        findViewById(R.id.btn_select).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_select:
                Intent intent = new Intent(this, RegionSelectActivity.class);
                // Request code 1 is the value onActivityResult matches below.
                startActivityForResult(intent, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // Only result code 200 counts as a pick. Any other code leaves the shown text
                // unchanged.
                if (resultCode == 200) {
                    String province = data.getStringExtra("region_province");
                    String city = data.getStringExtra("region_city");
                    String area = data.getStringExtra("region_area");

                    // For example, province "A", city "B" and area "C" show as "A B C". A missing
                    // extra shows as the text "null".
                    resultView.setText(province + " " + city + " " + area);
                }
                break;
        }
    }
}
