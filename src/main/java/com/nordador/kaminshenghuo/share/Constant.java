/*
 * Collects the app's shared constants: page paths and full web addresses, storage paths, intent
 * and bundle keys, int codes, string tags for events and broadcasts, chat message attribute names
 * and other apps' package names. Most are compile-time constants that Java copies into every class
 * reading them, so a change needs those classes rebuilt. APP_ROOT_PATH, appFilePatch and
 * imagFilePatch are built when the class initializes, from the external storage root and, for
 * APP_ROOT_PATH, BaseApplication.getContext(), which must already return a context then. The push
 * service posts PUSH_MESSAGE on EventBus after each notification it shows.
 */
package com.nordador.kaminshenghuo.share;

import android.os.Environment;

import com.nordador.kaminshenghuo.base.BaseApplication;

import java.io.File;

public class Constant {
    /**
     * Private and empty, so other classes cannot create instances; every member is static.
     */
    private Constant() {
    }

    /**
     * app的安装包名字；
     */
    public static final String appName = "kaminshenghuo.apk";

    /**
     * app的APK根目录
     */
    public static final String APP_ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + BaseApplication.getContext().getPackageName();

    /**
     * Relative paths with no host, each beginning with "/" so it can be appended to a base address
     * without adding a separator.
     */
    public static final String html_privacy = "/privacyRule.html";

    /**
     * Everything after "#" is a URL fragment, which browsers keep on the client, so these routes
     * are resolved by the loaded page rather than the server.
     */
    public static final String html_download = "/#/download";
    public static final String html_coming = "/#/";
    public static final String html_findcard = "/#/camera";
    public static final String html_email = "/#/auth";
    public static final String html_contact = "/contact.html";
    public static final String html_us = "/#/about";
    public static final String html_level = "/#/level";
    public static final String html_kabi = "/#/kabi";

    public static final String html_cancellation_notice="/cancellation.html";

    /**
     * A complete address, unlike the relative html_ paths above, so it must not be prefixed with a
     * host.
     */
    public final static String html_about_us=  "http://shop.example/share/#/about";
    public static final String html_register = "/registerRule.html";
    public static final String html_api = "http://shop.example/help";//正式
    public static final String html_api_h5 = "http://shop.example/h5";
    /**
     * Not final, so any class can reassign it at run time, and readers see the current value
     * rather than an inlined copy. It starts as "1000".
     */
    public static String channel = "1000";

    //分享app具体路径
    public static final String ANDROID_DOWNLOAD_URL ="https://a.app.qq.com/o/simple.jsp?pkgname=com.nordador.kaminshenghuo";

    /**
     * 获取APP保存时的地址
     */
    public static final String appFilePatch = Environment.getExternalStorageDirectory() + File.separator + "kmsh" + File.separator + "app" + File.separator;
    /**
     * Like appFilePatch above, it ends with File.separator so a file name can be concatenated
     * directly. Both sit in one "kmsh" folder under the external storage root, fixed at class
     * initialization.
     */
    public static final String imagFilePatch = Environment.getExternalStorageDirectory() + File.separator + "kmsh" + File.separator + "img" + File.separator;


    /**
     * Starts and ends with "/", so it fits between a root path and a file name without extra
     * separators.
     */
    public final static String DOWNLOAD_DIR = "/download/";

    public static final String ACCOUNT_EXTRA = "account_extra";
    public static final String LEVEL_ID = "level_id";

    public static final String BUNDLE = "bundle";

    public static final String AUCTION_AGREEMENT = "http://agreement.example/agreement.html";

    /**
     * Distinct values 2 and 1, letting a result handler tell the two requests apart.
     */
    public static final int SELECT_OCR_CODE = 2;
    public static final int START_OCR_CODE = 1;
    public static final String BUSCIRCLE = "bus_circle";

    public static final String QINIU_CUT_URL = "http://img.shop.example/";

    public static final int REQUEST_CODE_BANKCARD = 111;//银行卡
    public static final int REGISTER = 101;
    /**
     * 账户类型选择返回
     */
    public static final int RESULT_ACCOUNT = 301;
    /**
     * With RESULT_ACCOUNT above, these form the run 301 to 303, kept apart from 111 and 101 so one
     * handler can tell all of them apart.
     */
    public static final int RESULT_ACCOUNT2 = 302;
    public static final int RESULT_ACCOUNT3 = 303;

    /***
     * 益友圈消息推送标识
     */
    public static final int NOTIFICATION_PUSH = 0x130;
    /**
     * 0x131 is 305 and NOTIFICATION_PUSH above is 0x130, or 304. The push service in this package
     * posts with the literal id 1, not these.
     */
    public static final int NOTIFICATION_ID = 0x131;

    /**
     * 地图回调
     */
    public static final String EVENTBUS_LOCATION = "onReceiveLocation";


    /**
     * String tags are matched by value, so a sender and a receiver agree only when both use the
     * same constant, as with EVENTBUS_LOCATION above.
     */
    public static final String UPDATEADDRESS = "update_address";

    public static final String RECHARGE_QUES= "http://shop.example/help/zcRole.html";//卡币充值帮助
    public static final String ESHOP = "ESHOP";//首页分类
    public static final int BUSINCIRCLE = 3;//商圈
    public static final int DOWNLOADAPK_ID = 10;

    //我的帮助
    public static final String CANCELLATION ="cancellation";

    /**
     * The int 2 is also used by SELECT_OCR_CODE, HOME_SEARCH_BUSCIRCLE and CHATTYPE_GROUP, so the
     * number alone does not show which set a value came from.
     */
    public static final int ELECTRICITY = 2;//电话费充值
    /**
     * Upper-case tags compared as exact strings; SHIWU_TAG is the one lower-case value in this
     * run.
     */
    public static final String LICHENG = "LICHENG";//里程
    public static final String DUIHUAN = "DUIHUAN";//兑换
    public static final String SHUAKA = "SHUAKA";//刷卡
    public static final String MALL = "MALL";//商城
    public static final String SHIWU_TAG = "ma";//商城
    public static final String STORE = "STORE";//店铺
    public static final String JINGWAI = "JINGWAI";//境外
    public static final String ORDER_CONFIRM_RECEIPT = "order_confirm_receipt";//确认收货
    public static final int ORDER_CONFIRM_TYPE =1;//确认收货
    public static final String PUBLISH_SUCCESS = "publish_success";//发布成功

    /**
     * 商圈分类
     */
    public static final int HOME_SEARCH_MERCHANT = 1;//商家搜索(店铺)
    /**
     * Search scopes 1 to 3 together with HOME_SEARCH_MERCHANT above; MERCHANTS below repeats the
     * value 1.
     */
    public static final int HOME_SEARCH_BUSCIRCLE = 2;//商圈搜索
    public static final int HOME_SEARCH_ALL = 3;//所有

    public static final int MERCHANTS = 1;//商户
    public static final int OVERSEAS = 4;//境外

    /**
     * 聊天
     */
    public static final String EXTRA_CHAT_TYPE = "chatType";
    /**
     * Extra key names; the chat type codes that follow are the ints 1, 2 and 3.
     */
    public static final String EXTRA_USER_ID = "userId";
    // single chat
    public static final int CHATTYPE_SINGLE = 1;
    // group chat
    public static final int CHATTYPE_GROUP = 2;
    // chat room
    public static final int CHATTYPE_CHATROOM = 3;

    /**
     * 推送回调
     */
    public static final String PUSH_MESSAGE = "push_message";

    public static final String OTHER_ID = "other_id";

    public static final String CREDITCARD_BRIGHT = "creditcard_bright";
    public static final String BANK = "BANK";

    /**
     * 每日卡券主页跳转地址
     */
    public static final String CARD_ACTIVITY_URL="http://shop.example/h5/#/ActivityDetail/";
    /**
     * 每日卡券虚拟卡跳转地址
     */
    public static final String CARD_VIRTUAL_URL="http://shop.example/h5/#/VirtualDetail/";
    /**
     * 境外h5地址
     */
    public static final String OUTSIDE_ACTIVITY_URL="http://shop.example/share/#/abroads?";
    /**
     * 兑换h5地址
     */
    public static final String CONVERT_ACTIVITY_URL="http://shop.example/share/#/exchange?";
    /**
     * 美团h5地址
     */
    public static final String MEITUAN_YOUHUIQUAN="http://shop.example/share/#/mtyhq";
    public static final String MEITUAN_DAODIAN_URL="http://shop.example/share/#/dd";
    public static final String MEITUAN_SHARE_QR_URL="http://dpurl.cn/Tbyepdb";
    /**
     * Ends with an empty "user_id=" query value, so a usable address needs the id appended. The
     * other addresses here ending in "=" or "?" have the same shape.
     */
    public static final String INVITE_FRIENDS_CASH="http://shop.example/share/#/invite?user_id=";
    /**
     * User-facing share texts, shown as written with no placeholders to fill.
     */
    public static final String SHARE_FRIENDS_SUBTITLE = "先领券再购物，还能返现金";
    public static final String SHARE_FRIENDS_TITLE = "超多惊喜！邀您加入【卡民生活】";
    public static final String SHARE_INVITE_ZHUCE="http://shop.example/share/#/share?yqm=";
    /**
     * 商城h5
     */
    public static final String MALL_XINSHOU_URL="http://shop.example/share/#/use";//新手教程
    public static final String MALL_JINQUN_URL="http://shop.example/share/#/jqfl";//金卿分类
    public static final String MALL_MY_BUY_URL="http://shop.example/kqh5/#/order?userId=";//我的购买
    public static final String MALL_ZHUANQIAN_URL="http://shop.example/share/#/method";//赚钱方式
    public static final String SHOP_STORE_URL="http://shop.example/share/#/";
    public static final String JIU_HUISHOU_MAIN_URL="http://shop.example/kqh5/#/maGoodList";
    public static final String JIU_HUISHOU_DETAIL_URL="http://shop.example/kqh5/#/maOrder?userId=";
    public static final String SHIWU_DETAIL_URL="http://shop.example/kqh5/#/maGoodSell?id=";
    public static final String KAQUAN_MAIN_URL="http://shop.example/kqh5/#/";
    public static final String KAQUAN_DETAIL_URL="http://shop.example/kqh5/#/goodDet?id=";
    public static final String KAQUAN_SELL_URL="http://shop.example/kqh5/#/orderSell?phone=";//之卖卡券登陆进入
    public static final String KAQUAN_SELL_MAIN_URL="http://shop.example/kqh5/#/sell";//卖卡券
    public static final String KAQUAN_SELL_DETAIL_URL="http://shop.example/kqh5/#/sellDet?id=";//卖卡券详情
    public static final String LOGIN_ADDRESS="http://shop.example/kqpc/#/login";
    public static final String SHOWCARD_SELECT="showcard_select";

    /**
     * h5跳转
     */
    public static final String H5_TIXIAN_RULES="http://shop.example/share/#/rules";//提现规则
    public static final String H5_JIFEN_RULES="http://shop.example/help/shopAgree.html";//积分规则
    /**
     * Unlike the two rules addresses above, these two values are plain tags, not addresses.
     */
    public static final String H5_AUTHENTICATION="h5_authentication";//获取实名认证信息
    public static final String H5_LOGIN="h5_login";

    //卡币充值
    public static final String CASH_KABI_SUCCESS="cash_kabi_success";

    //推送标签
    public static final String TAG_CLEAR_PAY= "tag_clear_pay";

    /**
     * 广播
     */
    public static final String REGISTER_SUCCESS="register_success";//注册成功
    /**
     * Tags like these are compared by value, so each must stay distinct from every other tag in
     * this class.
     */
    public static final String RECEIPT_INVITE="receipt_invite";//领券邀请好友

    public static final String EMAIL_LOGIN_SUCCESS="email_login_success";//教育邮箱登录成功
    public static final String LOGIN_QUIT="login_quit";//退出登录
    public static final String LOGIN_SUCCESS="login_success";

    //积分
    public static final String TAOBI_CONVERT_SUCCESS="taobi_convert_success";//淘币兑换成功
    public static final String TAOBI_REFRESH="taobi_refresh";
    //商城
    public static final String ADD_CASH_ACCOUNT="add_cash_account";//添加提现账户
    public static final String MAIN_REFRESH="main_refresh";

    public static final String OUTSIDE_BEAN="outside_bean";

    public static final String MEITUAN_SHARE="meituan_share";//美团分享
    public static final String MEITUAN_BROWSER="meituan_browser";//美团浏览器

    public static final String IS_SHARE="is_share";//分享
    public static final String CONTENT_URL="content_url";//内容跳转地址

    //充值界面
    public static final String ORDER_PAY_SUCCESS="order_pay_success";//支付成功
    public static final String ORDER_PAY_FAIL="order_pay_fail";//支付失败
    public static final String ORDER_PAY_FINISH="order_pay_finish";//支付完成

    //删除放入购物车商品
    public static final String DELETE_ORDER_SUCCESS="delete_order_success";//删除商品
    public static final String ORDER_DETAIL_PAY_SUCCESS = "order_detail_pay_success";
    public static final String KABI_PAY_SUCCESS = "kabi_pay_success";

    public static final String CANCEL_ORDER_SUCCESS = "cancel_order_success";//取消订单
    public static final String DELIVER_SHIPED_SUCCESS="deliver_shiped_success";//发货成功

    //添加地址
    public static final String ADD_ADRESS_SUCCESS = "add_address_success";
    /**
     * An int code among string tags; 300 sits just below the 301 to 303 account results.
     */
    public static final int ADD_ADDRESS_CODE=300;
    public static final String ADD_CREDITCARD_SUCCESS="add_credit_card_success";
    public static final String UPDATE_NICK = "update_nick";
    public static final String UPDATE_SEX="update_sex";

    /**
     * 环信
     */
    public static final String MESSAGE_TYPE_RECALL="message_recall";// 接收消息类型为透传，自定义属性名
    /**
     * Names of extension attributes on chat messages. MESSAGE_ATTR_VALUE_AT_MSG_ALL below is a
     * value for the at-list attribute rather than a name.
     */
    public static final String MESSAGE_ATTR_AT_MSG = "em_at_list";// 扩展属性：要@的群成员的username
    public static final String MESSAGE_ATTR_EXPRESSION_ID = "em_expression_id";// 扩展属性：消息的是表情
    public static final String MESSAGE_ATTR_IS_BIG_EXPRESSION = "em_is_big_expression";// 扩展属性：消息的是大表情
    public static final String MESSAGE_ATTR_IS_VOICE_CALL = "is_voice_call";// 扩展属性：是否为语音通话记录
    public static final String MESSAGE_ATTR_IS_VIDEO_CALL = "is_video_call";// 是否为视频通话记录
    public static final String MESSAGE_ATTR_VALUE_AT_MSG_ALL = "ALL";// 扩展属性：要@所有人
    public static final String UPDATE_AVATAR="update_avatar";

    /**
     * A file name with no directory part.
     */
    public static final String image_name = "shyhq.png";
    public static final String SHARE_SECKILL_URL = "http://shop.example/share/#/secKill/?";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";//微信APPID
    public static final String CHANEL_VALUE = "push_value";//推送channel
    /**
     * Android package names of other apps; a lookup by package succeeds only on an exact match.
     */
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";//QQ
    public static final String PACKAGE_SINA = "com.sina.weibo";//微博
    public static final String PACKAGE_TAOBAO = "com.taobao.taobao";//淘宝
    public static final String PACKAGE_MEITUAN = "com.sankuai.meituan";//美团
    public static final String PACKAGE_WECHAT = "com.tencent.mm";//微信
    public static final String THEME_ID = "theme_id";//主题id
    public static final String BANK_ID = "bank_id";//银行卡id
    /**
     * Equals the literal "0" channel id that the push service creates and posts to, so changing
     * only one of them makes them differ.
     */
    public static final String CHANEL_ID = "0";
    public static final String CHANEL_GROUP_ID = "push";

    public static final String BANK_ACTIVITY_URL = "http://shop.example/share/#/bankDet";

    public static final String WEB_CHOOSE_PHOTO="web_choose_photo";//分享邀友h5跳转选择图片
}
