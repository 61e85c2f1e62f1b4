/*
 * A BaseActivity subclass whose only member is the getLayoutId override, which returns 0.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import com.bravilor.common.base.BaseActivity;

public class MatterActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
