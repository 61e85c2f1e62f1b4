/*
 * Lets a CommonProductFragment be passed in to receive its injected members.
 */
package com.bravilor.smarttown.composition.socialserve.injection;

import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment;

/**
 * 公共配套：社会服务
 */

public interface ProductFragmentInjector {
    void inject(CommonProductFragment fragment);
}
