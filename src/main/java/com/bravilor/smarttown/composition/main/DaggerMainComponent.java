/*
 * Wires an Android app's screens to their presenters through Dagger, implementing MainComponent. A
 * Builder must be given both a MainModule and an AppComponent. build() passes the builder to the
 * constructor, whose initialize step reads both inputs once and creates every provider and members
 * injector, storing each in a field that is not reassigned afterwards. Presenter providers rest on
 * a BaseDataManager provider from the module, and some also on a Context provider that asks the
 * AppComponent; a DataManager provider also asks the AppComponent. Each inject overload hands its
 * screen to the single injector kept for that type.
 */
package com.bravilor.smarttown.composition.main;

import android.content.Context;

import com.bravilor.common.AppComponent;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.DataManager;
import com.bravilor.smarttown.composition.communitymarket.presenter.CommMarketPresenter;
import com.bravilor.smarttown.composition.communitymarket.presenter.CommMarketPresenterFactory;
import com.bravilor.smarttown.composition.communitymarket.view.CommMarketFragment;
import com.bravilor.smarttown.composition.communitymarket.view.CommMarketFragmentMembersInjector;
import com.bravilor.smarttown.composition.communityserve.presenter.ArticlePresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.ArticlePresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.BuildingInfoPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.BuildingInfoPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.BusinessJobPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.CollectionPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.CollectionPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.BusinessJobPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.CommunityServicePresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.CommunityServicePresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.ComplaintPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.ComplaintPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.ConvenientPhonePresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.ConvenientPhonePresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.EduListPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.EduListPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.EduPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.EduPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.GovernNewsPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.GovernNewsPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideDetailPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideDetailPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideListPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.GuideListPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.JobPositionPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.JobPositionPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeDetailPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeDetailPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeListPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.NoticeListPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.PersonResumePresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.ResidentCertificationPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.ResidentCertificationPresenterFactory;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryDetailPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryDetailPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryPresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.SceneryPresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.presenter.ServicePresenter;
import com.bravilor.smarttown.composition.communityserve.presenter.ServicePresenter_Factory;
import com.bravilor.smarttown.composition.communityserve.view.ApplicationManagerActivity;
import com.bravilor.smarttown.composition.communityserve.view.CanpanyRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.CanpanyRecruitFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.CommServeFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommServeFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ConveniencePhoneActivity;
import com.bravilor.smarttown.composition.communityserve.view.ConveniencePhoneActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.EduDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.EduDetailActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.EducationListFragment;
import com.bravilor.smarttown.composition.communityserve.view.EducationListFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ElegantActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ElegantAlbumActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantAlbumActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ElegantReleseActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantReleseActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsFragment;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.GuideActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.GuideDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideDetailActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.PersonRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.PersonRecruitFragment_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityserve.view.RoomNumSelectActivity;
import com.bravilor.smarttown.composition.communityserve.view.RoomNumSelectActivity_MembersInjector;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.PageDetailPresenter;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.PageDetailPresenterFactory;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.YellowPagePresenter;
import com.bravilor.smarttown.composition.communityyellowpage.presenter.YellowPagePresenterFactory;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragment;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragmentMembersInjector;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivityMembersInjector;
import com.bravilor.smarttown.composition.integralRelated.presenter.GoodsListPresenter;
import com.bravilor.smarttown.composition.integralRelated.presenter.GoodsListPresenter_Factory;
import com.bravilor.smarttown.composition.integralRelated.presenter.IntegralHistoryPresenter;
import com.bravilor.smarttown.composition.integralRelated.presenter.IntegralHistoryPresenter_Factory;
import com.bravilor.smarttown.composition.integralRelated.view.IntegralStoreActivity;
import com.bravilor.smarttown.composition.integralRelated.view.IntegralStoreActivityMembersInjector;
import com.bravilor.smarttown.composition.integralRelated.view.MyIntegralActivity;
import com.bravilor.smarttown.composition.integralRelated.view.MyIntegralActivityMembersInjector;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostDetailsPresenter;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostDetailsPresenterFactory;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostListPresenter;
import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostListPresenterFactory;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivityMembersInjector;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostDetailsActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostDetailsActivityMembersInjector;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity_MembersInjector;
import com.bravilor.smarttown.composition.location.city.CityLocationPresenter;
import com.bravilor.smarttown.composition.location.city.CityLocationPresenter_Factory;
import com.bravilor.smarttown.composition.location.community.CommunityActivity;
import com.bravilor.smarttown.composition.location.community.CommunityActivity_MembersInjector;
import com.bravilor.smarttown.composition.location.community.CommunityPresenter;
import com.bravilor.smarttown.composition.location.community.CommunityPresenter_Factory;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.login.LoginActivity_MembersInjector;
import com.bravilor.smarttown.composition.login.LoginPresenter;
import com.bravilor.smarttown.composition.login.LoginPresenter_Factory;
import com.bravilor.smarttown.composition.login.forget.ForgetActivity;
import com.bravilor.smarttown.composition.login.forget.ForgetActivity_MembersInjector;
import com.bravilor.smarttown.composition.login.forget.ForgetPresenter;
import com.bravilor.smarttown.composition.login.forget.ForgetPresenter_Factory;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.login.regist.RegistActivity_MembersInjector;
import com.bravilor.smarttown.composition.login.regist.RegistPresenter;
import com.bravilor.smarttown.composition.login.regist.RegistPresenter_Factory;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsFragment;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsFragment_MembersInjector;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsPresenter;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenter;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenter2;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenterFactory2;
import com.bravilor.smarttown.composition.me.presenter.DeliveryRecordsPresenter;
import com.bravilor.smarttown.composition.me.presenter.DeliveryRecordsPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.HistoryFeedbackPresenter;
import com.bravilor.smarttown.composition.me.presenter.HistoryFeedbackPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.LogoutPresenter;
import com.bravilor.smarttown.composition.me.presenter.LogoutPresenter_Factory;
import com.bravilor.smarttown.composition.me.presenter.PasswordPresenter;
import com.bravilor.smarttown.composition.me.presenter.PasswordPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.PhonePresenter;
import com.bravilor.smarttown.composition.me.presenter.PhonePresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.ProfilePresenter;
import com.bravilor.smarttown.composition.me.presenter.ProfilePresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2_Factory;
import com.bravilor.smarttown.composition.me.presenter.SuggestionPresenter;
import com.bravilor.smarttown.composition.me.presenter.SuggestionPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.UserInfoPresenter;
import com.bravilor.smarttown.composition.me.presenter.UserInfoPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.UserMsgPresenter;
import com.bravilor.smarttown.composition.me.presenter.UserMsgPresenterFactory;
import com.bravilor.smarttown.composition.me.presenter.UserPhonePresenter;
import com.bravilor.smarttown.composition.me.presenter.UserPhonePresenterFactory;
import com.bravilor.smarttown.composition.me.view.AlterPassActivity;
import com.bravilor.smarttown.composition.me.view.AlterPassActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.AlterPhoneActivity;
import com.bravilor.smarttown.composition.me.view.AlterPhoneActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.CollectionActivity;
import com.bravilor.smarttown.composition.me.view.CollectionActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.ComplaintsDetailsActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsDetailsActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.DeliveryRecordsActivity;
import com.bravilor.smarttown.composition.me.view.DeliveryRecordsActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.MineFragment;
import com.bravilor.smarttown.composition.me.view.MineFragment_MembersInjector;
import com.bravilor.smarttown.composition.me.view.PhoneInfoActivity;
import com.bravilor.smarttown.composition.me.view.PhoneInfoActivity_MembersInjector;
import com.bravilor.smarttown.composition.me.view.RecruitActivity;
import com.bravilor.smarttown.composition.me.view.RecruitActivityMembersInjector;
import com.bravilor.smarttown.composition.me.view.RecruitDetailsActivity;
import com.bravilor.smarttown.composition.me.view.RecruitDetailsActivityMembersInjector;
import com.bravilor.smarttown.composition.me.view.ReleaseRecruityActivity;
import com.bravilor.smarttown.composition.me.view.ReleaseRecruityActivityMembersInjector;
import com.bravilor.smarttown.composition.me.view.SettingActivity;
import com.bravilor.smarttown.composition.me.view.SettingActivityMembersInjector;
import com.bravilor.smarttown.composition.me.view.UserInfoActivity;
import com.bravilor.smarttown.composition.me.view.UserInfoActivityMembersInjector;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsComFragment;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsComFragmentInjector;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsFinishFragment;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsFinishFragmentInjector;
import com.bravilor.smarttown.composition.me.view.fragment.HistoryFeedbackFragment;
import com.bravilor.smarttown.composition.me.view.fragment.HistoryFeedbackFragmentInjector;
import com.bravilor.smarttown.composition.me.view.fragment.SuggestionFeedbackFragment;
import com.bravilor.smarttown.composition.me.view.fragment.SuggestionFeedbackFragmentInjector;
import com.bravilor.smarttown.composition.messagecenter.presenter.MessageCenterPresenter;
import com.bravilor.smarttown.composition.messagecenter.presenter.MessageCenterPresenterFactory;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivity;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.PerRreviewResumAcrivity;
import com.bravilor.smarttown.composition.resume.view.PersonDescribleActivity;
import com.bravilor.smarttown.composition.resume.view.PersonDescribleActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.PersonInfoActivity;
import com.bravilor.smarttown.composition.resume.view.PersonInfoActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.PersonIntentActivity;
import com.bravilor.smarttown.composition.resume.view.PersonIntentActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.PersonSkillDescribleActivity;
import com.bravilor.smarttown.composition.resume.view.PersonSkillDescribleActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.RegionSelectActivity;
import com.bravilor.smarttown.composition.resume.view.RegionSelectActivityMembersInjector;
import com.bravilor.smarttown.composition.resume.view.PerRreviewResumAcrivity_MembersInjector;
import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter_Factory;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter_Factory;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter_Factory;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter_Factory;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.composition.search.SearchActivity_MembersInjector;
import com.bravilor.smarttown.composition.search.SearchPresenter;
import com.bravilor.smarttown.composition.search.SearchPresenter_Factory;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenter;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenterFactory;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductPresenter;
import com.bravilor.smarttown.composition.socialserve.presenter.ProductPresenterFactory;
import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenter;
import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenterFactory;
import com.bravilor.smarttown.composition.socialserve.presenter.ServicePresenterFactory;
import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment;
import com.bravilor.smarttown.composition.socialserve.view.CommonProductFragment_MembersInjector;
import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment;
import com.bravilor.smarttown.composition.socialserve.view.CommonServicesFragment_MembersInjector;
import com.bravilor.smarttown.composition.socialserve.view.ProductHomeActivity;
import com.bravilor.smarttown.composition.socialserve.view.ProductHomeActivity_MembersInjector;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity_MembersInjector;
import com.bravilor.smarttown.composition.socialserve.view.SocialServicesAndProductFragment;
import com.bravilor.smarttown.composition.socialserve.view.SocialServicesAndProductFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final, and reachable only through builder() because the constructor is private. Each built
 * instance holds its own provider and injector objects, so two components built from one builder
 * share the module and AppComponent they were given but none of the objects created in initialize.
 */
public final class DaggerMainComponent implements MainComponent {

    /**
     * Fills SplashActivity from the auto-login presenter provider. Like every injector field, it
     * is assigned once in initialize and read only by the matching inject overload.
     */
    private MembersInjector<SplashActivity> splashInjector;

    /**
     * Fills MainActivity from mainPresenterProvider alone.
     */
    private MembersInjector<MainActivity> mainInjector;

    /**
     * Fills LoginActivity from the login presenter provider, which also takes contextProvider.
     */
    private MembersInjector<LoginActivity> loginInjector;

    /**
     * Asks the AppComponent for its DataManager on each get(). Only the SearchActivity injector
     * takes it; every presenter factory takes baseDataManagerProvider instead.
     */
    private Provider<DataManager> dataManagerProvider;

    /**
     * Fills SearchActivity from two sources: the AppComponent's DataManager and the search
     * presenter provider.
     */
    private MembersInjector<SearchActivity> searchInjector;

    /**
     * Fills CloudsFragment from the clouds presenter provider.
     */
    private MembersInjector<CloudsFragment> cloudsInjector;

    /**
     * Fills RegistActivity from the RegistPresenter provider.
     */
    private MembersInjector<RegistActivity> registInjector;

    /**
     * Fills ForgetActivity from the ForgetPresenter provider.
     */
    private MembersInjector<ForgetActivity> forgetInjector;

    /**
     * Fills CommServeFragment from communityServicePresenterProvider.
     */
    private MembersInjector<CommServeFragment> commServeInjector;

    /**
     * Fills CommYellowPageFragment from yellowPagePresenterProvider.
     */
    private MembersInjector<CommYellowPageFragment> commYellowPageInjector;

    /**
     * Fills CommMarketFragment from commMarketPresenterProvider.
     */
    private MembersInjector<CommMarketFragment> commMarketInjector;

    /**
     * Fills SocialServicesAndProductFragment from the socialserve ServicePresenter provider, not
     * from the communityserve one behind ElegantReleseActivity.
     */
    private MembersInjector<SocialServicesAndProductFragment> socialServicesInjector;

    /**
     * Fills MineFragment from the user-message presenter provider and also from the module's
     * BaseDataManager provider directly.
     */
    private MembersInjector<MineFragment> mineFragmentInjector;

    /**
     * Fills GovernmentDeatailActivity from the ArticlePresenter provider.
     */
    private MembersInjector<GovernmentDeatailActivity> governmentDetailInjector;

    /**
     * Fills CityLocationActivity from cityLocationPresenterProvider.
     */
    private MembersInjector<CityLocationActivity> cityLocationInjector;

    /**
     * Fills CommunityActivity from communityPresenterProvider.
     */
    private MembersInjector<CommunityActivity> communityInjector;

    /**
     * Fills CommAnnounceFragment from the NoticeListPresenter provider.
     */
    private MembersInjector<CommAnnounceFragment> commAnnounceFragmentInjector;

    /**
     * Fills CommAnnounceDetailActivity from the NoticeDetailPresenter provider, a different type
     * from the one used by the list fragment.
     */
    private MembersInjector<CommAnnounceDetailActivity> commAnnounceDetailInjector;

    /**
     * Fills GuideActivity from guideListPresenterProvider.
     */
    private MembersInjector<GuideActivity> guideInjector;

    /**
     * Fills AlterPassActivity from the PasswordPresenter provider, one of the presenter factories
     * that also takes contextProvider.
     */
    private MembersInjector<AlterPassActivity> alterPassInjector;

    /**
     * Fills PhoneInfoActivity from userPhonePresenterProvider.
     */
    private MembersInjector<PhoneInfoActivity> phoneInfoInjector;

    /**
     * Fills AlterPhoneActivity from phonePresenterProvider, a different presenter type from the
     * one behind phoneInfoInjector.
     */
    private MembersInjector<AlterPhoneActivity> alterPhoneInjector;

    /**
     * Fills ConveniencePhoneActivity from the ConvenientPhonePresenter provider.
     */
    private MembersInjector<ConveniencePhoneActivity> conveniencePhoneInjector;

    /**
     * Fills EduDetailActivity from eduPresenterProvider. The list screen uses EduListPresenter
     * instead.
     */
    private MembersInjector<EduDetailActivity> eduDetailInjector;

    /**
     * Fills ComplaintsManagerActivity from profilePresenterProvider, the only consumer of that
     * provider.
     */
    private MembersInjector<ComplaintsManagerActivity> complaintsManagerInjector;

    /**
     * Fills RecruitActivity from recruitPresenter2Provider, not from recruitPresenterProvider.
     */
    private MembersInjector<RecruitActivity> recruitInjector;

    /**
     * Fills GuideDetailActivity from guideDetailPresenterProvider.
     */
    private MembersInjector<GuideDetailActivity> guideDetailInjector;

    /**
     * Fills PersonIntentActivity from four providers: DicPresenter, AddressPresenter,
     * ResumeEditPresenter and the resume-package PersonResumePresenter.
     */
    private MembersInjector<PersonIntentActivity> personIntentActivityMembersInjector;

    /**
     * Fills PageDetailActivity from pageDetailPresenterProvider.
     */
    private MembersInjector<PageDetailActivity> pageDetailActivityMembersInjector;

    /**
     * Fills PersonDescribleActivity from the resume-edit and person-resume providers.
     */
    private MembersInjector<PersonDescribleActivity> personDescribleActivityMembersInjector;

    /**
     * Fills ComplaintsActivity from complaintPresenterProvider (singular), not from the
     * ComplaintsPresenter provider used by the fragments.
     */
    private MembersInjector<ComplaintsActivity> complaintsActivityMembersInjector;

    /**
     * Fills PersonSkillDescribleActivity from the same resume-edit and person-resume pair as
     * PersonDescribleActivity.
     */
    private MembersInjector<PersonSkillDescribleActivity> personSkillDescribleActivityMembersInjector;

    /**
     * Fills PersonInfoActivity from that same resume-edit and person-resume pair.
     */
    private MembersInjector<PersonInfoActivity> personInfoActivityMembersInjector;

    private MembersInjector<PerRreviewResumAcrivity> perRreviewResumAcrivityMembersInjector;

    /**
     * Fills ReleaseRecruityActivity from recruitPresenter2Provider together with
     * dicPresenterProvider.
     */
    private MembersInjector<ReleaseRecruityActivity> releaseRecruityActivityMembersInjector;

    /**
     * Fills ElegantActivity from sceneryPresenterProvider.
     */
    private MembersInjector<ElegantActivity> elegantActivityMembersInjector;

    /**
     * Fills ElegantAlbumActivity from sceneryDetailPresenterProvider.
     */
    private MembersInjector<ElegantAlbumActivity> elegantAlbumActivityMembersInjector;

    /**
     * Fills SettingActivity from logoutPresenterProvider.
     */
    private MembersInjector<SettingActivity> setActivityMembersInjector;

    /**
     * Fills RegionSelectActivity from addressPresenterProvider, which it shares with
     * PersonIntentActivity.
     */
    private MembersInjector<RegionSelectActivity> regionSelectMembersInjector;

    /**
     * Fills ResidentCertificationActivity from a presenter provider that also takes
     * contextProvider.
     */
    private MembersInjector<ResidentCertificationActivity> residentCertionMembersInjector;

    /**
     * Fills ComplaintsComFragment from complaintsPresenterProvider, which it shares with
     * ComplaintsFinishFragment.
     */
    private MembersInjector<ComplaintsComFragment> complaintsComFragmentMembersInjector;

    /**
     * Fills ComplaintsFinishFragment from the same ComplaintsPresenter provider as the Com
     * fragment.
     */
    private MembersInjector<ComplaintsFinishFragment> complaintsFinishFragmentInjector;

    /**
     * Fills ComplaintsDetailsActivity from the ComplaintsPresenter2 provider.
     */
    private MembersInjector<ComplaintsDetailsActivity> complaintsDetailMembersInjector;

    /**
     * Fills RoomNumSelectActivity from buildingInfoPresenterProvider.
     */
    private MembersInjector<RoomNumSelectActivity> roomNumMembersInjector;

    /**
     * Fills UserInfoActivity from userInfoPresenterProvider.
     */
    private MembersInjector<UserInfoActivity> userInfoActivityFragmentInjector;

    /**
     * Fills CommonProductFragment from productListPresenterProvider.
     */
    private MembersInjector<CommonProductFragment> commonProductFragmentInjector;

    /**
     * Fills ProductHomeActivity from productPresenterProvider.
     */
    private MembersInjector<ProductHomeActivity> productHomeActivityMembersInjector;

    /**
     * Fills CommonServicesFragment from serviceListPresenterProvider.
     */
    private MembersInjector<CommonServicesFragment> commonServicesFragmentMembersInjector;

    /**
     * Fills ServiceDetailActivity from the socialserve CollectionPresenter provider.
     */
    private MembersInjector<ServiceDetailActivity> serviceDetailMembersInjector;

    /**
     * Fills CollectionActivity from the me-package CollectionPresenter provider.
     */
    private MembersInjector<CollectionActivity> collectionMembersInjector;

    /**
     * Fills DeliveryRecordsActivity from deliveryRecordsPresenterProvider.
     */
    private MembersInjector<DeliveryRecordsActivity> deliveryRecordsMembersInjector;

    /**
     * Fills CanpanyRecruitFragment from businessJobPresenterProvider.
     */
    private MembersInjector<CanpanyRecruitFragment> canpanyRecruitFragmentInjector;

    /**
     * Fills PersonRecruitFragment from jobPositionPresenterProvider.
     */
    private MembersInjector<PersonRecruitFragment> personRecruitFragmentInjector;

    /**
     * Fills LookTalentFragment from the communityserve PersonResumePresenter provider, not from
     * the resume-package provider.
     */
    private MembersInjector<LookTalentFragment> lookTalentFragmentInjector;

    /**
     * Fills JobDetailActivity from the communityserve CollectionPresenter provider, the third
     * CollectionPresenter type wired in this class.
     */
    private MembersInjector<JobDetailActivity> jobDetailActivityInjector;

    /**
     * Fills MessageCenterActivity from messageCenterPresenterProvider.
     */
    private MembersInjector<MessageCenterActivity> messageCenterInjector;

    /**
     * Fills GovernmentNewsFragment from governNewsPresenterProvider.
     */
    private MembersInjector<GovernmentNewsFragment> governmentNewsFragmentInjector;

    /**
     * Fills EducationListFragment from eduListPresenterProvider.
     */
    private MembersInjector<EducationListFragment> educationListFragmentInjector;

    /**
     * Fills MyIntegralActivity from integralHistoryPresenterProvider.
     */
    private MembersInjector<MyIntegralActivity> myIntegralActivityMembersInjector;

    /**
     * Fills IntegralStoreActivity from goodsListPresenterProvider.
     */
    private MembersInjector<IntegralStoreActivity> integralStoreActivityMembersInjector;

    /**
     * Fills RecruitDetailsActivity from the me-package RecruitPresenter provider.
     */
    private MembersInjector<RecruitDetailsActivity> recruitDetailsActivityMembersInjector;

    /**
     * Fills ElegantReleseActivity from the communityserve ServicePresenter provider.
     */
    private MembersInjector<ElegantReleseActivity> elegantReleseActivityMembersInjector;

    /**
     * Fills SuggestionFeedbackFragment from suggestionPresenterProvider.
     */
    private MembersInjector<SuggestionFeedbackFragment> suggestionFeedbackFragmentMembersInjector;

    /**
     * Fills HistoryFeedbackFragment from historyFeedbackPresenterProvider.
     */
    private MembersInjector<HistoryFeedbackFragment> historyFeedbackFragmentMembersInjector;

    /**
     * Fills LivingCostActivity from livingCostListPresenterProvider.
     */
    private MembersInjector<LivingCostActivity> livingCostActivityMembersInjector;

    /**
     * Fills LivingCostDetailsActivity from livingCostDetailsPresenterProvider.
     */
    private MembersInjector<LivingCostDetailsActivity> livingCostDetailsActivityMembersInjector;

    /**
     * Private, so it runs only from Builder.build(), after build() has checked both inputs for
     * null. The assert is evaluated only when the JVM runs with assertions enabled.
     */
    private DaggerMainComponent(Builder builder) {
        assert builder != null;
        // Running initialize inside the constructor means a component handed out by build()
        // already has every injector field set before any inject call can reach it.
        initialize(builder);
    }

    /**
     * Returns an empty Builder. mainModule and appComponent must both be set on it before build(),
     * or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds the whole graph in one pass. Each create call receives the value its provider fields
     * hold at that moment, so a provider must be assigned before any factory or injector that
     * takes it. Moving a line above the assignment it reads would pass null into that create call.
     * This is why baseDataManagerProvider and contextProvider come first, and why
     * dataManagerProvider is set before searchInjector.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // The module's data manager provider is the base that every presenter factory below
        // receives. None of the providers here is wrapped in a caching provider, so whether get()
        // returns a new object each time is up to each factory.
        this.baseDataManagerProvider = MainModule_ProvideDataManagerFactory.create(builder.mainModule);
        // Wraps the AppComponent instead of holding a Context: get() calls getContext() again on
        // every request. A null result makes checkNotNull throw NullPointerException with the
        // given message rather than pass null into a presenter.
        this.contextProvider =
            new Factory<Context>() {
                // Read from the builder once, while initialize runs, so changing the builder's
                // AppComponent afterwards does not affect this provider.
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public Context get() {
                    return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
                }
            };
        // One of four presenter factories given contextProvider as well as the data manager; the
        // others are login, password and resident certification. The no-op members injector passed
        // first means no field injection runs on a presenter after its constructor.
        this.autoLoginPresenterProvider =
            AutoLoginPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider, contextProvider);
        // The splash screen's only provider is the auto-login presenter, so this line must follow
        // the one above.
        this.splashInjector = SplashActivity_MembersInjector.create(autoLoginPresenterProvider);
        // The MainPresenter provider comes from MainPresenter_Factory.
        this.mainPresenterProvider =
            MainPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.mainInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
        // LoginPresenter takes contextProvider too, so contextProvider has to be assigned before
        // this line.
        this.loginPresenterProvider =
            LoginPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider, contextProvider);
        this.loginInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);
        // A second data-manager source, typed DataManager rather than BaseDataManager, that asks
        // the AppComponent instead of the module. searchInjector below is its only consumer.
        this.dataManagerProvider =
            new Factory<DataManager>() {
                // Like the context factory, it captures the builder's AppComponent once at
                // initialize time.
                private final AppComponent appComponent = builder.appComponent;

                @Override
                public DataManager get() {
                    // Because this runs on get(), a null DataManager from the AppComponent fails
                    // when the provider is asked for a value, not when the component is built.
                    return Preconditions.checkNotNull(
                            appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
                }
            };
        // SearchPresenter is built on the module's data manager even though SearchActivity also
        // receives the AppComponent's DataManager directly.
        this.searchPresenterProvider =
            SearchPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.searchInjector =
            SearchActivity_MembersInjector.create(dataManagerProvider, searchPresenterProvider);
        // From here on most screens follow one pattern: a presenter factory over the module's data
        // manager and the no-op injector, followed by that screen's injector over that single
        // provider.
        this.cloudsPresenterProvider =
            CloudsPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.cloudsInjector = CloudsFragment_MembersInjector.create(cloudsPresenterProvider);
        this.registPresenterProvider =
            RegistPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.registInjector = RegistActivity_MembersInjector.create(registPresenterProvider);
        this.forgetPresenterProvider =
            ForgetPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.forgetInjector = ForgetActivity_MembersInjector.create(forgetPresenterProvider);
        this.communityServicePresenterProvider =
            CommunityServicePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commServeInjector =
            CommServeFragment_MembersInjector.create(communityServicePresenterProvider);
        this.yellowPagePresenterProvider =
            YellowPagePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commYellowPageInjector =
            CommYellowPageFragmentMembersInjector.create(yellowPagePresenterProvider);
        this.commMarketPresenterProvider =
            CommMarketPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commMarketInjector =
            CommMarketFragmentMembersInjector.create(commMarketPresenterProvider);
        // The provider is declared for the socialserve ServicePresenter and is filled by
        // ServicePresenterFactory from the socialserve package. That is a different factory from
        // ServicePresenter_Factory in communityserve, which fills servicePresenterProvider for
        // ElegantReleseActivity.
        this.socialServicePresenterProvider =
            ServicePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.socialServicesInjector =
            SocialServicesAndProductFragment_MembersInjector.create(socialServicePresenterProvider);
        this.userMsgPresenterProvider =
            UserMsgPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        // The only injector in this class that takes baseDataManagerProvider directly instead of
        // through a presenter.
        this.mineFragmentInjector =
            MineFragment_MembersInjector.create(baseDataManagerProvider, userMsgPresenterProvider);
        // ArticlePresenter backs only GovernmentDeatailActivity.
        this.articlePresenterProvider =
            ArticlePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.governmentDetailInjector =
            GovernmentDeatailActivity_MembersInjector.create(articlePresenterProvider);
        this.cityLocationPresenterProvider =
            CityLocationPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.cityLocationInjector =
            CityLocationActivity_MembersInjector.create(cityLocationPresenterProvider);
        this.communityPresenterProvider =
            CommunityPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.communityInjector =
            CommunityActivity_MembersInjector.create(communityPresenterProvider);
        // The announcement list and detail screens get separate presenter types:
        // NoticeListPresenter here and NoticeDetailPresenter below.
        this.noticeListPresenterProvider =
            NoticeListPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commAnnounceFragmentInjector =
            CommAnnounceFragment_MembersInjector.create(noticeListPresenterProvider);
        this.noticeDetailPresenterProvider =
            NoticeDetailPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commAnnounceDetailInjector =
            CommAnnounceDetailActivity_MembersInjector.create(noticeDetailPresenterProvider);
        this.guideListPresenterProvider =
            GuideListPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.guideInjector = GuideActivity_MembersInjector.create(guideListPresenterProvider);
        // PasswordPresenter takes contextProvider in addition to the data manager.
        this.passwordPresenterProvider =
            PasswordPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider, contextProvider);
        this.alterPassInjector = AlterPassActivity_MembersInjector.create(passwordPresenterProvider);
        // The two phone screens use different presenters: UserPhonePresenter for PhoneInfoActivity
        // here, PhonePresenter for AlterPhoneActivity next.
        this.userPhonePresenterProvider =
            UserPhonePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.phoneInfoInjector = PhoneInfoActivity_MembersInjector.create(userPhonePresenterProvider);
        this.phonePresenterProvider =
            PhonePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.alterPhoneInjector = AlterPhoneActivity_MembersInjector.create(phonePresenterProvider);
        this.convenientPhonePresenterProvider =
            ConvenientPhonePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.conveniencePhoneInjector =
            ConveniencePhoneActivity_MembersInjector.create(convenientPhonePresenterProvider);
        // EduPresenter serves only EduDetailActivity. EducationListFragment gets EduListPresenter
        // near the end of this method.
        this.eduPresenterProvider =
            EduPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.eduDetailInjector =
            EduDetailActivity_MembersInjector.create(eduPresenterProvider);
        // ProfilePresenter feeds ComplaintsManagerActivity and nothing else in this class.
        this.profilePresenterProvider =
            ProfilePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.complaintsManagerInjector =
            ComplaintsManagerActivity_MembersInjector.create(profilePresenterProvider);
        // RecruitPresenter2_Factory fills the RecruitPresenter2 provider. RecruitPresenterFactory
        // fills recruitPresenterProvider for RecruitDetailsActivity. Both RecruitActivity and
        // ReleaseRecruityActivity draw from this provider.
        this.recruitPresenter2Provider =
            RecruitPresenter2_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.recruitInjector = RecruitActivityMembersInjector.create(recruitPresenter2Provider);
        this.guideDetailPresenterProvider =
            GuideDetailPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.guideDetailInjector =
            GuideDetailActivity_MembersInjector.create(guideDetailPresenterProvider);
        // The four resume-related providers are all created before any injector that uses them,
        // because several injectors below share them. DicPresenter also feeds
        // ReleaseRecruityActivity, and AddressPresenter also feeds RegionSelectActivity.
        this.dicPresenterProvider =
            DicPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.addressPresenterProvider =
            AddressPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.resumeEditPresenterProvider =
            ResumeEditPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.personResumePresenterProvider =
            PersonResumePresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        // PersonIntentActivity is the only screen given all four resume-related providers. The
        // arguments must follow the order of the injector's create parameters.
        this.personIntentActivityMembersInjector =
            PersonIntentActivityMembersInjector.create(
                dicPresenterProvider,
                addressPresenterProvider,
                resumeEditPresenterProvider,
                personResumePresenterProvider);
        this.pageDetailPresenterProvider =
            PageDetailPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.pageDetailActivityMembersInjector =
            PageDetailActivityMembersInjector.create(pageDetailPresenterProvider);
        // PersonDescrible, PersonSkillDescrible and PersonInfo get the same two provider objects.
        // Sharing a provider does not by itself share presenter instances; that depends on what
        // each get() returns.
        this.personDescribleActivityMembersInjector =
            PersonDescribleActivityMembersInjector.create(
                resumeEditPresenterProvider, personResumePresenterProvider);
        // ComplaintPresenter (singular, communityserve) serves ComplaintsActivity.
        // ComplaintsPresenter and ComplaintsPresenter2 from the me package, created further down,
        // serve the complaint fragments and the details screen.
        this.complaintPresenterProvider =
            ComplaintPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.complaintsActivityMembersInjector =
            ComplaintsActivity_MembersInjector.create(complaintPresenterProvider);
        this.personSkillDescribleActivityMembersInjector =
            PersonSkillDescribleActivityMembersInjector.create(
                resumeEditPresenterProvider, personResumePresenterProvider);
        this.personInfoActivityMembersInjector =
            PersonInfoActivityMembersInjector.create(
                resumeEditPresenterProvider, personResumePresenterProvider);
        // PerRreviewResumAcrivity is filled by PerRreviewResumAcrivity_MembersInjector and needs
        // only the person-resume presenter.
        this.perRreviewResumAcrivityMembersInjector =
            PerRreviewResumAcrivity_MembersInjector.create(personResumePresenterProvider);
        // Reuses recruitPresenter2Provider and dicPresenterProvider, both of which must already be
        // assigned above this line.
        this.releaseRecruityActivityMembersInjector =
            ReleaseRecruityActivityMembersInjector.create(
                recruitPresenter2Provider, dicPresenterProvider);
        // The two scenery presenters split by screen: SceneryPresenter for ElegantActivity and
        // SceneryDetailPresenter for ElegantAlbumActivity.
        this.sceneryPresenterProvider =
            SceneryPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.elegantActivityMembersInjector =
            ElegantActivity_MembersInjector.create(sceneryPresenterProvider);
        this.sceneryDetailPresenterProvider =
            SceneryDetailPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.elegantAlbumActivityMembersInjector =
            ElegantAlbumActivity_MembersInjector.create(sceneryDetailPresenterProvider);
        // LogoutPresenter backs SettingActivity.
        this.logoutPresenterProvider =
            LogoutPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.setActivityMembersInjector =
            SettingActivityMembersInjector.create(logoutPresenterProvider);
        // Reuses the addressPresenterProvider created for the resume screens instead of making a
        // new one.
        this.regionSelectMembersInjector =
            RegionSelectActivityMembersInjector.create(addressPresenterProvider);
        // The last presenter factory in this method that takes contextProvider.
        this.residentCertificationPresenterProvider =
            ResidentCertificationPresenterFactory.create(
                MembersInjectors.noOp(), baseDataManagerProvider, contextProvider);
        this.residentCertionMembersInjector =
            ResidentCertificationActivity_MembersInjector.create(
                residentCertificationPresenterProvider);
        // One ComplaintsPresenter provider feeds both the Com and Finish complaint fragments.
        this.complaintsPresenterProvider =
            ComplaintsPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.complaintsComFragmentMembersInjector =
            ComplaintsComFragmentInjector.create(complaintsPresenterProvider);
        this.complaintsFinishFragmentInjector =
            ComplaintsFinishFragmentInjector.create(complaintsPresenterProvider);
        // ComplaintsPresenterFactory2 fills a different presenter type, ComplaintsPresenter2,
        // which only the details screen uses.
        this.complaintsPresenter2Provider =
            ComplaintsPresenterFactory2.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.complaintsDetailMembersInjector =
            ComplaintsDetailsActivity_MembersInjector.create(complaintsPresenter2Provider);
        // BuildingInfoPresenter serves RoomNumSelectActivity.
        this.buildingInfoPresenterProvider =
            BuildingInfoPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.roomNumMembersInjector =
            RoomNumSelectActivity_MembersInjector.create(buildingInfoPresenterProvider);
        this.userInfoPresenterProvider =
            UserInfoPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.userInfoActivityFragmentInjector =
            UserInfoActivityMembersInjector.create(userInfoPresenterProvider);
        // The socialserve product and service screens each get their own presenter type:
        // ProductListPresenter, ProductPresenter and ServiceListPresenter.
        this.productListPresenterProvider =
            ProductListPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commonProductFragmentInjector =
            CommonProductFragment_MembersInjector.create(productListPresenterProvider);
        this.productPresenterProvider =
            ProductPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.productHomeActivityMembersInjector =
            ProductHomeActivity_MembersInjector.create(productPresenterProvider);
        this.serviceListPresenterProvider =
            ServiceListPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.commonServicesFragmentMembersInjector =
            CommonServicesFragment_MembersInjector.create(serviceListPresenterProvider);
        // Fully qualified because CollectionPresenter types from socialserve, me and
        // communityserve are all wired here, and only the communityserve ones are imported. This
        // socialserve one feeds ServiceDetailActivity.
        this.socialCollectionPresenterProvider =
            com.bravilor.smarttown.composition.socialserve.presenter.CollectionPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.serviceDetailMembersInjector =
            ServiceDetailActivity_MembersInjector.create(socialCollectionPresenterProvider);
        // CollectionPresenterFactory from the me package fills this provider, not the one from
        // communityserve.
        this.collectionPresenterProvider =
            com.bravilor.smarttown.composition.me.presenter.CollectionPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        // CollectionActivity gets the me-package presenter created just above.
        this.collectionMembersInjector =
            CollectionActivity_MembersInjector.create(collectionPresenterProvider);
        this.deliveryRecordsPresenterProvider =
            DeliveryRecordsPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.deliveryRecordsMembersInjector =
            DeliveryRecordsActivity_MembersInjector.create(deliveryRecordsPresenterProvider);
        // BusinessJobPresenter instances come from BusinessJobPresenter_Factory in communityserve.
        this.businessJobPresenterProvider =
            BusinessJobPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.canpanyRecruitFragmentInjector =
            CanpanyRecruitFragment_MembersInjector.create(businessJobPresenterProvider);
        // JobPositionPresenter backs PersonRecruitFragment.
        this.jobPositionPresenterProvider =
            JobPositionPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.personRecruitFragmentInjector =
            PersonRecruitFragment_MembersInjector.create(jobPositionPresenterProvider);
        // The communityserve PersonResumePresenter comes from PersonResumePresenterFactory, which is
        // distinct from PersonResumePresenter_Factory used by the resume screens.
        this.communityPersonResumePresenterProvider =
            PersonResumePresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.lookTalentFragmentInjector =
            LookTalentFragment_MembersInjector.create(communityPersonResumePresenterProvider);
        // These unqualified names resolve to the communityserve imports, which makes this the
        // third distinct CollectionPresenter provider. It feeds JobDetailActivity.
        this.communityCollectionPresenterProvider =
            CollectionPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.jobDetailActivityInjector =
            JobDetailActivity_MembersInjector.create(communityCollectionPresenterProvider);
        // MessageCenterPresenter backs MessageCenterActivity.
        this.messageCenterPresenterProvider =
            MessageCenterPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.messageCenterInjector =
            MessageCenterActivityMembersInjector.create(messageCenterPresenterProvider);
        // GovernNewsPresenter backs GovernmentNewsFragment.
        this.governNewsPresenterProvider =
            GovernNewsPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.governmentNewsFragmentInjector =
            GovernmentNewsFragment_MembersInjector.create(governNewsPresenterProvider);
        this.eduListPresenterProvider =
            EduListPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.educationListFragmentInjector =
            EducationListFragment_MembersInjector.create(eduListPresenterProvider);
        // The two integral screens split by presenter: IntegralHistoryPresenter for
        // MyIntegralActivity and GoodsListPresenter for IntegralStoreActivity.
        this.integralHistoryPresenterProvider =
            IntegralHistoryPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.myIntegralActivityMembersInjector =
            MyIntegralActivityMembersInjector.create(integralHistoryPresenterProvider);
        this.goodsListPresenterProvider =
            GoodsListPresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.integralStoreActivityMembersInjector =
            IntegralStoreActivityMembersInjector.create(goodsListPresenterProvider);
        // The me-package RecruitPresenter is distinct from RecruitPresenter2 above, and only
        // RecruitDetailsActivity uses it.
        this.recruitPresenterProvider =
            RecruitPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.recruitDetailsActivityMembersInjector =
            RecruitDetailsActivityMembersInjector.create(recruitPresenterProvider);
        // The communityserve ServicePresenter, reached through the import, used only by
        // ElegantReleseActivity.
        this.servicePresenterProvider =
            ServicePresenter_Factory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.elegantReleseActivityMembersInjector =
            ElegantReleseActivity_MembersInjector.create(servicePresenterProvider);
        // Suggestion and history feedback fragments each get their own presenter type.
        this.suggestionPresenterProvider =
            SuggestionPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.suggestionFeedbackFragmentMembersInjector =
            SuggestionFeedbackFragmentInjector.create(suggestionPresenterProvider);
        this.historyFeedbackPresenterProvider =
            HistoryFeedbackPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.historyFeedbackFragmentMembersInjector =
            HistoryFeedbackFragmentInjector.create(historyFeedbackPresenterProvider);
        // The living-cost list and details screens get separate presenters, and they are the last
        // two providers assigned.
        this.livingCostListPresenterProvider =
            LivingCostListPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.livingCostActivityMembersInjector =
            LivingCostActivityMembersInjector.create(livingCostListPresenterProvider);
        this.livingCostDetailsPresenterProvider =
            LivingCostDetailsPresenterFactory.create(MembersInjectors.noOp(), baseDataManagerProvider);
        this.livingCostDetailsActivityMembersInjector =
            LivingCostDetailsActivityMembersInjector.create(livingCostDetailsPresenterProvider);
    }

    /**
     * Hands the splash screen to the injector built over the auto-login presenter.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
        splashInjector.injectMembers(splashActivity);
    }

    /**
     * Hands MainActivity to the injector built over mainPresenterProvider.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        mainInjector.injectMembers(mainActivity);
    }

    /**
     * Hands LoginActivity to the injector built over the context-aware login presenter.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        loginInjector.injectMembers(loginActivity);
    }

    /**
     * The only inject overload whose injector also draws on the AppComponent's DataManager.
     */
    @Override
    public void inject(SearchActivity searchActivity) {
        searchInjector.injectMembers(searchActivity);
    }

    /**
     * Hands CloudsFragment to its injector.
     */
    @Override
    public void inject(CloudsFragment cloudsFragment) {
        cloudsInjector.injectMembers(cloudsFragment);
    }

    /**
     * Hands RegistActivity to its injector.
     */
    @Override
    public void inject(RegistActivity registActivity) {
        registInjector.injectMembers(registActivity);
    }

    /**
     * Hands ForgetActivity to its injector.
     */
    @Override
    public void inject(ForgetActivity forgetActivity) {
        forgetInjector.injectMembers(forgetActivity);
    }

    /**
     * Hands CommServeFragment to the injector built over the community-service presenter.
     */
    @Override
    public void inject(CommServeFragment commServeFragment) {
        commServeInjector.injectMembers(commServeFragment);
    }

    @Override
    public void inject(CommYellowPageFragment commYellowPageFragment) {
        commYellowPageInjector.injectMembers(commYellowPageFragment);
    }

    @Override
    public void inject(CommMarketFragment commMarketFragment) {
        commMarketInjector.injectMembers(commMarketFragment);
    }

    /**
     * Goes to the injector built over the socialserve ServicePresenter.
     */
    @Override
    public void inject(SocialServicesAndProductFragment socialServicesAndProductFragment) {
        socialServicesInjector.injectMembers(socialServicesAndProductFragment);
    }

    /**
     * Goes to the injector that supplies MineFragment with the module's BaseDataManager as well as
     * its presenter.
     */
    @Override
    public void inject(MineFragment mineFragment) {
        mineFragmentInjector.injectMembers(mineFragment);
    }

    /**
     * Hands GovernmentDeatailActivity to the injector built over ArticlePresenter.
     */
    @Override
    public void inject(GovernmentDeatailActivity activity) {
        governmentDetailInjector.injectMembers(activity);
    }

    @Override
    public void inject(CityLocationActivity activity) {
        cityLocationInjector.injectMembers(activity);
    }

    /**
     * Goes to the injector built over communityPresenterProvider.
     */
    @Override
    public void inject(CommunityActivity cityLocationActivity) {
        communityInjector.injectMembers(cityLocationActivity);
    }

    /**
     * ApplicationManagerActivity has no stored injector. The no-op injector leaves the activity
     * unchanged, so this override of MainComponent's method injects nothing.
     */
    @Override
    public void inject(ApplicationManagerActivity applicationManagerActivity) {
        MembersInjectors.noOp().injectMembers(applicationManagerActivity);
    }

    /**
     * Hands CommAnnounceFragment to the injector built over NoticeListPresenter.
     */
    @Override
    public void inject(CommAnnounceFragment commAnnounceFragment) {
        commAnnounceFragmentInjector.injectMembers(commAnnounceFragment);
    }

    @Override
    public void inject(CommAnnounceDetailActivity detailActivity) {
        commAnnounceDetailInjector.injectMembers(detailActivity);
    }

    @Override
    public void inject(GuideActivity guideActivity) {
        guideInjector.injectMembers(guideActivity);
    }

    /**
     * Hands AlterPassActivity to the injector built over the context-aware password presenter.
     */
    @Override
    public void inject(AlterPassActivity alterPassActivity) {
        alterPassInjector.injectMembers(alterPassActivity);
    }

    @Override
    public void inject(PhoneInfoActivity phoneInfoActivity) {
        phoneInfoInjector.injectMembers(phoneInfoActivity);
    }

    @Override
    public void inject(AlterPhoneActivity alterPhoneActivity) {
        alterPhoneInjector.injectMembers(alterPhoneActivity);
    }

    @Override
    public void inject(ConveniencePhoneActivity conveniencePhoneActivity) {
        conveniencePhoneInjector.injectMembers(conveniencePhoneActivity);
    }

    @Override
    public void inject(EduDetailActivity eduDetailActivity) {
        eduDetailInjector.injectMembers(eduDetailActivity);
    }

    /**
     * Hands ComplaintsManagerActivity to the injector built over ProfilePresenter.
     */
    @Override
    public void inject(ComplaintsManagerActivity complaintsManagerActivity) {
        complaintsManagerInjector.injectMembers(complaintsManagerActivity);
    }

    /**
     * Hands RecruitActivity to the injector built over RecruitPresenter2.
     */
    @Override
    public void inject(RecruitActivity recruitActivity) {
        recruitInjector.injectMembers(recruitActivity);
    }

    @Override
    public void inject(GuideDetailActivity guideDetailActivity) {
        guideDetailInjector.injectMembers(guideDetailActivity);
    }

    /**
     * Hands PersonIntentActivity to the injector that supplies all four resume-related presenters.
     */
    @Override
    public void inject(PersonIntentActivity personIntentActivity) {
        personIntentActivityMembersInjector.injectMembers(personIntentActivity);
    }

    @Override
    public void inject(PageDetailActivity pageDetailActivity) {
        pageDetailActivityMembersInjector.injectMembers(pageDetailActivity);
    }

    @Override
    public void inject(PersonDescribleActivity personDescribleActivity) {
        personDescribleActivityMembersInjector.injectMembers(personDescribleActivity);
    }

    /**
     * Hands ComplaintsActivity to the injector built over ComplaintPresenter (singular).
     */
    @Override
    public void inject(ComplaintsActivity complaintsActivity) {
        complaintsActivityMembersInjector.injectMembers(complaintsActivity);
    }

    @Override
    public void inject(PersonSkillDescribleActivity personSkillDescribleActivity) {
        personSkillDescribleActivityMembersInjector.injectMembers(personSkillDescribleActivity);
    }

    @Override
    public void inject(PersonInfoActivity personInfoActivity) {
        personInfoActivityMembersInjector.injectMembers(personInfoActivity);
    }

    @Override
    public void inject(PerRreviewResumAcrivity perRreviewResumAcrivity) {
        // The PerRreviewResumAcrivity argument is handled by the injector stored as
        // perRreviewResumAcrivityMembersInjector.
        perRreviewResumAcrivityMembersInjector.injectMembers(perRreviewResumAcrivity);
    }

    /**
     * Hands ReleaseRecruityActivity to the injector built over RecruitPresenter2 and DicPresenter.
     */
    @Override
    public void inject(ReleaseRecruityActivity releaseRecruityActivity) {
        releaseRecruityActivityMembersInjector.injectMembers(releaseRecruityActivity);
    }

    @Override
    public void inject(ElegantActivity elegantActivity) {
        elegantActivityMembersInjector.injectMembers(elegantActivity);
    }

    @Override
    public void inject(ElegantAlbumActivity elegantAlbumActivity) {
        elegantAlbumActivityMembersInjector.injectMembers(elegantAlbumActivity);
    }

    /**
     * Hands SettingActivity to the injector built over LogoutPresenter.
     */
    @Override
    public void inject(SettingActivity settingActivity) {
        setActivityMembersInjector.injectMembers(settingActivity);
    }

    @Override
    public void inject(RegionSelectActivity regionSelectActivity) {
        regionSelectMembersInjector.injectMembers(regionSelectActivity);
    }

    /**
     * Hands ResidentCertificationActivity to the injector built over the context-aware
     * certification presenter.
     */
    @Override
    public void inject(ResidentCertificationActivity certificationActivity) {
        residentCertionMembersInjector.injectMembers(certificationActivity);
    }

    /**
     * Hands ComplaintsComFragment to the injector that shares its ComplaintsPresenter provider
     * with the Finish fragment's injector.
     */
    @Override
    public void inject(ComplaintsComFragment comFragment) {
        complaintsComFragmentMembersInjector.injectMembers(comFragment);
    }

    @Override
    public void inject(ComplaintsFinishFragment finishFragment) {
        complaintsFinishFragmentInjector.injectMembers(finishFragment);
    }

    /**
     * Hands ComplaintsDetailsActivity to the injector built over ComplaintsPresenter2.
     */
    @Override
    public void inject(ComplaintsDetailsActivity complaintsDetailsActivity) {
        complaintsDetailMembersInjector.injectMembers(complaintsDetailsActivity);
    }

    @Override
    public void inject(RoomNumSelectActivity roomNumSelectActivity) {
        roomNumMembersInjector.injectMembers(roomNumSelectActivity);
    }

    @Override
    public void inject(UserInfoActivity userInfoActivity) {
        userInfoActivityFragmentInjector.injectMembers(userInfoActivity);
    }

    @Override
    public void inject(ProductHomeActivity activity) {
        productHomeActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Hands ServiceDetailActivity to the injector built over the socialserve CollectionPresenter.
     */
    @Override
    public void inject(ServiceDetailActivity activity) {
        serviceDetailMembersInjector.injectMembers(activity);
    }

    /**
     * Hands CollectionActivity to the injector built over the me-package CollectionPresenter.
     */
    @Override
    public void inject(CollectionActivity activity) {
        collectionMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(DeliveryRecordsActivity activity) {
        deliveryRecordsMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CanpanyRecruitFragment canpanyRecruitFragment) {
        canpanyRecruitFragmentInjector.injectMembers(canpanyRecruitFragment);
    }

    @Override
    public void inject(PersonRecruitFragment personRecruitFragment) {
        personRecruitFragmentInjector.injectMembers(personRecruitFragment);
    }

    /**
     * Hands LookTalentFragment to the injector built over the communityserve
     * PersonResumePresenter.
     */
    @Override
    public void inject(LookTalentFragment lookTalentFragment) {
        lookTalentFragmentInjector.injectMembers(lookTalentFragment);
    }

    /**
     * Hands JobDetailActivity to the injector built over the communityserve CollectionPresenter.
     */
    @Override
    public void inject(JobDetailActivity jobDetailActivity) {
        jobDetailActivityInjector.injectMembers(jobDetailActivity);
    }

    @Override
    public void inject(MessageCenterActivity messageCenterActivity) {
        messageCenterInjector.injectMembers(messageCenterActivity);
    }

    @Override
    public void inject(GovernmentNewsFragment governmentNewsFragment) {
        governmentNewsFragmentInjector.injectMembers(governmentNewsFragment);
    }

    @Override
    public void inject(EducationListFragment educationListFragment) {
        educationListFragmentInjector.injectMembers(educationListFragment);
    }

    @Override
    public void inject(MyIntegralActivity myIntegralActivity) {
        myIntegralActivityMembersInjector.injectMembers(myIntegralActivity);
    }

    @Override
    public void inject(IntegralStoreActivity integralStoreActivity) {
        integralStoreActivityMembersInjector.injectMembers(integralStoreActivity);
    }

    /**
     * Hands RecruitDetailsActivity to the injector built over the me-package RecruitPresenter.
     */
    @Override
    public void inject(RecruitDetailsActivity recruitDetailsActivity) {
        recruitDetailsActivityMembersInjector.injectMembers(recruitDetailsActivity);
    }

    /**
     * Hands ElegantReleseActivity to the injector built over the communityserve ServicePresenter.
     */
    @Override
    public void inject(ElegantReleseActivity elegantReleseActivity) {
        elegantReleseActivityMembersInjector.injectMembers(elegantReleseActivity);
    }

    @Override
    public void inject(SuggestionFeedbackFragment suggestionFeedbackFragment) {
        suggestionFeedbackFragmentMembersInjector.injectMembers(suggestionFeedbackFragment);
    }

    @Override
    public void inject(HistoryFeedbackFragment historyFeedbackFragment) {
        historyFeedbackFragmentMembersInjector.injectMembers(historyFeedbackFragment);
    }

    @Override
    public void inject(LivingCostActivity livingCostActivity) {
        livingCostActivityMembersInjector.injectMembers(livingCostActivity);
    }

    /**
     * Hands LivingCostDetailsActivity to its injector, the last one assigned in initialize.
     */
    @Override
    public void inject(LivingCostDetailsActivity livingCostDetailsActivity) {
        livingCostDetailsActivityMembersInjector.injectMembers(livingCostDetailsActivity);
    }

    /**
     * Collects the two required inputs. Each setter returns the builder for chaining and may be
     * called again; the last value set is the one used.
     */
    public static final class Builder {
        /**
         * Read once by initialize to create the BaseDataManager provider.
         */
        private MainModule mainModule;

        /**
         * Captured by both anonymous factories, which then request its Context and DataManager on
         * every get().
         */
        private AppComponent appComponent;

        /**
         * Private, so builders come only from DaggerMainComponent.builder().
         */
        private Builder() {}

        /**
         * mainModule is checked before appComponent, so when both are missing the message names
         * MainModule. If only mainModule was set, this throws IllegalStateException reading
         * "com.bravilor.common.AppComponent must be set". Each successful call builds a new
         * component with its own providers from the builder's current state.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent(this);
        }

        public Builder mainModule(MainModule mainModule) {
            // Null is rejected here with NullPointerException, so build()'s null check catches
            // only a setter that was never called.
            this.mainModule = Preconditions.checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            // The same null rule as mainModule: a null AppComponent fails here, not in build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * The module-backed data manager. Every presenter factory in initialize takes it, and it is
     * the first field assigned there.
     */
    private Provider<BaseDataManager> baseDataManagerProvider;

    /**
     * Built over both the data manager and contextProvider. It backs splashInjector.
     */
    private Provider<AutoLoginPresenter> autoLoginPresenterProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Takes contextProvider as well as the data manager.
     */
    private Provider<LoginPresenter> loginPresenterProvider;

    /**
     * Built on the module's data manager, even though its screen also receives the AppComponent's
     * DataManager.
     */
    private Provider<SearchPresenter> searchPresenterProvider;

    private Provider<CloudsPresenter> cloudsPresenterProvider;

    private Provider<RegistPresenter> registPresenterProvider;

    private Provider<ForgetPresenter> forgetPresenterProvider;

    /**
     * Feeds CommServeFragment.
     */
    private Provider<CommunityServicePresenter> communityServicePresenterProvider;

    private Provider<YellowPagePresenter> yellowPagePresenterProvider;

    private Provider<CommMarketPresenter> commMarketPresenterProvider;

    /**
     * The socialserve ServicePresenter, filled by its ServicePresenterFactory.
     */
    private Provider<com.bravilor.smarttown.composition.socialserve.presenter.ServicePresenter> socialServicePresenterProvider;

    /**
     * Feeds MineFragment alongside the direct BaseDataManager provider.
     */
    private Provider<UserMsgPresenter> userMsgPresenterProvider;

    private Provider<ArticlePresenter> articlePresenterProvider;

    /**
     * An anonymous factory over AppComponent.getContext(). It is taken by the auto-login, login,
     * password and resident-certification presenter factories.
     */
    private Provider<Context> contextProvider;

    private Provider<CityLocationPresenter> cityLocationPresenterProvider;

    private Provider<CommunityPresenter> communityPresenterProvider;

    /**
     * Feeds CommAnnounceFragment.
     */
    private Provider<NoticeListPresenter> noticeListPresenterProvider;

    /**
     * Feeds CommAnnounceDetailActivity.
     */
    private Provider<NoticeDetailPresenter> noticeDetailPresenterProvider;

    private Provider<GuideListPresenter> guideListPresenterProvider;

    /**
     * Feeds AlterPassActivity and is built with contextProvider.
     */
    private Provider<PasswordPresenter> passwordPresenterProvider;

    /**
     * Feeds PhoneInfoActivity.
     */
    private Provider<UserPhonePresenter> userPhonePresenterProvider;

    /**
     * Feeds AlterPhoneActivity.
     */
    private Provider<PhonePresenter> phonePresenterProvider;

    private Provider<ConvenientPhonePresenter> convenientPhonePresenterProvider;

    private Provider<EduPresenter> eduPresenterProvider;

    /**
     * Feeds ComplaintsManagerActivity.
     */
    private Provider<ProfilePresenter> profilePresenterProvider;

    /**
     * Typed as RecruitPresenter2 and filled by RecruitPresenter2_Factory.
     */
    private Provider<RecruitPresenter2> recruitPresenter2Provider;

    private Provider<GuideDetailPresenter> guideDetailPresenterProvider;

    /**
     * Shared by PersonIntentActivity and ReleaseRecruityActivity.
     */
    private Provider<DicPresenter> dicPresenterProvider;

    /**
     * Shared by PersonIntentActivity and RegionSelectActivity.
     */
    private Provider<AddressPresenter> addressPresenterProvider;

    /**
     * Shared by four resume screens: PersonIntent, PersonDescrible, PersonSkillDescrible and
     * PersonInfo.
     */
    private Provider<ResumeEditPresenter> resumeEditPresenterProvider;

    /**
     * The resume-package PersonResumePresenter, taken by five screen injectors: the four that use
     * resume edit plus PerRreviewResumAcrivity.
     */
    private Provider<PersonResumePresenter> personResumePresenterProvider;

    private Provider<PageDetailPresenter> pageDetailPresenterProvider;

    /**
     * The singular ComplaintPresenter from communityserve, used only for ComplaintsActivity.
     */
    private Provider<ComplaintPresenter> complaintPresenterProvider;

    private Provider<SceneryPresenter> sceneryPresenterProvider;

    private Provider<SceneryDetailPresenter> sceneryDetailPresenterProvider;

    private Provider<LogoutPresenter> logoutPresenterProvider;

    /**
     * Built with contextProvider and feeds ResidentCertificationActivity.
     */
    private Provider<ResidentCertificationPresenter> residentCertificationPresenterProvider;

    /**
     * One provider shared by the Com and Finish complaint fragments.
     */
    private Provider<ComplaintsPresenter> complaintsPresenterProvider;

    /**
     * Feeds ComplaintsDetailsActivity only.
     */
    private Provider<ComplaintsPresenter2> complaintsPresenter2Provider;

    /**
     * Feeds RoomNumSelectActivity.
     */
    private Provider<BuildingInfoPresenter> buildingInfoPresenterProvider;

    private Provider<UserInfoPresenter> userInfoPresenterProvider;

    private Provider<ProductListPresenter> productListPresenterProvider;

    private Provider<ProductPresenter> productPresenterProvider;

    private Provider<ServiceListPresenter> serviceListPresenterProvider;

    /**
     * The socialserve CollectionPresenter provider, feeding ServiceDetailActivity.
     */
    private Provider<com.bravilor.smarttown.composition.socialserve.presenter.CollectionPresenter> socialCollectionPresenterProvider;

    /**
     * The me-package CollectionPresenter provider, feeding CollectionActivity.
     */
    private Provider<com.bravilor.smarttown.composition.me.presenter.CollectionPresenter> collectionPresenterProvider;

    private Provider<DeliveryRecordsPresenter> deliveryRecordsPresenterProvider;

    /**
     * Typed as BusinessJobPresenter and filled by BusinessJobPresenter_Factory.
     */
    private Provider<BusinessJobPresenter> businessJobPresenterProvider;

    /**
     * Feeds PersonRecruitFragment.
     */
    private Provider<JobPositionPresenter> jobPositionPresenterProvider;

    /**
     * The communityserve PersonResumePresenter, separate from personResumePresenterProvider. It
     * feeds LookTalentFragment.
     */
    private Provider<com.bravilor.smarttown.composition.communityserve.presenter.PersonResumePresenter> communityPersonResumePresenterProvider;

    /**
     * The communityserve CollectionPresenter, reached through the import, feeding
     * JobDetailActivity.
     */
    private Provider<CollectionPresenter> communityCollectionPresenterProvider;

    private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

    private Provider<GovernNewsPresenter> governNewsPresenterProvider;

    private Provider<EduListPresenter> eduListPresenterProvider;

    /**
     * Feeds MyIntegralActivity.
     */
    private Provider<IntegralHistoryPresenter> integralHistoryPresenterProvider;

    /**
     * Feeds IntegralStoreActivity.
     */
    private Provider<GoodsListPresenter> goodsListPresenterProvider;

    /**
     * The me-package RecruitPresenter, used only for RecruitDetailsActivity.
     */
    private Provider<RecruitPresenter> recruitPresenterProvider;

    /**
     * The communityserve ServicePresenter, reached through the import, used by
     * ElegantReleseActivity and not by the socialserve fragment.
     */
    private Provider<ServicePresenter> servicePresenterProvider;

    private Provider<SuggestionPresenter> suggestionPresenterProvider;

    private Provider<HistoryFeedbackPresenter> historyFeedbackPresenterProvider;

    /**
     * Feeds LivingCostActivity.
     */
    private Provider<LivingCostListPresenter> livingCostListPresenterProvider;

    /**
     * Feeds LivingCostDetailsActivity.
     */
    private Provider<LivingCostDetailsPresenter> livingCostDetailsPresenterProvider;
}
