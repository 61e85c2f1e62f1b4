/*
 * Holds app-wide static constants: integer codes for list item types, request kinds, user roles,
 * login states, and collection, news, notice and verification-code categories. It also holds a
 * permission set, cipher settings, preference keys, and parallel lists of titles and drawable
 * resources. Several String fields are not final, and the List contents can be changed, so a
 * change made at run time is seen by every reader.
 */
package com.bravilor.smarttown.data;

import android.Manifest;

import com.bravilor.smarttown.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * description: 局部常量
 */

public class Constant {
    //banner高度
    public static final int BANNER_VIEW_HEIGH=170;
    /**
     * Item type codes are hexadecimal: 0xff09 is 65289 and 0xff10 is 65296, so 0xff0a to 0xff0f
     * are skipped, and TYPE_TITLE falls between 0xff09 and 0xff11 in value. Every code here is
     * distinct, and a new one must not reuse an existing value.
     */
    public static final int TYPE_TOP_BANNER =0xff01;//首页轮播图

    public static final int TYPE_ICON_LIST=0xff02;//图标列表
    public static final int TYPE_NEW_USER=0xff03;//最新住户
    public static final int TYPE_JD_BULLETIN=0xff04;//焦点公告
    public static final int TYPE_JD_SPIKE_HEADER=0xff05;//京东秒杀头部文件
    public static final int TYPE_JD_SPIKE_CONTENT=0xff06;//京东秒杀list
    public static final int TYPE_SHOW_EVENT_3=0xff07;//展示活动item3个
    public static final int TYPE_FIND_GOOD_STUFF=0xff08;//发现好物
    public static final int TYPE_WIDTH_PROPORTION_211=0xff09;//宽度比例 2：1：1
    public static final int TYPE_WIDTH_PROPORTION_22=0xff11;//宽度比例 2：2
    public static final int TYPE_TITLE=0xff10;//标题
    public static final int TYPE_WIDTH_PROPORTION_1111=0xff12;//宽度比例 1：1：1
    public static final int TYPE_SHOW_EVENT_FILL_UP =0xff14;//展示活动填充
    public static final int TYPE_MIDDLE_BANNER  =0xff13;//中部轮播
    public static final int TYPE_FIND_GOOD_SHOP  =0xff15;//发现好店
    public static final int TYPE_PREFERRED_LIST  =0xff16;//优选清单
    public static final int TYPE_LIVE  =0xff17;//优选
    public static final int TYPE_RECOMMENDED_WARE=0xff18;//推荐商品
    /**
     * Request kinds share the 0xff range with the item types, so a new item type must also avoid
     * 0xff19 to 0xff21.
     */
    public static final int TYPE_REQUEST_FIRST =0xff19;//第一次请求数据
    public static final int TYPE_REQUEST_REFRESH=0xff20;//下拉刷新
    public static final int TYPE_REQUEST_LOADMORE=0xff21;//加载更多
    /**1.体验用户：即未注册用户*/
    public static final int ROLE_UNREGIST = 0;
    /**2.注册用户：经过了验证的用户*/
    public static final int ROLE_REGIST = 1;
    /**用户等级-注册用户*/
    public static final int USERLEVEL_REGIST=1;
    /**用户等级-未注册用户*/
    public static final int USERLEVEL_UNREGIST=2;
    /**登录状态-未登录*/
    public static final int LOGIN_STATUS_NOT=0;
    /**
     * Login state runs 0 for not logged in, 1 for tourist and 2 for a logged-in user. The
     * user-level codes above use 1 for registered and 2 for unregistered, unlike the role codes 0
     * and 1, so the three schemes cannot be mixed.
     */
    public static final int LOGIN_STATUS_TOURIST=1;
    public static final int LOGIN_STATUS_USER=2;
    /**职业类型-单位*/
    public static final int JOB_COMPANY=0;
    /**职业类型-个人*/
    public static final int JOB_PERSON=1;

    /**小镇类型-城市社区*/
    public static final int TOWN_COMMUNITY=1;
    /**小镇类型-小镇居民*/
    public static final int TOWN_VILLAGERS=2;
    /**收藏列表-收藏*/
    public static final int COOLECTION_NEWS=1;
    /**动态类型-新闻*/
    public static final int HOT_TYPE_NEWS=1;
    /**动态类型-公告*/
    public static final int HOT_TYPE_ANNOUN=2;
    /**动态类型-娱乐*/
    public static final int HOT_TYPE_PLAY=3;
    /**动态类型-教育*/
    public static final int HOT_TYPE_EDUCATION=4;
    /**未收藏*/
    public static final int COLLECTION_NO=0;
    /**收藏*/
    public static final int COLLECTION_YES=1;
    /**收藏-招聘*/
    public static final int COLLECTION_JOB=2;
    /**收藏-便民*/
    public static final int COLLECTION_SERVICE=4;
    /**验证码 注册*/
    public static final int REGIST_CODE=1;
    /**验证码 忘记密码*/
    public static final int FORGET_CODE=2;
    /**验证码 修改密码*/
    public static final int MODIFY_CODE=3;
    /**
     * After login, 0 selects going home and 1 going elsewhere.
     */
    public static final int LOGIN_GOTOHOME=0;
    public static final int LOGIN_GOTOOTHER=1;
    /**RecyclerAdapter是否显示图片*/
    public static final int ADAPTER_NOIMG=0;
    public static final int ADAPTER_IMG=1;
    /**HMS token*/
    public static String HWPUSHID="";
    /**HTML5 */
    public static final int HTML5_NEWS=1;
    /**
     * HTML5 page codes run 1 to 5 in this order: news, play, common service, good, job.
     */
    public static final int HTML5_PLAY=2;
    public static final int HTML5_COMMON_SERVICE=3;
    public static final int HTML5_GOOD=4;
    public static final int HTML5_JOB=5;
    /**权限*/
    public final static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG
    };
    /**城市状态*/
    public static final int CITY_NOOPEN=2;
    /**
     * City status uses 1 for open and 2 for not open; 0 is not defined here.
     */
    public static final int CITY_OPEN=1;
    /**加密*/
    public static final String DES_TRA="DES/CBC/PKCS5Padding";
    /**
     * With DES/CBC/PKCS5Padding the key supplies 8 bytes and the cipher needs an 8-byte IV. PKCS5
     * padding always adds 1 to 8 bytes, so a 13-byte input encrypts to 16 bytes and a 16-byte
     * input to 24.
     */
    public static final String DES_KEY="CHANGEME";
    /**菜云锁、手环行业包名*/
    public static String CYYP_PACAGENAME="com.caiyunzhilian";

    /**投诉类型*/
    public static final int COMPLAINTS_COMMIT=0;//未完成
    public static final int COMPLAINTS_FINISH=1;//已结单

    /**社区通知*/
    public static String SHAKE_SETTING_KEY ="SHAKE_SETTING_KEY";
    /**
     * These setting keys are not final, so other code can reassign them. Each key holds its own
     * name as its value.
     */
    public static String VOICE_SETTING_KEY="VOICE_SETTING_KEY";
    public static String MESSAGE_SETTING_KEY="MESSAGE_SETTING_KEY";
    public static final String NOTICETYPE_TIP_STR="温馨提示";
    public static final String NOTICETYPE_IMPOR_STR="重要通知";
    public static final String NOTICETYPE_EMERG_STR="紧急通知";
    public static final String NOTICETYPE_PROP_STR="社区宣传";
    public static final String NOTICETYPE_ANNOUN_STR="社区公告";
    public static final String NOTICETYPE_PLAY_STR="社区活动";
    /**
     * Integer notice types 1 to 6 follow the display strings above in order: tip, important,
     * emergency, promotion, announcement, activity.
     */
    public static final int NOTICETYPE_TIP=1;
    public static final int NOTICETYPE_IMPOR=2;
    public static final int NOTICETYPE_EMERG=3;
    public static final int NOTICETYPE_PROP=4;
    public static final int NOTICETYPE_ANNOUN=5;
    public static final int NOTICETYPE_PLAY=6;
    /**图片类型*/
    public static final String SWITCHPIC_TYPE_NOTICE="1";
    /**
     * Picture types are Strings, so compare them with equals rather than ==.
     */
    public static final String SWITCHPIC_TYPE_GOV="2";
    public static final String SWITCHPIC_TYPE_ACT="3";

    //     ICON title
    public static final List<String> iconServeTitleData=new ArrayList<String>(Arrays.asList("党政要闻","社区公告","电子抄表","求职招聘","缴费通知","便民服务","办事指南","报事投诉","社区门禁","教育培训"));
    /**
     * Index i of iconServeData is the icon for index i of iconServeTitleData. Both lists hold 10
     * entries, and adding or reordering in one list without the other misaligns every later item.
     */
    public static final List<Integer> iconServeData=new ArrayList<Integer>(Arrays.asList(R.mipmap.img_dzyw,R.mipmap.img_sqgg,R.mipmap.img_electronic,R.mipmap.img_job,R.mipmap.img_life_pay,R.mipmap.img_bmfw,R.mipmap.img_bszn,R.mipmap.img_bsts,R.mipmap.img_sqmj,R.mipmap.img_jypx));

    //     ICON title
    public static final List<String> iconTitleData=new ArrayList<String>(Arrays.asList( "党政要闻","社区公告","便民电话","求职招聘","955求助","办事指南","报事投诉","教育培训","缴费通知","更多"));
    /**
     * The same pairing rule holds here: 10 titles and 10 icons. final fixes only the reference,
     * and the ArrayList copy of Arrays.asList allows add and remove, so a run-time change alters
     * these shared defaults for every caller.
     */
    public static final List<Integer> iconData=new ArrayList<Integer>(Arrays.asList(R.mipmap.img_dzyw, R.mipmap.img_sqgg,R.mipmap.img_bmfw,R.mipmap.img_job,R.mipmap.img_call,R.mipmap.img_bszn,R.mipmap.img_bsts,R.mipmap.img_jypx,R.mipmap.img_life_pay,R.mipmap.img_more));
//     ICON title
    public static final List<String> iconLaterTitleData=new ArrayList<String>(Arrays.asList( "党政要闻","社区公告","便民服务","求职招聘","社区门禁","办事指南","报事投诉","教育培训"));
    /**
     * The 8 titles pair with the 8 icons by index.
     */
    public static final List<Integer> iconLaterData=new ArrayList<Integer>(Arrays.asList(R.mipmap.img_dzyw, R.mipmap.img_sqgg,R.mipmap.img_bmfw,R.mipmap.img_job,R.mipmap.img_sqmj,R.mipmap.img_bszn,R.mipmap.img_bsts,R.mipmap.img_jypx));
//    生活
    public static final List<String> iconLifeTitleData=new ArrayList<String>(Arrays.asList( "掌上公交","家政服务","家电维修","废品回收","志愿者服务","邻里朋友圈","滴滴出行","物流搬家"));
    /**
     * The 8 life-service titles pair with the 8 icons by index.
     */
    public static final List<Integer> iconLifeData=new ArrayList<Integer>(Arrays.asList(R.mipmap.img_bus, R.mipmap.img_housekeeping,R.mipmap.img_repair,R.mipmap.img_recycling,R.mipmap.img_volunteers,R.mipmap.img_friends,R.mipmap.img_didi,R.mipmap.img_logistics));
    //     社会职能
    public static final List<String> iconSocialTitleData=new ArrayList<String>(Arrays.asList("公安服务", "交警服务", "消防服务","住建局业务","教育局业务","医院业务","社区志愿组织"));
    /**
     * The 7 social-service titles pair with the 7 icons by index.
     */
    public static final List<Integer> iconSocialData=new ArrayList<Integer>(Arrays.asList(R.mipmap.img_police, R.mipmap.img_trafficpolice, R.mipmap.img_fire,R.mipmap.img_house,R.mipmap.img_education,R.mipmap.img_hospital,R.mipmap.img_volunteers_comm));
    //    地区
    public static final List<String> cityLaterData=new ArrayList<String>(Arrays.asList( "上海","连云港","泉州","漳州"));
    //    办事指南
    public static final List<String> guideData=new ArrayList<String>(Arrays.asList( "生活区车辆出入年卡办理流程","办理户口迁出所需材料","如何办理城乡居民基本医疗保险"));
    //banner
    /**网络*/
    public static final List<String> urlData=new ArrayList<String>(Arrays.asList( "http://img4.duitang.com/uploads/item/201307/02/20130702113059_UEGL2.jpeg","http://img0.imgtn.bdimg.com/it/u=985035006,79865976&fm=21&gp=0.jpg","http://img5.imgtn.bdimg.com/it/u=1774291582,2563335167&fm=21&gp=0.jpg","http://img5.imgtn.bdimg.com/it/u=1511364704,3337189105&fm=21&gp=0.jpg"));

    /**
     * A second four-entry list of banner image addresses, with the same shape as urlData.
     */
    public static final List<String> urlData1=new ArrayList<String>(Arrays.asList( "http://img44.photophoto.cn/20170727/0886088744582079_s.jpg","http://img44.photophoto.cn/20170727/0847085242661101_s.jpg","http://img44.photophoto.cn/20170731/0838084002855326_s.jpg","http://img44.photophoto.cn/20170731/0847085207211178_s.jpg"));

    //    周边搜索
    public static final List<String> surroundData=new ArrayList<String>(Arrays.asList( "餐饮","旅游","酒店","休闲娱乐","美容美体","婚庆","教育培训","汽车服务","运动健身","装修设计","购物","亲子服务","医疗健康","生活服务","宠物医院","其他"));
    public static final String APP_ID_XIAOMI = "YOUR_XIAOMI_APP_ID";
    public static final String APP_KEY_XIAOMI = "YOUR_XIAOMI_APP_KEY";

}
