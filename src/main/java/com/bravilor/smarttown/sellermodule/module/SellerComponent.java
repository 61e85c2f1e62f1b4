/*
 * Lists the screens the seller component can fill, one inject overload per activity or fragment
 * class; DaggerSellerComponent implements each one by handing the target to that class's members
 * injector.
 */
package com.bravilor.smarttown.sellermodule.module;

import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.SignUpPersonActivity;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.PositionFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerPosFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerTrainFragment;

/**
 * The compiler picks an overload from the argument's declared type. A screen held in a variable of
 * a supertype matches none of these methods and will not compile, so declare or cast it as the
 * concrete class first.
 */
public interface SellerComponent {

    void inject(PositionFragment positionFragment);

    void inject(SellerCooperationActivity sellerCooperationActivity);

    void inject(ReleaseTrainActivity releaseTrainActivity);

    void inject(SignUpPersonActivity signUpPersonActivity);

    void inject(SellerTrainDetailsActivity sellerTrainDetailsActivity);

    void inject(SellerPosFragment sellerPosFragment);

    void inject(PositionDetailActivity positionDetailActivity);

    void inject(ResumeActivity resumeActivity);

    void inject(PerRreviewResumAcrivity perRreviewResumAcrivity);

    void inject(ReleaseActivity releaseActivity);

    void inject(OffLineCommodityFragment offLineCommodityFragment);

    void inject(OnlineCommodityFragment onlineCommodityFragment);

    void inject(ReleaseCommodityActivity releaseCommodityActivity);

    /**
     * The different parameter name has no effect; the implementation routes this target to the
     * injector built from the collect presenter provider.
     */
    void inject(CommodityDetailsActivity activity);

    void inject(MerchantDetailActivity activity);

    void inject(SellerTrainFragment sellerTrainFragment);
}
