/*
 * Lets a CommonServicesFragment be passed in to receive its injected members.
 */
package com.bravilor.smarttown.composition.socialserve.injection;

import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment;

/**
 * 公共配套：社会服务
 */

public interface ServicesFragmentInjector {
    void inject(CommonServicesFragment fragment);
}
