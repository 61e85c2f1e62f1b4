/*
 * Declares the seller module's HTTP calls as Retrofit methods. Each returns an Observable that
 * emits the HttpResponse wrapper, typed with a payload where one is given and raw where none is.
 * Callers pass the token plus either a path segment or a prepared RequestBody. Retrofit
 * percent-encodes each @Path value, so a value containing a slash reaches the server as %2F inside
 * one segment, not as extra segments. A null path value or body fails with
 * IllegalArgumentException when the request is assembled, while a null token only drops the
 * header. Several resources share one path and differ only by HTTP method.
 */
package com.bravilor.smarttown.sellermodule.module;

import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.entities.CanpanyReturnBean;
import com.bravilor.smarttown.sellermodule.entities.CollectedStateBean;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.MerchantBean;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.entities.PhotoUploadResultBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.entities.SellerTrainDetailsBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpSumBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit endpoints for the seller module. Every call sends the token as the bravilor_access_token
 * header. With the RxJava adapter, the request runs only when the Observable is subscribed, and
 * each new subscription sends it again. Paths starting with "/" (signupStatus, trainDetails)
 * resolve from the host root, while the rest resolve under the base URL's path, so the two forms
 * only match when the base URL has no path. The upload parts embed escaped quotes in the part
 * name, so Retrofit writes name="fileName"; filename="test.jpg" into Content-Disposition.
 * uploadImage and updateAvatar hit the same URL and differ only in how the result is parsed.
 */
public interface MainApiService {

    /**
     * 获取省市区县
     */
    @GET("mobile/baseDict/{data}")
    Observable<HttpResponse<List<DicBean>>> getDic(@Header("bravilor_access_token") String token,
                                                   @Path("data") String data);

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload/resfile")
    Observable<HttpResponse<PhotoUploadResultBean>> uploadImage(@Header("bravilor_access_token") String token, @Part MultipartBody.Part paramFile, @Part("fileName\"; filename=\"test.jpg") RequestBody paramString);

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload/resfile")
    Observable<HttpResponse<HeaderIconBean>> updateAvatar(@Header("bravilor_access_token") String token, @Part MultipartBody.Part paramFile, @Part("fileName\"; filename=\"test.jpg") RequestBody paramString);

    /**
     * 用户报名
     */
    @POST("mobile/userSignup")
    Observable<HttpResponse> postUserSignUp(@Header("bravilor_access_token") String token,
                                            @Body RequestBody body);

    /**
     * 查询下用户是否报名
     */
    @GET("/mobile/signupStatus/{data}")
    Observable<HttpResponse> getRegStatus(@Header("bravilor_access_token") String token,
                                          @Path("data") String Id);

    /**
     * 查询培训信息
     */

    @GET("mobile/trainInfo/{data}")
    Observable<HttpResponse<SignUpSumBean>> getSignUpPersonSumListData(@Header("bravilor_access_token") String token,
                                                                       @Path("data") String Id);

    /**
     * 查询是否收藏
     */
    @GET("mobile/colectionStatus/{data}")
    Observable<HttpResponse<CollectedStateBean>> getCollection(@Header("bravilor_access_token") String token,
                                                               @Path("data") String Id);

    /**
     * 收藏
     */
    @POST("mobile/favorites")
    Observable<HttpResponse> collectedEvent(@Header("bravilor_access_token") String token,
                                            @Body RequestBody body);

    /**
     * 获取报名培训信息列表数据
     */
    @GET("mobile/trainRegister/{data}")
    Observable<HttpResponse<List<SignUpPersonBean>>> getSignUpListData(@Header("bravilor_access_token") String token,
                                                                       @Path("data") String offSet);

    /**
     * 培训信息列表
     */
    @GET("mobile/train/{data}")
    Observable<HttpResponse<TrainBean>> getTrainListData(@Header("bravilor_access_token") String token,
                                                         @Path("data") String limit);

    /**
     * 发布培训信息
     */
    @POST("mobile/train")
    Observable<HttpResponse> releaseTrainData(@Header("bravilor_access_token") String token,
                                              @Body RequestBody body);


    // 删除培训信息
    @HTTP(method = "DELETE", path = "mobile/train", hasBody = true)
    Observable<HttpResponse> getSellerTrainListDelete(@Header("bravilor_access_token") String token, @Body RequestBody body);

    /**
     * 培训信息详情
     */
    @GET("/mobile/trainDetails/{data}")
    Observable<HttpResponse<SellerTrainDetailsBean>> getSellerTrainDetail(@Header("bravilor_access_token") String token, @Path("data") String Id);

    /**
     * 查询商家信息
     */
    @GET("mobile/business/{data}")
    Observable<HttpResponse<MerchantBean>> getMerchantInfoByID(@Header("bravilor_access_token") String token,
                                                               @Path("data") String id);

    /**
     * 查询公司信息
     */
    @GET("mobile/business")
    Observable<HttpResponse<CanpanyReturnBean>> getCanpanyInfo(@Header("bravilor_access_token") String token);

    /**
     * 上传公司信息
     */
    @POST("mobile/business")
    Observable<HttpResponse> upLoadConpany(@Header("bravilor_access_token") String token,
                                           @Body RequestBody body);

    /**
     * 根据商家ID查询商品信息/获取商品列表页数据
     */

    @GET("mobile/goods/{data}")
    Observable<HttpResponse<CommodityBeans.DataBean>> getProductsByMerchantId(@Header("bravilor_access_token") String token,
                                                                              @Path("data") String merchantId);


    /**
     * 获取便民电话信息
     */
    @GET("mobile/convenientPhone/{data}")
    Observable<HttpResponse<ConvenientPhoneBean>> getConvenientPhone(@Header("bravilor_access_token") String token,
                                                                     @Path("data") String applyMonth);

    /**
     * 商家的招聘信息列表
     */
    @GET("mobile/job/{data}")
    Observable<HttpResponse<PageBean<List<PositionBean>>>> getPositionList(@Header("bravilor_access_token") String token,
                                                                           @Path("data") String data);

    /**
     * 招聘信息详情
     */
    @GET("mobile/jobInfo/{data}")
    Observable<HttpResponse<PositionBean>> getPositionDetail(@Header("bravilor_access_token") String token, @Path("data") String id);
    /**
     * 提交招聘信息
     */
    @POST("mobile/job")
    Observable<HttpResponse<PersonResumBean>> postJob(@Header("bravilor_access_token") String token,
                                                      @Body RequestBody body);

    /**
     * 删除招聘信息
     */
    @HTTP(method = "DELETE", path = "mobile/job", hasBody = true)
    Observable<HttpResponse<PositionBean>> deletePosition(@Header("bravilor_access_token") String token,
                                                          @Body RequestBody body);

    /**
     * 修改招聘状态
     */
    @PUT("mobile/jobEnd")
    Observable<HttpResponse<Object>> finishPosition(@Header("bravilor_access_token") String token,
                                                    @Body RequestBody body);

    /**
     * 简历列表
     */
    @GET("mobile/jobResume/{data}")
    Observable<HttpResponse<PageBean<List<PersonResumBean>>>> getResumeList(@Header("bravilor_access_token") String token,
                                                                            @Path("data") String data);

    /**
     * 用户简历查看
     */
    @GET("mobile/resume/{data}")
    Observable<HttpResponse<PersonResumBean>> getResumeDetail(@Header("bravilor_access_token") String token, @Path("data") String id);

    /**
     * 删除简历
     *
     * @param token  token
     * @param string 简历的ID
     */
    @HTTP(method = "DELETE", path = "mobile/jobResumes", hasBody = true)
    Observable<HttpResponse<PositionBean>> deleteResume(@Header("bravilor_access_token") String token, @Body RequestBody string);

    /**
     * 简历已查看
     */
    @PUT("mobile/jobResumeLook")
    Observable<HttpResponse<Object>> setResumeLook(@Header("bravilor_access_token") String token, @Body RequestBody body);

    /**
     * 简历状态修改
     */
    @PUT("mobile/jobResumeStatus")
    Observable<HttpResponse<Object>> setResumeStatus(@Header("bravilor_access_token") String token, @Body RequestBody body);

    // 发布商品
    @POST("mobile/goods")
    Observable<HttpResponse> releaseCommodity(@Header("bravilor_access_token") String token,
                                              @Body RequestBody body);
    /**
     * Shares the mobile/goods path with releaseCommodity, deleteCommodity and getCommodityData, so
     * the HTTP method is what tells these requests apart on the wire: POST, PUT, DELETE, or GET
     * with an id segment. The body is sent exactly as the caller built it, including its content
     * type. The raw HttpResponse declares no payload type, so the result type is left open for
     * callers.
     */
    @PUT("mobile/goods")
    Observable<HttpResponse> updateCommodity(@Header("bravilor_access_token") String token, @Body RequestBody body);
    /**
     * Targets mobile/goodsStatus rather than mobile/goods, so a status change is a separate
     * request from a full update through updateCommodity. The URL carries no id, so the
     * RequestBody alone must say which item is changed and to what status. Like updateCommodity,
     * it declares a raw HttpResponse.
     */
    @PUT("mobile/goodsStatus")
    Observable<HttpResponse> updateOfCommodityStatus(@Header("bravilor_access_token") String token, @Body RequestBody body);
    /**
     * Builds exactly the same request as getProductsByMerchantId for the same string, since both
     * fill mobile/goods/{data} and parse the same CommodityBeans.DataBean type; only the name
     * callers use differs. For example, an id of 42 becomes GET mobile/goods/42, resolved under
     * the base URL's path because this path has no leading slash.
     */
    @GET("mobile/goods/{data}")
    Observable<HttpResponse<CommodityBeans.DataBean>> getCommodityData(@Header("bravilor_access_token") String token, @Path("data") String id);

    @HTTP(method = "DELETE", path = "mobile/goods", hasBody = true)
    Observable<HttpResponse> deleteCommodity(@Header("bravilor_access_token") String token, @Body RequestBody requestBody);
}
