/*
 * Declares the screens whose members can be injected, one inject overload per concrete activity or
 * fragment class, drawn from the market, community service, yellow page, points, living cost,
 * location, login, main, profile, message, résumé, search and social service packages. The
 * interface holds no logic. Java picks among these overloads by the argument's compile-time type,
 * so a screen that injects itself needs an entry for its exact class or for a listed supertype.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.smarttown.composition.communitymarket.view.CommMarketFragment;
import com.bravilor.smarttown.composition.communityserve.view.ApplicationManagerActivity;
import com.bravilor.smarttown.composition.communityserve.view.CanpanyRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.CommAnnounceFragment;
import com.bravilor.smarttown.composition.communityserve.view.CommServeFragment;
import com.bravilor.smarttown.composition.communityserve.view.ComplaintsActivity;
import com.bravilor.smarttown.composition.communityserve.view.ConveniencePhoneActivity;
import com.bravilor.smarttown.composition.communityserve.view.EduDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.EducationListFragment;
import com.bravilor.smarttown.composition.communityserve.view.ElegantActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantAlbumActivity;
import com.bravilor.smarttown.composition.communityserve.view.ElegantReleseActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentDeatailActivity;
import com.bravilor.smarttown.composition.communityserve.view.GovernmentNewsFragment;
import com.bravilor.smarttown.composition.communityserve.view.GuideActivity;
import com.bravilor.smarttown.composition.communityserve.view.GuideDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.JobDetailActivity;
import com.bravilor.smarttown.composition.communityserve.view.LookTalentFragment;
import com.bravilor.smarttown.composition.communityserve.view.PersonRecruitFragment;
import com.bravilor.smarttown.composition.communityserve.view.ResidentCertificationActivity;
import com.bravilor.smarttown.composition.communityserve.view.RoomNumSelectActivity;
import com.bravilor.smarttown.composition.communityyellowpage.view.CommYellowPageFragment;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailActivity;
import com.bravilor.smarttown.composition.integralRelated.view.IntegralStoreActivity;
import com.bravilor.smarttown.composition.integralRelated.view.MyIntegralActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostActivity;
import com.bravilor.smarttown.composition.livingcost.view.LivingCostDetailsActivity;
import com.bravilor.smarttown.composition.location.city.CityLocationActivity;
import com.bravilor.smarttown.composition.location.community.CommunityActivity;
import com.bravilor.smarttown.composition.login.LoginActivity;
import com.bravilor.smarttown.composition.login.forget.ForgetActivity;
import com.bravilor.smarttown.composition.login.regist.RegistActivity;
import com.bravilor.smarttown.composition.main.cloudsfragment.CloudsFragment;
import com.bravilor.smarttown.composition.me.view.AlterPassActivity;
import com.bravilor.smarttown.composition.me.view.AlterPhoneActivity;
import com.bravilor.smarttown.composition.me.view.CollectionActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsDetailsActivity;
import com.bravilor.smarttown.composition.me.view.ComplaintsManagerActivity;
import com.bravilor.smarttown.composition.me.view.DeliveryRecordsActivity;
import com.bravilor.smarttown.composition.me.view.MineFragment;
import com.bravilor.smarttown.composition.me.view.PhoneInfoActivity;
import com.bravilor.smarttown.composition.me.view.RecruitActivity;
import com.bravilor.smarttown.composition.me.view.RecruitDetailsActivity;
import com.bravilor.smarttown.composition.me.view.ReleaseRecruityActivity;
import com.bravilor.smarttown.composition.me.view.SettingActivity;
import com.bravilor.smarttown.composition.me.view.UserInfoActivity;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsComFragment;
import com.bravilor.smarttown.composition.me.view.fragment.ComplaintsFinishFragment;
import com.bravilor.smarttown.composition.me.view.fragment.HistoryFeedbackFragment;
import com.bravilor.smarttown.composition.me.view.fragment.SuggestionFeedbackFragment;
import com.bravilor.smarttown.composition.messagecenter.view.MessageCenterActivity;
import com.bravilor.smarttown.composition.resume.view.PerRreviewResumAcrivity;
import com.bravilor.smarttown.composition.resume.view.PersonDescribleActivity;
import com.bravilor.smarttown.composition.resume.view.PersonInfoActivity;
import com.bravilor.smarttown.composition.resume.view.PersonIntentActivity;
import com.bravilor.smarttown.composition.resume.view.PersonSkillDescribleActivity;
import com.bravilor.smarttown.composition.resume.view.RegionSelectActivity;
import com.bravilor.smarttown.composition.search.SearchActivity;
import com.bravilor.smarttown.composition.socialserve.view.ProductHomeActivity;
import com.bravilor.smarttown.composition.socialserve.view.ServiceDetailActivity;
import com.bravilor.smarttown.composition.socialserve.view.SocialServicesAndProductFragment;

/**
 * Activity中需要注入的目标
 */
public interface ActivityInjector {

    /**
     * Fragments and activities are listed together, one overload per class. A screen with no
     * matching overload here, and no listed supertype, cannot be passed to inject at all.
     */
    void inject(CommMarketFragment commMarketFragment);

    /**
     * From here through RoomNumSelectActivity come the community service screens, in alphabetical
     * order of class name, with list fragments and detail activities mixed together.
     */
    void inject(ApplicationManagerActivity applicationManagerActivity);

    void inject(CanpanyRecruitFragment canpanyRecruitFragment);

    void inject(CommAnnounceDetailActivity commAnnounceDetailActivity);

    void inject(CommAnnounceFragment commAnnounceFragment);

    void inject(CommServeFragment commServeFragment);

    /**
     * ComplaintsActivity here and ComplaintsDetailsActivity further down come from different
     * packages and are distinct types, so each needs its own overload.
     */
    void inject(ComplaintsActivity complaintsActivity);

    void inject(ConveniencePhoneActivity conveniencePhoneActivity);

    void inject(EduDetailActivity eduDetailActivity);

    void inject(EducationListFragment educationListFragment);

    void inject(ElegantActivity elegantActivity);

    void inject(ElegantAlbumActivity elegantAlbumActivity);

    void inject(ElegantReleseActivity elegantReleseActivity);

    void inject(GovernmentDeatailActivity governmentDeatailActivity);

    void inject(GovernmentNewsFragment governmentNewsFragment);

    void inject(GuideActivity guideActivity);

    void inject(GuideDetailActivity guideDetailActivity);

    void inject(JobDetailActivity jobDetailActivity);

    /**
     * LookTalentFragment and PersonRecruitFragment are two distinct fragment types, and each needs
     * its own entry.
     */
    void inject(LookTalentFragment lookTalentFragment);

    void inject(PersonRecruitFragment personRecruitFragment);

    void inject(ResidentCertificationActivity residentCertificationActivity);

    void inject(RoomNumSelectActivity roomNumSelectActivity);

    /**
     * The yellow page list is a fragment and its detail page is an activity. Both need entries
     * because injection is matched per concrete type, not per feature.
     */
    void inject(CommYellowPageFragment commYellowPageFragment);

    void inject(PageDetailActivity pageDetailActivity);

    /**
     * The points store and personal points screens come next, followed by the two living cost
     * screens.
     */
    void inject(IntegralStoreActivity integralStoreActivity);

    void inject(MyIntegralActivity myIntegralActivity);

    void inject(LivingCostActivity livingCostActivity);

    void inject(LivingCostDetailsActivity livingCostDetailsActivity);

    /**
     * City and community pickers from the location package. CommunityActivity here is the class
     * imported from location.community.
     */
    void inject(CityLocationActivity cityLocationActivity);

    void inject(CommunityActivity communityActivity);

    /**
     * The login flow's three activities, for login, forgotten password and registration, each get
     * their own overload.
     */
    void inject(LoginActivity loginActivity);

    void inject(ForgetActivity forgetActivity);

    void inject(RegistActivity registActivity);

    /**
     * The parameter is named mainFragment, but its type is MainActivity, and only the type decides
     * which overload a call binds to.
     */
    void inject(MainActivity mainFragment);

    void inject(SplashActivity splashActivity);

    /**
     * CloudsFragment comes from a sub-package of main and is imported like the other screens.
     */
    void inject(CloudsFragment cloudsFragment);

    /**
     * The profile package's activities follow alphabetically, from the password change screen to
     * the user info screen.
     */
    void inject(AlterPassActivity alterPassActivity);

    void inject(AlterPhoneActivity alterPhoneActivity);

    void inject(CollectionActivity collectionActivity);

    void inject(ComplaintsDetailsActivity complaintsDetailsActivity);

    void inject(ComplaintsManagerActivity complaintsManagerActivity);

    void inject(DeliveryRecordsActivity deliveryRecordsActivity);

    void inject(MineFragment mineFragment);

    void inject(PhoneInfoActivity phoneInfoActivity);

    void inject(RecruitActivity recruitActivity);

    void inject(RecruitDetailsActivity recruitDetailsActivity);

    void inject(ReleaseRecruityActivity releaseRecruityActivity);

    void inject(SettingActivity settingActivity);

    void inject(UserInfoActivity userInfoActivity);

    /**
     * These four come from the profile package's fragment sub-package: two complaint screens and
     * two feedback screens.
     */
    void inject(ComplaintsComFragment complaintsComFragment);

    void inject(ComplaintsFinishFragment complaintsFinishFragment);

    void inject(HistoryFeedbackFragment historyFeedbackFragment);

    void inject(SuggestionFeedbackFragment suggestionFeedbackFragment);

    /**
     * The message center is the only screen from its package.
     */
    void inject(MessageCenterActivity messageCenterActivity);

    /**
     * Résumé screens. Each parameter type must match the declared class name exactly, because the
     * overload has to name the real type.
     */
    void inject(PerRreviewResumAcrivity perRreviewResumAcrivity);

    void inject(PersonDescribleActivity personDescribleActivity);

    void inject(PersonInfoActivity personInfoActivity);

    void inject(PersonIntentActivity personIntentActivity);

    void inject(PersonSkillDescribleActivity personSkillDescribleActivity);

    void inject(RegionSelectActivity regionSelectActivity);

    /**
     * Search comes next, and the social service screens close the list.
     */
    void inject(SearchActivity searchActivity);

    void inject(ProductHomeActivity productHomeActivity);

    void inject(ServiceDetailActivity serviceDetailActivity);

    /**
     * Last entry. A new screen is added by importing its class and declaring another inject
     * overload of the same shape.
     */
    void inject(SocialServicesAndProductFragment socialServicesAndProductFragment);
}
