/*
 * Declares the app's HTTP API as a Retrofit interface whose methods each return an RxJava
 * Observable of the decoded reply. Login is the one form-encoded call and yields a raw
 * ResponseBody, while all the others wrap their result in HttpResponse, typed by the expected
 * payload. Most calls pass an access token in the "bravilor_access_token" header, pack their query
 * into a single {data} path segment, and send writes as a RequestBody. Deletes go through @HTTP
 * with hasBody set, because Retrofit's plain @DELETE cannot carry a body.
 */
package com.bravilor.smarttown;

import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.entities.AddressBean;
import com.bravilor.smarttown.entities.AlterPassReturnBean;
import com.bravilor.smarttown.entities.Announ;
import com.bravilor.smarttown.entities.BuilderInfoBean;
import com.bravilor.smarttown.entities.CityTownBean;
import com.bravilor.smarttown.entities.CollReturnBean;
import com.bravilor.smarttown.entities.CollectionBean;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.ComplaintsDetailsBean;
import com.bravilor.smarttown.entities.ComplaintsListBean;
import com.bravilor.smarttown.entities.DeliveryRecordsBean;
import com.bravilor.smarttown.entities.EduDetailBean;
import com.bravilor.smarttown.entities.EduListBean;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.entities.GNews;
import com.bravilor.smarttown.entities.GuideDetailBean;
import com.bravilor.smarttown.entities.GuideListBean;
import com.bravilor.smarttown.entities.HistoryFeedbackWithoutBean;
import com.bravilor.smarttown.entities.HotBean;
import com.bravilor.smarttown.entities.LivingCostBeans;
import com.bravilor.smarttown.entities.LivingCostDetailsBean;
import com.bravilor.smarttown.entities.PageDetailBean;
import com.bravilor.smarttown.entities.PageListBean;
import com.bravilor.smarttown.entities.RecruitDetailsBean;
import com.bravilor.smarttown.entities.RecruitListBean;
import com.bravilor.smarttown.entities.SocialServiceBean;
import com.bravilor.smarttown.entities.Surrounding;
import com.bravilor.smarttown.entities.SwitchPicBean;
import com.bravilor.smarttown.entities.SysMsgDataPage;
import com.bravilor.smarttown.entities.UserBean;
import com.bravilor.smarttown.entities.UserInfo;
import com.bravilor.smarttown.entities.UserMSG;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Paths with a leading slash, such as /mobile/jobInfo/{data}, resolve from the host root and drop
 * any path in the base URL, while the rest are appended to it. Pull-down and pull-up pairs
 * (downNews/upNews, downEducation/upEducation, downNotice/upNotice, downYellowNews/upYellowNews)
 * share a payload type and differ in endpoint. Some endpoints back more than one method:
 * mobile/favorites (postResumState, doColl, favorites, each expecting a different reply type),
 * mobile/userSignup (userSignUp, joinIn) and mobile/baseDict (getBaseDate, getDic). In
 * updateAvatar the part name embeds a filename in the Content-Disposition header, so the server
 * receives that body as an uploaded file.
 */
public interface MainApiService {


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("userRegister/login")
    Observable<ResponseBody> login(@Field("mobile") String mobile, @Field("code") String code);

    /**
     * 获取验证码
     */

    @POST("mobile/verification")
    Observable<HttpResponse> getVcode(@Body RequestBody requestBody);


    /**
     * 忘记密码
     */

    @PUT("mobile/pwdforget")
    Observable<HttpResponse> forgetUser(@Body RequestBody requestBody);

    /**
     * 修改密码
     */
    @PUT("mobile/pwd")
    Observable<HttpResponse<AlterPassReturnBean>> alterPass(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);

    /**
     * 自动登录
     */
    @POST("mobile/userAuto")
    Observable<HttpResponse<UserBean>> userAuto(@Body RequestBody requestBody);

    /**
     * 注册用户
     */
    @POST("mobile/user")
    Observable<HttpResponse> registUser(@Body RequestBody requestBody);

    /**
     * 登陆请求
     */
    @GET("mobile/user/{data}")
    Observable<HttpResponse<UserBean>> login1(@Path("data") String data);


    /**
     * 获取焦点图
     */
    @GET("mobile/pictrueSwitch/{data}")
    Observable<HttpResponse<List<SwitchPicBean>>> getPictrueSwitch(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取系统信息
     */
    @GET("mobile/msgSys/{data}")
    Observable<HttpResponse<PageBean<List<SysMsgDataPage>>>> getSysMsgList(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取收集状态
     */
    @GET("mobile/colectionStatus/{data}")
    Observable<HttpResponse<GNews>> getCollection(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取收藏列表信息
     */
    @GET("mobile/myFavorites")
    Observable<HttpResponse<List<CollectionBean>>> getCollectionListData(@Header("bravilor_access_token") String token);


    /**
     * 获取配送记录列表
     */
    @GET("mobile/delivered")
    Observable<HttpResponse<List<DeliveryRecordsBean>>> getDeliveryListData(@Header("bravilor_access_token") String token);

    /**
     * 获取地址列表
     */
    @GET("mobile/geography/{data}")
    Observable<HttpResponse<List<AddressBean>>> getAddressDate(@Header("bravilor_access_token") String token, @Path("data") String data);

    /**
     * 删除记录列表数据
     */
    @HTTP(hasBody = true, method = "DELETE", path = "mobile/delivered")
    Observable<HttpResponse> deleteDeliveryListData(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);

    /**
     * 删除收藏列表数据
     */
    @HTTP(hasBody = true, method = "DELETE", path = "mobile/favorites")
    Observable<HttpResponse> deleteCollectionListData(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);

    /**
     * 获取数据字典
     */
    @GET("mobile/baseDict/{data}")
    Observable<HttpResponse<List<DicBean>>> getBaseDate(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取个人简历信息
     */
    @GET("mobile/resume")
    Observable<HttpResponse<com.bravilor.smarttown.entities.PersonResumBean>> getPersonResume(@Header("bravilor_access_token") String token);

    /**
     * 提交投递和收藏记录状态
     */
    @POST("mobile/favorites")
    Observable<HttpResponse> postResumState(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 提交简历
     */
    @POST("mobile/resume")
    Observable<HttpResponse> comitResume(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 发布招聘消息
     */
    @POST("mobile/Recruit")
    Observable<HttpResponse> releaseRecruit(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 获取招聘信息详情数据
     */
    @GET("/mobile/jobInfo/{data}")
    Observable<HttpResponse<RecruitDetailsBean>> getRecruitDetail(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 删除招聘数据
     */
    @HTTP(hasBody = true, method = "DELETE", path = "mobile/Recruit")
    Observable<HttpResponse> getDataDelete(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 获取招聘数据(按关键字)
     */
    @GET("mobile/Recruit/{data}")
    Observable<HttpResponse<List<RecruitListBean>>> getRecruitData(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取更多招聘数据
     */
    @GET("mobile/myRecruit/{data}")
    Observable<HttpResponse<List<RecruitListBean>>> getRecruitMoreData(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取楼号信息
     */
    @GET("mobile/bulidingNum/{data}")
    Observable<HttpResponse<List<BuilderInfoBean>>> getBuildingInfo(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 获取最近的小区信息
     */
    @GET("mobile/nearestCell/{data}")
    Observable<HttpResponse<CommunityInfo>> getNearestCell(@Header("bravilor_access_token") String token, @Path("data") String data);

    /**
     * 获取 设置小区信息
     */
    @GET("mobile/cell/{data}")
    Observable<HttpResponse<CommunityInfo>> setCellInfo(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 修改用户手机号
     */
    @PUT("mobile/phone")
    Observable<HttpResponse<UserInfo>> modifyPhone(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 获取用户信息
     */
    @GET("mobile/detailUserInfo/{data}")
    Observable<HttpResponse<UserMSG>> getUserMSG(@Header("bravilor_access_token") String token, @Path("data") String data);

    /**
     * 修改用户信息
     */
    @POST("mobile/updateUserInfo")
    Observable<HttpResponse> upUserMSG(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 退出app
     */

    @GET("mobile/exit")
    Observable<HttpResponse> exitAPP(@Header("bravilor_access_token") String token);


    /**
     * 根据地图信息获取 城市信息
     */
    @GET("mobile/city/{data}")
    Observable<HttpResponse<List<CityTownBean>>> getCityInfo(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 查物业缴费记录
     */
    @GET("/mobile/userPay/{data}")
    Observable<HttpResponse<List<LivingCostBeans>>> getLivingCostList(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 查物业缴费记录详情
     */
    @GET("/mobile/userPayDetails/{data}")
    Observable<HttpResponse<LivingCostDetailsBean>> getLivingCostDetails(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 查注册状态
     */
    @GET("/mobile/signupStatus/{data}")
    Observable<HttpResponse> getRegStatus(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 查获取小区信息
     */
    @GET("mobile/cellInfo/{data}")
    Observable<HttpResponse<List<CityTownBean>>> getCellInfo(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 提交常住人口申请
     */
    @POST("mobile/resident")
    Observable<HttpResponse<UserMSG>> residentCertification(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 绑定业务
     */
    @POST("mobile/userSignup")
    Observable<HttpResponse> userSignUp(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 报名加入
     */
    @POST("mobile/userSignup")
    Observable<HttpResponse> joinIn(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 常用电话
     */
    @GET("mobile/convenientPhone/{data}")
    Observable<HttpResponse<ConvenientPhoneBean>> getConvenientPhone(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 首页获取所有的公共服务信息
     */
    @POST("mobile/getPublicSelect")
    Observable<HttpResponse<List<SocialServiceBean>>> getSocialServices(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 解绑业务
     */
    @PUT("mobile/bussinesRemove")
    Observable<HttpResponse> removeBindingBusiness(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 上传手机通信记录
     */
    @POST("mobile/shortCall")
    Observable<HttpResponse> upPhoneLog(@Header("bravilor_access_token") String token, @Body RequestBody params);

    /**
     * 提交投诉建议
     */
    @POST("mobile/suggest")
    Observable<HttpResponse> submitSuggestion(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 获取 投诉建议当前历史
     */
    @GET("/mobile/suggestHistory/{data}")
    Observable<HttpResponse<HistoryFeedbackWithoutBean>> getHistoryFeedback(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 获取周边信息
     */
    @GET("mobile/near/{data}")
    Observable<HttpResponse<List<Surrounding>>> getNear(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 获取数据字典
     */
    @GET("mobile/baseDict/{data}")
    Observable<HttpResponse<List<DicBean>>> getDic(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 根据关键字获取 就业创业企业数据信息
     */
    @GET("mobile/businessJob/{data}")
    Observable<HttpResponse<PageBean<List<PositionBean>>>> getBussinesJob(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 根据关键字获取 就业创业个人职位数据信息
     */
    @GET("mobile/personalJob/{data}")
    Observable<HttpResponse<PageBean<List<PositionBean>>>> getPersonJob(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 根据关键字获取 就业创业人数简历数据信息
     */
    @GET("mobile/personnel/{data}")
    Observable<HttpResponse<PageBean<List<PersonResumBean>>>> getPerson(@Header("bravilor_access_token") String token, @Path("data") String id);


    /**
     * 投递简历
     */
    @POST("mobile/resumePosting")
    Observable<HttpResponse> delivery(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 获取首页 最新动态 具体数据
     */

    @GET("mobile/hot/{data}")
    Observable<HttpResponse<List<HotBean>>> getHot(@Header("bravilor_access_token") String token, @Path("data") String id);

    /**
     * 提交收藏信息
     */

    @POST("mobile/favorites")
    Observable<HttpResponse<CollReturnBean>> doColl(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 收藏
     */

    @POST("mobile/favorites")
    Observable<HttpResponse<GNews>> favorites(@Header("bravilor_access_token") String token, @Body RequestBody params);


    /**
     * 查看某类小区政务信息  下拉
     */
    @GET("mobile/downNews/{data}")
    Observable<HttpResponse<List<GNews>>> getGovernNews(@Header("bravilor_access_token") String token, @Path("data") String jason);

    /**
     * 查看某类小区政务信息  上拉
     */
    @GET("mobile/upNews/{data}")
    Observable<HttpResponse<List<GNews>>> getMoreGovernNews(@Header("bravilor_access_token") String token, @Path("data") String jason);


    /**
     * 学习培训列表 下拉
     */
    @GET("mobile/downEducation/{data}")
    Observable<HttpResponse<List<EduListBean>>> getEduList(@Header("bravilor_access_token") String token, @Path("data") String serviceSaId);

    /**
     * 学习培训列表 上拉
     */
    @GET("mobile/upEducation/{data}")
    Observable<HttpResponse<List<EduListBean>>> loadMoreEduList(@Header("bravilor_access_token") String token, @Path("data") String serviceSaId);

    /**
     * 学习培训 详情
     */
    @GET("mobile/educationDetails/{data}")
    Observable<HttpResponse<EduDetailBean>> getEduDetail(@Header("bravilor_access_token") String token, @Path("data") String Id);

    /**
     * 办事指南-业务列表
     */
    @GET("mobile/workGuide/{data}")
    Observable<HttpResponse<GuideListBean>> getGuideList(@Header("bravilor_access_token") String token, @Path("data") String guideId);

    /**
     * 办事指南-详情
     */
    @GET("mobile/guideDetails/{data}")
    Observable<HttpResponse<GuideDetailBean>> getGuideDetail(@Header("bravilor_access_token") String token, @Path("data") String Id);

    /**
     * 查看通知 信息
     */
    @GET("mobile/downNotice/{jason}")
    Observable<HttpResponse<List<Announ>>> downNotice(@Header("bravilor_access_token") String token, @Path("jason") String jason);

    /**
     * 查看通知 信息 上拉
     */
    @GET("mobile/upNotice/{jason}")
    Observable<HttpResponse<List<Announ>>> upNotice(@Header("bravilor_access_token") String token, @Path("jason") String jason);

    /**
     * 查看通知详情 信息
     */
    @GET("mobile/noticeDetails/{data}")
    Observable<HttpResponse<Announ>> getNoticeDetails(@Header("bravilor_access_token") String token, @Path("data") String Id);


    /**
     * 获取名胜古迹下拉数据
     */
    @GET("mobile/sceneryList/{data}")
    Observable<HttpResponse<List<Elegant>>> getScenery(@Header("bravilor_access_token") String token, @Path("data") String Id);

    /**
     * 名胜古迹详情
     */
    @GET("mobile/sceneryDetail/{data}")
    Observable<HttpResponse<List<Elegant>>> sceneryDetail(@Header("bravilor_access_token") String token, @Path("data") String Id);


    /**
     * 获取名胜古迹信息
     */
    @GET("mobile/scenery/{data}")
    Observable<HttpResponse<Elegant>> getSceneryHome(@Header("bravilor_access_token") String token, @Path("data") String Id);

    /**
     * 上传头像
     */

    @Multipart
    @POST("upload/resfile")
    Observable<HttpResponse<HeaderIconBean>> updateAvatar(@Header("bravilor_access_token") String token, @Part MultipartBody.Part file2, @Part("fileName\"; filename=\"test.jpg") RequestBody fileRQBody);


    /**
     * 获取信息留存数据
     */
    @GET("mobile/yellowNews/{data}")
    Observable<HttpResponse<PageDetailBean>> getYellowPageDetail(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 上拉进行信息留存
     */
    @GET("mobile/upYellowNews/{data}")
    Observable<HttpResponse<List<PageListBean>>> loadMoreYellowPageList(@Header("bravilor_access_token") String token, @Path("data") String data);

    /**
     * 下拉进行信息留存
     */
    @GET("mobile/downYellowNews/{data}")
    Observable<HttpResponse<List<PageListBean>>> getYellowPageList(@Header("bravilor_access_token") String token, @Path("data") String data);


    /**
     * 投诉建议提交
     */

    @POST("mobile/complaints")
    Observable<HttpResponse<List<DicBean>>> comitComplaints(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);

    /**
     * 删除投诉建议
     */

    @HTTP(hasBody = true, method = "DELETE", path = "mobile/complaints")
    Observable<HttpResponse> deleteComplaints(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);

    /**
     * 投诉建议查看列表
     */

    @GET("mobile/myComplaints/{data}")
    Observable<HttpResponse<List<ComplaintsListBean.DataBean>>> getComplaintsList(@Header("bravilor_access_token") String token, @Path("data") String propertyId);


    /**
     * 投诉建议点评
     */

    @POST("mobile/complaintsEvaluate")
    Observable<HttpResponse> commitComplaintsEvaluation(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 提交计数
     */

    @POST("mobile/counter")
    Observable<HttpResponse> counter(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);


    /**
     * 获取投诉建议详情
     */

    @GET("mobile/complaints/{data}")
    Observable<HttpResponse<ComplaintsDetailsBean.DataBean>> getComplaintsDetails(@Header("bravilor_access_token") String token, @Path("data") String complaintId);
}
