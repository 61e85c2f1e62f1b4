package com.bravilor.smarttown.sellermodule.module;

import com.bravilor.common.AppComponent;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.CommodityDetailsActivity_MembersInjector;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.MerchantDetailActivity_MembersInjector;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivity;
import com.bravilor.smarttown.sellermodule.activity.PerRreviewResumAcrivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivity;
import com.bravilor.smarttown.sellermodule.activity.PositionDetailActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseCommodityActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.ReleaseTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.ReleaseTrainActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivity;
import com.bravilor.smarttown.sellermodule.activity.ResumeActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerCooperationActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivity;
import com.bravilor.smarttown.sellermodule.activity.SellerTrainDetailsActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.activity.SignUpPersonActivity;
import com.bravilor.smarttown.sellermodule.activity.SignUpPersonActivityMembersInjector;
import com.bravilor.smarttown.sellermodule.presenter.CollectPresenter;
import com.bravilor.smarttown.sellermodule.presenter.CollectPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter2;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenterFactory2;
import com.bravilor.smarttown.sellermodule.presenter.CompanyPresenter;
import com.bravilor.smarttown.sellermodule.presenter.CompanyPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.ConvenientPhonePresenter;
import com.bravilor.smarttown.sellermodule.presenter.JobPresenter;
import com.bravilor.smarttown.sellermodule.presenter.JobPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.MerchantPresenter;
import com.bravilor.smarttown.sellermodule.presenter.MerchantPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter2;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.PositionPresenterFactory2;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter2;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.ResumePresenterFactory2;
import com.bravilor.smarttown.sellermodule.presenter.SellerPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenter;
import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenterFactory;
import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;
import com.bravilor.smarttown.sellermodule.presenter.TrainPresenterFactory;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OffLineCommodityFragmentInjector;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragment;
import com.bravilor.smarttown.sellermodule.fragment.OnlineCommodityFragmentInjector;
import com.bravilor.smarttown.sellermodule.fragment.PositionFragment;
import com.bravilor.smarttown.sellermodule.fragment.PositionFragmentInjector;
import com.bravilor.smarttown.sellermodule.fragment.SellerPosFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerPosFragmentInjector;
import com.bravilor.smarttown.sellermodule.fragment.SellerTrainFragment;
import com.bravilor.smarttown.sellermodule.fragment.SellerTrainFragmentInjector;

import javax.inject.Provider;

/**
 * Builds every presenter provider and member injector once, in initialize. Each inject call then
 * hands its target to the injector prepared for that type. A new component built by the builder
 * gets its own new set of providers.
 */
public final class DaggerSellerComponent implements SellerComponent {
  /**
   * Shared by every presenter factory below, so all presenters in one component read the same data
   * manager source.
   */
  private Provider<BaseDataManager> dataManagerProvider;

  /**
   * Despite its name, this field holds the ConvenientPhonePresenter from SellerPresenterFactory,
   * and that is the presenter PositionFragment receives.
   */
  private Provider<ConvenientPhonePresenter> sellerPresenterProvider;

  private a.a_2<PositionFragment> positionFragmentMembersInjector;

  private Provider<CompanyPresenter> companyPresenterProvider;

  private a.a_2<SellerCooperationActivity> sellerCooperationActivityMembersInjector;

  /**
   * Used by three injectors: SellerTrainActivity, ReleaseTrainActivity and SellerTrainFragment.
   */
  private Provider<TrainPresenter> trainPresenterProvider;

  private a.a_2<SellerTrainActivity> sellerTrainActivityMembersInjector;

  private a.a_2<ReleaseTrainActivity> releaseTrainActivityMembersInjector;

  /**
   * Shared by SignUpPersonActivity and SellerTrainDetailsActivity.
   */
  private Provider<SignUpPresenter> signUpPresenterProvider;

  private a.a_2<SignUpPersonActivity> signUpPersonActivityMembersInjector;

  private a.a_2<SellerTrainDetailsActivity> sellerTrainDetailsActivityMembersInjector;

  private Provider<PositionPresenter2> positionPresenter2Provider;

  private a.a_2<SellerPosFragment> sellerPosFragmentMembersInjector;

  private Provider<PositionPresenter> positionPresenterProvider;

  private a.a_2<PositionDetailActivity> positionDetailActivityMembersInjector;

  private Provider<ResumePresenter2> resumePresenter2Provider;

  private a.a_2<ResumeActivity> resumeActivityMembersInjector;

  private Provider<ResumePresenter> resumePresenterProvider;

  private a.a_2<PerRreviewResumAcrivity> perRreviewResumAcrivityMembersInjector;

  private Provider<JobPresenter> jobPresenterProvider;

  private a.a_2<ReleaseActivity> releaseActivityMembersInjector;

  /**
   * Shared by both the offline and the online commodity fragments.
   */
  private Provider<CommodityPresenter> commodityPresenterProvider;

  private a.a_2<OffLineCommodityFragment> offLineCommodityFragmentMembersInjector;

  private a.a_2<OnlineCommodityFragment> onlineCommodityFragmentMembersInjector;

  private Provider<CommodityPresenter2> commodityPresenter2Provider;

  private a.a_2<ReleaseCommodityActivity> releaseCommodityActivityMembersInjector;

  private Provider<CollectPresenter> collectPresenterProvider;

  private a.a_2<CommodityDetailsActivity> commodityDetailsActivityMembersInjector;

  private Provider<MerchantPresenter> merchantPresenterProvider;

  private a.a_2<MerchantDetailActivity> merchantDetailActivityMembersInjector;

  private a.a_2<SellerTrainFragment> sellerTrainFragmentMembersInjector;

  /**
   * Only reachable through builder().build(), which has already checked that both modules are set.
   */
  private DaggerSellerComponent(SellerComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static SellerComponentBuilder builder() {  
    return new SellerComponentBuilder();
  }

  /**
   * Order matters. Java passes each field's current value into create, so dataManagerProvider must
   * be assigned before any presenter factory, and each provider before the injectors that take it.
   * Moving an injector above its provider would hand it null.
   */
  private void initialize(final SellerComponentBuilder builder) {  

    // builder.appModule cannot be null here, because build() throws before constructing the
    // component.
    this.dataManagerProvider = DataManagerFactory.create(builder.appModule);

    this.sellerPresenterProvider = SellerPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.positionFragmentMembersInjector = PositionFragmentInjector.create(sellerPresenterProvider);

    this.companyPresenterProvider = CompanyPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.sellerCooperationActivityMembersInjector =
        SellerCooperationActivityMembersInjector.create(companyPresenterProvider);

    this.trainPresenterProvider = TrainPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.sellerTrainActivityMembersInjector =
        SellerTrainActivityMembersInjector.create(trainPresenterProvider);

    this.releaseTrainActivityMembersInjector =
        ReleaseTrainActivityMembersInjector.create(trainPresenterProvider);

    this.signUpPresenterProvider = SignUpPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.signUpPersonActivityMembersInjector =
        SignUpPersonActivityMembersInjector.create(signUpPresenterProvider);

    this.sellerTrainDetailsActivityMembersInjector =
        SellerTrainDetailsActivityMembersInjector.create(signUpPresenterProvider);

    this.positionPresenter2Provider =
        PositionPresenterFactory2.create(a.a.c.a(), dataManagerProvider);

    this.sellerPosFragmentMembersInjector =
        SellerPosFragmentInjector.create(positionPresenter2Provider);

    this.positionPresenterProvider =
        PositionPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.positionDetailActivityMembersInjector =
        PositionDetailActivityMembersInjector.create(positionPresenterProvider);

    this.resumePresenter2Provider =
        ResumePresenterFactory2.create(a.a.c.a(), dataManagerProvider);

    this.resumeActivityMembersInjector =
        ResumeActivityMembersInjector.create(resumePresenter2Provider);

    this.resumePresenterProvider = ResumePresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.perRreviewResumAcrivityMembersInjector =
        PerRreviewResumAcrivityMembersInjector.create(resumePresenterProvider);

    this.jobPresenterProvider = JobPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.releaseActivityMembersInjector =
        ReleaseActivityMembersInjector.create(jobPresenterProvider);

    this.commodityPresenterProvider =
        CommodityPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.offLineCommodityFragmentMembersInjector =
        OffLineCommodityFragmentInjector.create(commodityPresenterProvider);

    this.onlineCommodityFragmentMembersInjector =
        OnlineCommodityFragmentInjector.create(commodityPresenterProvider);

    this.commodityPresenter2Provider =
        CommodityPresenterFactory2.create(a.a.c.a(), dataManagerProvider);

    this.releaseCommodityActivityMembersInjector =
        ReleaseCommodityActivityMembersInjector.create(commodityPresenter2Provider);

    this.collectPresenterProvider = CollectPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.commodityDetailsActivityMembersInjector =
        CommodityDetailsActivity_MembersInjector.create(collectPresenterProvider);

    this.merchantPresenterProvider =
        MerchantPresenterFactory.create(a.a.c.a(), dataManagerProvider);

    this.merchantDetailActivityMembersInjector =
        MerchantDetailActivity_MembersInjector.create(merchantPresenterProvider);

    // Relies on trainPresenterProvider having been assigned earlier in this method.
    this.sellerTrainFragmentMembersInjector =
        SellerTrainFragmentInjector.create(trainPresenterProvider);
  }

  /**
   * Each inject delegates to an injector that always exists, because the constructor runs
   * initialize before the instance is returned.
   */
  @Override
  public void inject(PositionFragment positionFragment) {
    positionFragmentMembersInjector.a(positionFragment);
  }

  @Override
  public void inject(SellerCooperationActivity sellerCooperationActivity) {
    sellerCooperationActivityMembersInjector.a(sellerCooperationActivity);
  }

  @Override
  public void inject(ReleaseTrainActivity releaseTrainActivity) {
    releaseTrainActivityMembersInjector.a(releaseTrainActivity);
  }

  @Override
  public void inject(SignUpPersonActivity signUpPersonActivity) {
    signUpPersonActivityMembersInjector.a(signUpPersonActivity);
  }

  @Override
  public void inject(SellerTrainDetailsActivity sellerTrainDetailsActivity) {
    sellerTrainDetailsActivityMembersInjector.a(sellerTrainDetailsActivity);
  }

  @Override
  public void inject(SellerPosFragment sellerPosFragment) {
    sellerPosFragmentMembersInjector.a(sellerPosFragment);
  }

  @Override
  public void inject(PositionDetailActivity positionDetailActivity) {
    positionDetailActivityMembersInjector.a(positionDetailActivity);
  }

  @Override
  public void inject(ResumeActivity resumeActivity) {
    resumeActivityMembersInjector.a(resumeActivity);
  }

  @Override
  public void inject(PerRreviewResumAcrivity perRreviewResumAcrivity) {
    perRreviewResumAcrivityMembersInjector.a(perRreviewResumAcrivity);
  }

  @Override
  public void inject(ReleaseActivity releaseActivity) {
    releaseActivityMembersInjector.a(releaseActivity);
  }

  @Override
  public void inject(OffLineCommodityFragment offLineCommodityFragment) {
    offLineCommodityFragmentMembersInjector.a(offLineCommodityFragment);
  }

  @Override
  public void inject(OnlineCommodityFragment onlineCommodityFragment) {
    onlineCommodityFragmentMembersInjector.a(onlineCommodityFragment);
  }

  @Override
  public void inject(ReleaseCommodityActivity releaseCommodityActivity) {
    releaseCommodityActivityMembersInjector.a(releaseCommodityActivity);
  }

  @Override
  public void inject(CommodityDetailsActivity activity) {
    commodityDetailsActivityMembersInjector.a(activity);
  }

  @Override
  public void inject(MerchantDetailActivity merchantDetailActivity) {
    merchantDetailActivityMembersInjector.a(merchantDetailActivity);
  }

  @Override
  public void inject(SellerTrainFragment sellerTrainFragment) {
    sellerTrainFragmentMembersInjector.a(sellerTrainFragment);
  }

  /**
   * Both setters must be called before build(); a second call to either one replaces the earlier
   * value.
   */
  public static final class SellerComponentBuilder {
    private AppModule appModule;

    private AppComponent baseComponent;

    private SellerComponentBuilder() {}

    /**
     * Throws IllegalStateException naming the missing type if either module is unset. Every
     * successful call returns a new component with new providers.
     */
    public SellerComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (baseComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSellerComponent(this);
    }

    public SellerComponentBuilder appModule(AppModule appModule) {
      this.appModule = a.a.d.a(appModule);
      return this;
    }

    public SellerComponentBuilder baseComponent(AppComponent baseComponent) {
      this.baseComponent = a.a.d.a(baseComponent);
      return this;
    }
  }
}
