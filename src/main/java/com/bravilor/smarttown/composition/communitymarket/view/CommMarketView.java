/*
 * Marker view type for the community market screen, adding nothing to BaseView.
 */
package com.bravilor.smarttown.composition.communitymarket.view;

import com.bravilor.common.base.BaseView;

public interface CommMarketView extends BaseView{
}
