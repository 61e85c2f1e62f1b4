/*
 * Connects the seller screens to their presenters. The builder collects an AppModule and an
 * AppComponent, build checks that both are set, and initialize creates every provider and injector
 * once. Data flows from AppModule through one data-manager provider into each presenter factory.
 * Each injector wraps one presenter provider, so several screens share a provider wherever the
 * same one is passed to more than one injector. Each inject overload only forwards its target to
 * the matching injector, so all wiring happens in initialize and must be complete before any
 * inject call.
 */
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
import com.bravilor.smarttown.sellermodule.presenter.ConvenientPhonePresenterFactory;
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

public final class DaggerSellerComponent implements SellerComponent {
  /**
   * The root provider that every presenter factory below receives; on each get it reads the data
   * manager from the AppModule given to the builder.
   */
  private Provider<BaseDataManager> dataManagerProvider;

  /**
   * Holds the ConvenientPhonePresenter from ConvenientPhonePresenterFactory, and that is the
   * presenter PositionFragment receives.
   */
  private Provider<ConvenientPhonePresenter> convenientPhonePresenterProvider;

  private dagger.MembersInjector<PositionFragment> positionFragmentMembersInjector;

  private Provider<CompanyPresenter> companyPresenterProvider;

  private dagger.MembersInjector<SellerCooperationActivity> sellerCooperationActivityMembersInjector;

  /**
   * Shared by three injectors: SellerTrainActivity, ReleaseTrainActivity and SellerTrainFragment
   * all take presenters from this one provider.
   */
  private Provider<TrainPresenter> trainPresenterProvider;

  private dagger.MembersInjector<SellerTrainActivity> sellerTrainActivityMembersInjector;

  private dagger.MembersInjector<ReleaseTrainActivity> releaseTrainActivityMembersInjector;

  /**
   * Shared by the SignUpPersonActivity and SellerTrainDetailsActivity injectors.
   */
  private Provider<SignUpPresenter> signUpPresenterProvider;

  private dagger.MembersInjector<SignUpPersonActivity> signUpPersonActivityMembersInjector;

  private dagger.MembersInjector<SellerTrainDetailsActivity> sellerTrainDetailsActivityMembersInjector;

  private Provider<PositionPresenter2> positionPresenter2Provider;

  private dagger.MembersInjector<SellerPosFragment> sellerPosFragmentMembersInjector;

  private Provider<PositionPresenter> positionPresenterProvider;

  private dagger.MembersInjector<PositionDetailActivity> positionDetailActivityMembersInjector;

  private Provider<ResumePresenter2> resumePresenter2Provider;

  private dagger.MembersInjector<ResumeActivity> resumeActivityMembersInjector;

  private Provider<ResumePresenter> resumePresenterProvider;

  private dagger.MembersInjector<PerRreviewResumAcrivity> perRreviewResumAcrivityMembersInjector;

  private Provider<JobPresenter> jobPresenterProvider;

  private dagger.MembersInjector<ReleaseActivity> releaseActivityMembersInjector;

  /**
   * Shared by the offline and online commodity fragment injectors.
   */
  private Provider<CommodityPresenter> commodityPresenterProvider;

  private dagger.MembersInjector<OffLineCommodityFragment> offLineCommodityFragmentMembersInjector;

  private dagger.MembersInjector<OnlineCommodityFragment> onlineCommodityFragmentMembersInjector;

  private Provider<CommodityPresenter2> commodityPresenter2Provider;

  private dagger.MembersInjector<ReleaseCommodityActivity> releaseCommodityActivityMembersInjector;

  private Provider<CollectPresenter> collectPresenterProvider;

  private dagger.MembersInjector<CommodityDetailsActivity> commodityDetailsActivityMembersInjector;

  private Provider<MerchantPresenter> merchantPresenterProvider;

  private dagger.MembersInjector<MerchantDetailActivity> merchantDetailActivityMembersInjector;

  private dagger.MembersInjector<SellerTrainFragment> sellerTrainFragmentMembersInjector;

  /**
   * Private, so components come only from the builder. The assert runs only when JVM assertions
   * are enabled. Without them, a null builder instead fails inside initialize with a
   * NullPointerException when builder.appModule is read.
   */
  private DaggerSellerComponent(SellerComponentBuilder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns a new builder on each call; both appModule and appComponent must be set on it before
   * build succeeds.
   */
  public static SellerComponentBuilder builder() {  
    return new SellerComponentBuilder();
  }

  /**
   * Order matters here: each create call receives the value a field holds at that moment, so every
   * provider must be assigned before any injector that uses it. Moving an injector line above its
   * provider's assignment would hand that injector null. The data-manager provider comes first
   * because every presenter factory takes it.
   */
  private void initialize(final SellerComponentBuilder builder) {  

    // DataManagerFactory keeps no cached instance, so this provider calls getDataManager on every
    // get. That getter returns a field set once in AppModule's constructor, so every get yields
    // the data manager the module was built with.
    this.dataManagerProvider = DataManagerFactory.create(builder.appModule);

    // Each presenter factory gets a no-op members injector, so any member injection it runs on a
    // new presenter does nothing; the data-manager provider is its one real dependency.
    this.convenientPhonePresenterProvider = ConvenientPhonePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.positionFragmentMembersInjector = PositionFragmentInjector.create(convenientPhonePresenterProvider);

    this.companyPresenterProvider = CompanyPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.sellerCooperationActivityMembersInjector =
        SellerCooperationActivityMembersInjector.create(companyPresenterProvider);

    // Created once here and reused by three injectors, including the SellerTrainFragment injector
    // at the end of this method.
    this.trainPresenterProvider = TrainPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.sellerTrainActivityMembersInjector =
        SellerTrainActivityMembersInjector.create(trainPresenterProvider);

    this.releaseTrainActivityMembersInjector =
        ReleaseTrainActivityMembersInjector.create(trainPresenterProvider);

    this.signUpPresenterProvider = SignUpPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.signUpPersonActivityMembersInjector =
        SignUpPersonActivityMembersInjector.create(signUpPresenterProvider);

    // Uses the same sign-up provider as the line above, so both activities draw their presenters
    // from one factory.
    this.sellerTrainDetailsActivityMembersInjector =
        SellerTrainDetailsActivityMembersInjector.create(signUpPresenterProvider);

    // The numbered factories are separate bindings. PositionPresenter2 feeds SellerPosFragment,
    // while PositionPresenter below feeds PositionDetailActivity. The resume and commodity pairs
    // are split the same way, so pick the numbered or plain provider to match the screen.
    this.positionPresenter2Provider =
        PositionPresenterFactory2.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.sellerPosFragmentMembersInjector =
        SellerPosFragmentInjector.create(positionPresenter2Provider);

    this.positionPresenterProvider =
        PositionPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.positionDetailActivityMembersInjector =
        PositionDetailActivityMembersInjector.create(positionPresenterProvider);

    this.resumePresenter2Provider =
        ResumePresenterFactory2.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.resumeActivityMembersInjector =
        ResumeActivityMembersInjector.create(resumePresenter2Provider);

    this.resumePresenterProvider = ResumePresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.perRreviewResumAcrivityMembersInjector =
        PerRreviewResumAcrivityMembersInjector.create(resumePresenterProvider);

    this.jobPresenterProvider = JobPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.releaseActivityMembersInjector =
        ReleaseActivityMembersInjector.create(jobPresenterProvider);

    this.commodityPresenterProvider =
        CommodityPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.offLineCommodityFragmentMembersInjector =
        OffLineCommodityFragmentInjector.create(commodityPresenterProvider);

    // Receives the same provider as the offline fragment's injector above, so both fragments are
    // served by one commodity presenter factory.
    this.onlineCommodityFragmentMembersInjector =
        OnlineCommodityFragmentInjector.create(commodityPresenterProvider);

    this.commodityPresenter2Provider =
        CommodityPresenterFactory2.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.releaseCommodityActivityMembersInjector =
        ReleaseCommodityActivityMembersInjector.create(commodityPresenter2Provider);

    this.collectPresenterProvider = CollectPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.commodityDetailsActivityMembersInjector =
        CommodityDetailsActivity_MembersInjector.create(collectPresenterProvider);

    this.merchantPresenterProvider =
        MerchantPresenterFactory.create(dagger.internal.MembersInjectors.noOp(), dataManagerProvider);

    this.merchantDetailActivityMembersInjector =
        MerchantDetailActivity_MembersInjector.create(merchantPresenterProvider);

    // Reuses trainPresenterProvider instead of creating a second train factory. It can stay last
    // because it only needs that field to have been assigned earlier.
    this.sellerTrainFragmentMembersInjector =
        SellerTrainFragmentInjector.create(trainPresenterProvider);
  }

  /**
   * Forwards to the injector set up in initialize, as every overload below does. Adding a screen
   * therefore takes a field, a line in initialize, a method in SellerComponent and an overload
   * here.
   */
  @Override
  public void inject(PositionFragment positionFragment) {
    positionFragmentMembersInjector.injectMembers(positionFragment);
  }

  @Override
  public void inject(SellerCooperationActivity sellerCooperationActivity) {
    sellerCooperationActivityMembersInjector.injectMembers(sellerCooperationActivity);
  }

  @Override
  public void inject(ReleaseTrainActivity releaseTrainActivity) {
    releaseTrainActivityMembersInjector.injectMembers(releaseTrainActivity);
  }

  @Override
  public void inject(SignUpPersonActivity signUpPersonActivity) {
    signUpPersonActivityMembersInjector.injectMembers(signUpPersonActivity);
  }

  @Override
  public void inject(SellerTrainDetailsActivity sellerTrainDetailsActivity) {
    sellerTrainDetailsActivityMembersInjector.injectMembers(sellerTrainDetailsActivity);
  }

  @Override
  public void inject(SellerPosFragment sellerPosFragment) {
    sellerPosFragmentMembersInjector.injectMembers(sellerPosFragment);
  }

  @Override
  public void inject(PositionDetailActivity positionDetailActivity) {
    positionDetailActivityMembersInjector.injectMembers(positionDetailActivity);
  }

  @Override
  public void inject(ResumeActivity resumeActivity) {
    resumeActivityMembersInjector.injectMembers(resumeActivity);
  }

  @Override
  public void inject(PerRreviewResumAcrivity perRreviewResumAcrivity) {
    perRreviewResumAcrivityMembersInjector.injectMembers(perRreviewResumAcrivity);
  }

  @Override
  public void inject(ReleaseActivity releaseActivity) {
    releaseActivityMembersInjector.injectMembers(releaseActivity);
  }

  @Override
  public void inject(OffLineCommodityFragment offLineCommodityFragment) {
    offLineCommodityFragmentMembersInjector.injectMembers(offLineCommodityFragment);
  }

  @Override
  public void inject(OnlineCommodityFragment onlineCommodityFragment) {
    onlineCommodityFragmentMembersInjector.injectMembers(onlineCommodityFragment);
  }

  @Override
  public void inject(ReleaseCommodityActivity releaseCommodityActivity) {
    releaseCommodityActivityMembersInjector.injectMembers(releaseCommodityActivity);
  }

  @Override
  public void inject(CommodityDetailsActivity activity) {
    commodityDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MerchantDetailActivity merchantDetailActivity) {
    merchantDetailActivityMembersInjector.injectMembers(merchantDetailActivity);
  }

  @Override
  public void inject(SellerTrainFragment sellerTrainFragment) {
    sellerTrainFragmentMembersInjector.injectMembers(sellerTrainFragment);
  }

  /**
   * Calling a setter again replaces the earlier value. Each build returns a new component with its
   * own providers, built from the current appModule.
   */
  public static final class SellerComponentBuilder {
    private AppModule appModule;

    private AppComponent baseComponent;

    private SellerComponentBuilder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing type. appModule is checked
     * before appComponent, so when both are missing the message names AppModule.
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

    /**
     * Rejects null at once through Preconditions.checkNotNull, which throws NullPointerException;
     * build's null check therefore catches only a setter that was never called.
     */
    public SellerComponentBuilder appModule(AppModule appModule) {
      this.appModule = dagger.internal.Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Follows the same null rule as appModule; build refuses to run until this has been set.
     */
    public SellerComponentBuilder appComponent(AppComponent baseComponent) {
      this.baseComponent = dagger.internal.Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }
}
