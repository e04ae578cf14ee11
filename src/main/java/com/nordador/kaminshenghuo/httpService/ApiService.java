/*
 * Declares the app's HTTP API as a Retrofit interface, where each annotated method maps to one
 * server path. Most methods POST a single request object as the body, encoded by the converter on
 * the Retrofit instance. They return an RxJava Observable, or in a few cases a Flowable, of
 * BaseResp<T>, and the declared T tells the converter which class to read the reply payload into.
 * A few methods differ: they send query or form parameters, or return an unwrapped bean.
 * downloadApp streams a raw ResponseBody. The interface holds no state, so base URL, headers and
 * converters all come from the Retrofit instance that implements it. Subscribing sends the
 * request, and each new subscription sends it again.
 */
package com.nordador.kaminshenghuo.httpService;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.Address;
import com.nordador.kaminshenghuo.enety.Area;
import com.nordador.kaminshenghuo.enety.ArticleDetail;
import com.nordador.kaminshenghuo.enety.ArticleThemeBean;
import com.nordador.kaminshenghuo.enety.Bank;
import com.nordador.kaminshenghuo.enety.BannerBean;
import com.nordador.kaminshenghuo.enety.BlackUserBean;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.BusinessCircle;
import com.nordador.kaminshenghuo.enety.CardBill;
import com.nordador.kaminshenghuo.enety.CardEquityDetail;
import com.nordador.kaminshenghuo.enety.CardInfoBean;
import com.nordador.kaminshenghuo.enety.CardThemeBean;
import com.nordador.kaminshenghuo.enety.CashRecord;
import com.nordador.kaminshenghuo.enety.CertificationBean;
import com.nordador.kaminshenghuo.enety.CircleChoiceBean;
import com.nordador.kaminshenghuo.enety.CircleDetail;
import com.nordador.kaminshenghuo.enety.CityListBean;
import com.nordador.kaminshenghuo.enety.ColumnBean;
import com.nordador.kaminshenghuo.enety.CreditCardInfo;
import com.nordador.kaminshenghuo.enety.CreditCardIntegral;
import com.nordador.kaminshenghuo.enety.CreditCardListBean;
import com.nordador.kaminshenghuo.enety.CreditCostBean;
import com.nordador.kaminshenghuo.enety.EmailBean;
import com.nordador.kaminshenghuo.enety.ErrorLabel;
import com.nordador.kaminshenghuo.enety.ExpressBean;
import com.nordador.kaminshenghuo.enety.FindThemePlazza;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;
import com.nordador.kaminshenghuo.enety.GiftDetailBean;
import com.nordador.kaminshenghuo.enety.GiftItemBean;
import com.nordador.kaminshenghuo.enety.GoodCard;
import com.nordador.kaminshenghuo.enety.HomeMerchantBean;
import com.nordador.kaminshenghuo.enety.HomeRequest.LocRequestBean;
import com.nordador.kaminshenghuo.enety.HomeThemeBean;
import com.nordador.kaminshenghuo.enety.HomeYouhuiListBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.HotBankInfo;
import com.nordador.kaminshenghuo.enety.HuiCard;
import com.nordador.kaminshenghuo.enety.HuiCardDetail;
import com.nordador.kaminshenghuo.enety.HuiCardDetailStore;
import com.nordador.kaminshenghuo.enety.IntegralExchangeDetailListBean;
import com.nordador.kaminshenghuo.enety.IntegralExchangeProcessBean;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.KabiMallGoods;
import com.nordador.kaminshenghuo.enety.KabiMallGoodsDetailBean;
import com.nordador.kaminshenghuo.enety.Kaquan;
import com.nordador.kaminshenghuo.enety.LoginBean;
import com.nordador.kaminshenghuo.enety.MerchantDetailInfo;
import com.nordador.kaminshenghuo.enety.MiaoshaItemBean;
import com.nordador.kaminshenghuo.enety.MileageDetailBean;
import com.nordador.kaminshenghuo.enety.MyOrder;
import com.nordador.kaminshenghuo.enety.NearBankBean;
import com.nordador.kaminshenghuo.enety.OrderDetailBean;
import com.nordador.kaminshenghuo.enety.OutsideBean;
import com.nordador.kaminshenghuo.enety.PriceRecordBean;
import com.nordador.kaminshenghuo.enety.ProductCoupon;
import com.nordador.kaminshenghuo.enety.ProductDetail;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.PromoteEarnBean;
import com.nordador.kaminshenghuo.enety.PublishGoodsBean;
import com.nordador.kaminshenghuo.enety.ReceiptAccount;
import com.nordador.kaminshenghuo.enety.RechargeConfirmResultBean;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeBean;
import com.nordador.kaminshenghuo.enety.StraightRechargeDetailBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.enety.TaobiBaobiaoBean;
import com.nordador.kaminshenghuo.enety.TaobiProfitBean;
import com.nordador.kaminshenghuo.enety.Team;
import com.nordador.kaminshenghuo.enety.TestBean;
import com.nordador.kaminshenghuo.enety.UpdateBean;
import com.nordador.kaminshenghuo.enety.UserInfo;
import com.nordador.kaminshenghuo.enety.VirtualConvertBean;
import com.nordador.kaminshenghuo.enety.WxLoginBean;
import com.nordador.kaminshenghuo.enety.YouhuiDetailBean;
import com.nordador.kaminshenghuo.enety.request.AddBlackIdRequest;
import com.nordador.kaminshenghuo.enety.request.AddReceiptAccountRequest;
import com.nordador.kaminshenghuo.enety.request.AliPayRequest;
import com.nordador.kaminshenghuo.enety.request.AnalysisCipherRequest;
import com.nordador.kaminshenghuo.enety.request.ArticlesRequest;
import com.nordador.kaminshenghuo.enety.request.BankNearRequest;
import com.nordador.kaminshenghuo.enety.request.BidPriceRequest;
import com.nordador.kaminshenghuo.enety.request.BindPhoneRequest;
import com.nordador.kaminshenghuo.enety.request.BlackUserIdRequest;
import com.nordador.kaminshenghuo.enety.request.BuyerCreateOrderRequest;
import com.nordador.kaminshenghuo.enety.request.CashKabiRequest;
import com.nordador.kaminshenghuo.enety.request.Catalog_idSearchRequest;
import com.nordador.kaminshenghuo.enety.request.CategoryIdRequest2;
import com.nordador.kaminshenghuo.enety.request.CertificationRequest;
import com.nordador.kaminshenghuo.enety.request.ChooseTradeRequest;
import com.nordador.kaminshenghuo.enety.request.CircleDetailRequest;
import com.nordador.kaminshenghuo.enety.request.CircleListRequest;
import com.nordador.kaminshenghuo.enety.request.CityBaseRequest;
import com.nordador.kaminshenghuo.enety.request.ConfirmOrderRequest;
import com.nordador.kaminshenghuo.enety.request.EshopListRequest;
import com.nordador.kaminshenghuo.enety.request.FeedBackRequest;
import com.nordador.kaminshenghuo.enety.request.ForgetPWDRequest;
import com.nordador.kaminshenghuo.enety.request.GetAreaByCityRequest;
import com.nordador.kaminshenghuo.enety.request.GetShopRequest;
import com.nordador.kaminshenghuo.enety.request.GoodsDetailPidRequest;
import com.nordador.kaminshenghuo.enety.request.GoodsIdPageRequest;
import com.nordador.kaminshenghuo.enety.request.GoodsIdRequest;
import com.nordador.kaminshenghuo.enety.request.HomeSearchRequest;
import com.nordador.kaminshenghuo.enety.request.HotBankInfoRequest;
import com.nordador.kaminshenghuo.enety.request.HuiCardListRequest;
import com.nordador.kaminshenghuo.enety.request.IdRequest;
import com.nordador.kaminshenghuo.enety.request.IdintRequest;
import com.nordador.kaminshenghuo.enety.request.ImportEmailRequest;
import com.nordador.kaminshenghuo.enety.request.IntIdRequest;
import com.nordador.kaminshenghuo.enety.request.InviteRequest;
import com.nordador.kaminshenghuo.enety.request.JiyibiRequest;
import com.nordador.kaminshenghuo.enety.request.KMSHrequest;
import com.nordador.kaminshenghuo.enety.request.KabiMallAddGoodsRequest;
import com.nordador.kaminshenghuo.enety.request.KabiMallGoodsListRequest;
import com.nordador.kaminshenghuo.enety.request.KeyPageRequest;
import com.nordador.kaminshenghuo.enety.request.LoginRequest;
import com.nordador.kaminshenghuo.enety.request.MallListRequest;
import com.nordador.kaminshenghuo.enety.request.MiaoshaListRequest;
import com.nordador.kaminshenghuo.enety.request.MileageDetailRequest;
import com.nordador.kaminshenghuo.enety.request.OpenBillRequest;
import com.nordador.kaminshenghuo.enety.request.OrderDetailRequest;
import com.nordador.kaminshenghuo.enety.request.OrderIdRequest;
import com.nordador.kaminshenghuo.enety.request.OrderListRequest;
import com.nordador.kaminshenghuo.enety.request.OutsideRequest;
import com.nordador.kaminshenghuo.enety.request.PageRequest;
import com.nordador.kaminshenghuo.enety.request.PhoneRequest;
import com.nordador.kaminshenghuo.enety.request.PidRequest;
import com.nordador.kaminshenghuo.enety.request.PromoteEarnRequest;
import com.nordador.kaminshenghuo.enety.request.RechargeOrderRequest;
import com.nordador.kaminshenghuo.enety.request.RegisterRequest;
import com.nordador.kaminshenghuo.enety.request.ResetPWDRequest;
import com.nordador.kaminshenghuo.enety.request.ScoreRequest;
import com.nordador.kaminshenghuo.enety.request.SearchMallRequest;
import com.nordador.kaminshenghuo.enety.request.SelectCardRequest;
import com.nordador.kaminshenghuo.enety.request.ShippedRequest;
import com.nordador.kaminshenghuo.enety.request.ShippedVirtualRequest;
import com.nordador.kaminshenghuo.enety.request.StringGoodsIdRequest;
import com.nordador.kaminshenghuo.enety.request.SubStoreListRequest;
import com.nordador.kaminshenghuo.enety.request.TaobiConvertRequest;
import com.nordador.kaminshenghuo.enety.request.TypeRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateAddressRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateAvatarRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateNickNameRequest;
import com.nordador.kaminshenghuo.enety.request.UpdateSexRequest;
import com.nordador.kaminshenghuo.enety.request.UserAdviceRequest;
import com.nordador.kaminshenghuo.enety.request.VirtualListSelectRequest;
import com.nordador.kaminshenghuo.enety.request.YouhuiDetailRequest;
import com.nordador.kaminshenghuo.enety.request.searchCardInfoRequest;
import com.nordador.kaminshenghuo.enety.request.wxLoginRequest;
import com.nordador.kaminshenghuo.net.BaseResp;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit builds the implementation from these annotations, and a path that starts with "/" is
 * resolved against the host of the base URL, so any path in the base URL is dropped. Several
 * methods share one path and differ only in request or reply type. Overloads such as addFeedBack,
 * findCardInfo and getBank are picked at compile time by the argument's static type, so passing a
 * different request class reaches a different path.
 */
public interface ApiService {
    //开通账单邮箱
    @POST("/app/member/card/openBill")
    Observable<BaseResp<Object>> openBill(@Body OpenBillRequest openBillRequest);

    //导入账单
    @POST("/app/member/card/importBill")
    Observable<BaseResp<Object>> importBill(@Body ImportEmailRequest importEmailRequest);

    //获取邮箱列表
    @POST("/app/member/card/getMailList")
    Observable<BaseResp<EmailBean>> getEmailList(@Body KMSHrequest pidRequest);

    //账单列表
    @POST("/app/member/card/cardBill")
    Observable<BaseResp<CardBill>> getCardBill(@Body KMSHrequest pidRequest);

    //卡详情
    @POST("/app/member/card/findCardInfo")
    Observable<BaseResp<CardInfoBean>> findCardInfo(@Body KMSHrequest mshrequest);

    //标记已还款
    @POST("/app/member/card/markStatus")
    Observable<BaseResp<CreditCardListBean>> markStatus(@Body KMSHrequest pidRequest);

    //卡列表
    @POST("/app/member/card/getCardList")
    Observable<BaseResp<CreditCardListBean>> getCreditCardList(@Body KMSHrequest pidRequest);

    /**
     * addFeedBack overload chosen for a UserAdviceRequest argument; a FeedBackRequest argument
     * selects the /app/prefer version further down. The payload is typed Object, so only the
     * BaseResp wrapper is read as a known class.
     */
    @POST("/app/member/addFeedBack")
    Observable<BaseResp<Object>> addFeedBack(@Body UserAdviceRequest request);

    /**
     * Pages the bill history with a PageRequest body. getKabiRecord posts to a different path but
     * reads the same KabiBill class, so one set of handling code fits both replies.
     */
    @POST("/app/account/billRecored")
    Observable<BaseResp<KabiBill>> getKabiBillList(@Body PageRequest request);

    /**
     * Member-area banners, read into BannerBean, the same payload class used by the home, discover
     * and rebate mall banner calls.
     */
    @POST("/app/member/getBanners")
    Observable<BaseResp<BannerBean>> getMyBanner(@Body KMSHrequest kmsHrequest);

    /**
     * Password login. LoginBean is also the reply type of loginByCode and bindCellPhone, so all
     * three login routes can feed one result handler.
     */
    @POST("/app/login/loginByPwd")
    Observable<BaseResp<LoginBean>> login(@Body LoginRequest loginRequest);

    /**
     * Sends a RechargeOrderRequest and reads a RechargeConfirmResultBean. The neighbouring
     * /app/order/cancel path, used by cancelRechargeOrder, takes an IdintRequest instead.
     */
    @POST("/app/order/add")
    Observable<BaseResp<RechargeConfirmResultBean>> getRechargeOrder(@Body RechargeOrderRequest request);

    /**
     * The payload is a List, and Retrofit passes the full declared type List<StraightRechargeBean>
     * to the converter, so changing the element type here changes how every reply item is parsed.
     * category() reads the same element type from another path.
     */
    @POST("/app/integral/exchange/detail")
    Observable<BaseResp<List<StraightRechargeBean>>> getIntegralExchangeList(@Body KMSHrequest pidRequest);

    //福利详情
    @POST("/app/bankPresents/getBankPresentInfo")
    Observable<BaseResp<GiftDetailBean>> getGiftDetail(@Body IntIdRequest idintRequest);

    //福利列表
    @POST("/app/bankPresents/getBankPresentList")
    Observable<BaseResp<GiftItemBean>> getGiftList(@Body TypeRequest idintRequest);

    /**
     * @apiNote 汇率查询
     */
    @POST("/app/abroad/getAbroadType")
    Observable<BaseResp<HotBank>> getAbroadType(@Body KMSHrequest idRequest);

    /**
     * @apiNote 汇率查询列表查询
     */
    @POST("/app/abroad/getAbroadList")
    Observable<BaseResp<OutsideBean>> getAbroadList(@Body OutsideRequest outsideRequest);

    /**
     * @apiNote 汇率个人历史
     */
    @POST("/app/abroad/findAbroads")
    Observable<BaseResp<OutsideBean>> findAbroads(@Body IdRequest idRequest);

    /**
     * Second addFeedBack overload, chosen when the argument's static type is FeedBackRequest. It
     * posts to /app/prefer, not /app/member, and Java resolves this at compile time, not by the
     * object's runtime class.
     */
    @POST("/app/prefer/addFeedBack")
    Observable<BaseResp<Object>> addFeedBack(@Body FeedBackRequest idRequest);

    /**
     * @apiNote 汇率个人历史-添加汇率
     */
    @POST("/app/abroad/addRecord")
    Observable<BaseResp<Object>> addRecord(@Body JiyibiRequest jiyibiRequest);

    /**
     * Reads the rebate mall model into CardThemeBean, the class that getCardTheme and getBanner
     * also use, so all three replies are mapped onto one shape.
     */
    @POST("/app/rebateMall/getRmModel")
    Observable<BaseResp<CardThemeBean>> getRmModel(@Body KMSHrequest kmsHrequest);

    /**
     * @apiNote 轮播广告
     */
    @POST("/app/home/getWheelBanner")
    Observable<BaseResp<FunctionMenuBean>> getWheelBanner(@Body KMSHrequest mshrequest);
    /**
     * @apiNote 弹窗广告
     */
    @POST("/app/home/getPopupAdvert")
    Observable<BaseResp<BannerBean>> getPopupAdvert(@Body KMSHrequest mshRequest);

    /**
     * @apiNote 领卡行
     */
    @POST("/app/cardStore/getCardList")
    Observable<BaseResp<GoodCard>> getGoodCards(@Body PageRequest request);


    /**
     * @apiNote 查找卡信息
     */
    @POST("/app/cardStore/findCardInfo")
    Observable<BaseResp<CreditCardInfo>> findCardInfo(@Body Catalog_idSearchRequest catalogidSearchRequest);


    /**
     * @apiNote 查找申请条件
     */
    @POST("/app/cardStore/findCardApplyByCatalog_id")
    Observable<BaseResp<GoodCard>> findCardApplyByCatalog_id(@Body Catalog_idSearchRequest catalogidSearchRequest);


    /**
     * @apiNote 查找卡费用
     */
    @POST("/app/cardStore/findCardCosts")
    Observable<BaseResp<CreditCostBean>> findCardCosts(@Body Catalog_idSearchRequest catalogidSearchRequest);


    /**
     * @apiNote 查找卡积分
     */
    @POST("/app/cardStore/findCardIntegrals")
    Observable<BaseResp<CreditCardIntegral>> findCardIntegrals(@Body Catalog_idSearchRequest catalogidSearchRequest);


    /**
     * @apiNote 查找卡权益
     */
    @POST("/app/cardStore/findCardEquitys")
    Observable<BaseResp<CardEquityDetail>> findCardEquitys(@Body Catalog_idSearchRequest catalogidSearchRequest);

    /**
     * @apiNote 充值卡-类型选择
     */
    @POST("/app/recharge/category")
    Observable<BaseResp<List<StraightRechargeBean>>> category(@Body KMSHrequest request);

    /**
     * Same path, body type and payload type as getAllBank, so both methods send identical
     * requests. Any change to one must be made to the other to keep them equal.
     */
    @POST("/app/cardStore/getBanks")
    Observable<BaseResp<HotBank>> getBanks(@Body KMSHrequest request);

    /**
     * @apiNote 获取所有的银行
     */
    @POST("/app/cardStore/getBanks")
    Observable<BaseResp<HotBank>> getAllBank(@Body KMSHrequest request);

    /**
     * @apiNote 热门银行
     */
    @POST("/app/cardStore/gethotBank")
    Observable<BaseResp<HotBank>> gethotBank(@Body KMSHrequest request);

    /**
     * @apiNote 卡主题列表
     */
    @POST("/app/cardStore/getCardTheme")
    Observable<BaseResp<CardThemeBean>> getCardTheme(@Body KMSHrequest request);

    /**
     * @apiNote 发现模块 文章主题列表
     */
    @POST("/app/article/getArticlesThemeForDiscover")
    Observable<BaseResp<ArticleThemeBean>> getArticlesThemeForDiscover(@Body KMSHrequest request);

    /**
     * @apiNote 发现模块 文章列表
     */
    @POST("/app/article/getArticlesForDiscover")
    Observable<BaseResp<ArticleDetail>> getArticlesForDiscover(@Body ArticlesRequest request);

    // 文章详情
    @POST("/app/article/findArticleById")
    Observable<BaseResp<ArticleDetail>> findArticleById(@Body IdintRequest request);

    /**
     * @apiNote 发现模块 热门卡券
     */
    @POST("/app/goods/showList2")
    Observable<BaseResp<Kaquan>> getHotKaquanList(@Body PageRequest request);

    /**
     * @apiNote 发现模块 活动列表
     */
    @POST("/app/discover/getCardActivitysV2")
    Observable<BaseResp<HuiCard>> getHuiCardList(@Body HuiCardListRequest listRequest);

    /**
     * @apiNote 发现模块 活动详情
     */
    @POST("/app/discover/findCardActivityV2")
    Observable<BaseResp<HuiCardDetail>> getHuicardDetail(@Body IdRequest request);

    /**
     * @apiNote 发现模块 活动预约
     */
    @POST("/app/discover/cardActivitySubscribe")
    Observable<BaseResp<Object>> cardActivitySubscribe(@Body IdRequest request);
    /**
     * @apiNote 发现模块 活动评分
     */
    @POST("/app/discover/cardActivityScoring")
    Observable<BaseResp<Object>> score(@Body ScoreRequest request);

    /**
     * @apiNote 发现模块 活动门店
     */
    @POST("/app/discover/findCardActivityStoreV2")
    Observable<BaseResp<HuiCardDetailStore>> getHuicardDetailStore(@Body IdRequest request);

    //卡首页
    @POST("/app/cardStore/getSubActivity")
    Observable<BaseResp<CardThemeBean>> getBanner(@Body KMSHrequest request);

    //发现虚拟列表类别
    @POST("/app/discover/getVirtualGoodsTypes")
    Observable<BaseResp<HotBank>> getVirtualGoodsTypes(@Body HuiCardListRequest request);

    //发现虚拟列表
    @POST("/app/discover/virtual")
    Observable<BaseResp<VirtualConvertBean>> getVirtualList(@Body VirtualListSelectRequest virtualListSelectRequest);

    //发现虚拟详情
    @POST("/app/discover/virtualInfo")
    Observable<BaseResp<VirtualConvertBean>> getVirtualDetail(@Body IdRequest request);

    //虚拟首页
    @POST("/app/discover/getVirtualGoods")
    Observable<BaseResp<VirtualConvertBean>> getVirtualHomeList(@Body KMSHrequest request);

    /**
     * Sends the filters in a MallListRequest. The ProductListBean payload is shared with the
     * cipher analysis, selection, search and youxuan calls.
     */
    @POST("/app/rebateMall/getRebateGoods")
    Observable<BaseResp<ProductListBean>> getMallList(@Body MallListRequest request);

    /**
     * Sends a PromoteEarnRequest and reads a PromoteEarnBean; no other method here uses either
     * type.
     */
    @POST("/app/rebateMall/parsingByPid")
    Observable<BaseResp<PromoteEarnBean>> parsingByPid(@Body PromoteEarnRequest request);

    /**
     * Product detail by pid. GoodsDetailPidRequest is also the body of findCouponByPid, so one
     * request object can issue both the detail and the coupon lookup.
     */
    @POST("/app/rebateMall/findRebateGoodsByPid")
    Observable<BaseResp<ProductDetail>> getGoodsDetailByPid(@Body GoodsDetailPidRequest request);

    /**
     * analysisCipherForKM takes the same AnalysisCipherRequest and reads the same ProductListBean,
     * so the caller picks the endpoint by choosing the method, not by changing the request.
     */
    @POST("/app/rebateMall/analysisCipher")
    Observable<BaseResp<ProductListBean>> analysisCipher(@Body AnalysisCipherRequest request);

    /**
     * Same request and payload types as analysisCipher, so one AnalysisCipherRequest instance can
     * be sent to either path.
     */
    @POST("/app/rebateMall/analysisCipherForKM")
    Observable<BaseResp<ProductListBean>> analysisCipherForKM(@Body AnalysisCipherRequest request);

    //注册-获取验证码
    @POST("/app/register/getVerificationCode")
    Observable<BaseResp<Object>> getVerificationCode(@Body PhoneRequest request);

    //忘记密码-获取验证码
    @POST("/app/register/getforgetVerificationCode")
    Observable<BaseResp<Object>> getforgetVerificationCode(@Body PhoneRequest request);

    //注册接口
    @POST("/app/register/registerByPhone")
    Observable<BaseResp<UserInfo>> register(@Body RegisterRequest request);

    // 绑定上下级接口
    @POST("/app/register/bindingRelationship")
    Observable<BaseResp<Object>> bindingRelationship(@Body InviteRequest request);


    //根据邀请码查找用户信息
    @POST("/app/register/findUserByCode")
    Observable<BaseResp<UserInfo>> findUserByCode(@Body InviteRequest request);

    //重置密码
    @POST("/app/login/restPassword")
    Observable<BaseResp<Object>> resetPassword(@Body ResetPWDRequest request);

    //忘记密码
    @POST("/app/login/forgetPassword")
    Observable<BaseResp<Object>> forgetPassword(@Body ForgetPWDRequest forgetPWDRequest);

    //实名认证
    @POST("/app/member/certification")
    Observable<BaseResp<Object>> certification(@Body CertificationRequest certificationRequest);
    //客户端检查更新
    @POST("/app/home/checkVersion")
    Observable<BaseResp<Object>> checkVersion(@Body KMSHrequest pidRequest);

    // 获取淘宝邀请码
    @POST("/app/member/getTaoBaoinvitationCode")
    Observable<BaseResp<TaobaoInvitationBean>> getTaoBaoinvitationCode(@Body KMSHrequest mshrequest);

    //获取个人信息
    @POST("/app/member/findMemberByUid")
    Observable<BaseResp<UserInfo>> getUserInfo(@Body KMSHrequest pidRequest);

    //获取个人账户
    @POST("/app/member/findAccountByUid")
    Observable<BaseResp<Account>> findAccountByUid(@Body KMSHrequest pidRequest);

    //认证信息
    @POST("/app/member/isCertification")
    Observable<BaseResp<CertificationBean>> isCertification(@Body KMSHrequest pidRequest);

    //获取商品详情
    @POST("/app/shopmall/home/findGoodsById")
    Observable<BaseResp<KabiMallGoodsDetailBean>> findGoodsById(@Body GoodsIdRequest request);

    //提现
    @POST("/app/account/cashWithdrawal")
    Observable<BaseResp<Object>> cashWithdrawal(@Body CashKabiRequest cashKabiRequest);

    //删除订单
    @POST("/app/mall/order/delOrderById")
    Observable<BaseResp<Object>> delOrderById(@Body OrderIdRequest request);

    //上架
    @POST("/app/shopmall/upperShelf")
    Observable<BaseResp<Object>> upperShelf(@Body StringGoodsIdRequest request);

    //下架
    @POST("/app/shopmall/lowerShelf")
    Observable<BaseResp<Object>> lowerShelf(@Body StringGoodsIdRequest request);

    //确认收货
    @POST("/app/mall/order/confirmReceipt")
    Observable<BaseResp<Object>> confirmReceipt(@Body OrderIdRequest request);

    //买家取消订单
    @POST("/app/mall/order/cancelOrderForBuyer")
    Observable<BaseResp<Object>> cancelOrderForBuyer(@Body OrderIdRequest request);

    //提现列表
    @POST("/app/account/cashWithdrawalRecord")
    Observable<BaseResp<CashRecord>> cashWithdrawalRecord(@Body PageRequest request);

    //更新物流
    @POST("/app/mall/order/updateExpress")
    Observable<BaseResp<Object>> updateExpress(@Body ShippedRequest request);

    //更新物流(虚拟商品)
    @POST("/app/mall/order/updateExpress")
    Observable<BaseResp<Object>> updateExpressVirtual(@Body ShippedVirtualRequest request);

    //卖家取消订单
    @POST("/app/mall/order/cancelOrderForSell")
    Observable<BaseResp<Object>> cancelOrderForSell(@Body OrderIdRequest request);

    //确认订单
    @POST("/app/mall/order/confirmOrder")
    Observable<BaseResp<Object>> confirmOrder(@Body ConfirmOrderRequest request);

    //选择交易方式
    @POST("/app/mall/order/chooseTrading")
    Observable<BaseResp<Object>> chooseTrading(@Body ChooseTradeRequest request);

    //修改地址
    @POST("/app/mall/order/updateAddress")
    Observable<BaseResp<Object>> updateAddress(@Body UpdateAddressRequest request);

    //我的竞拍
    @POST("/app/mall/order/getMyAuction")
    Observable<BaseResp<OrderDetailBean>> getMyAuction(@Body PageRequest request);

    //竞拍出价
    @POST("/app/shopmall/bidPrice")
    Observable<BaseResp<Integer>> bidPrice(@Body BidPriceRequest request);

    //竞拍出价记录
    @POST("/app/shopmall/bidPriceRecord")
    Observable<BaseResp<PriceRecordBean>> bidPriceRecord(@Body GoodsIdPageRequest request);

    //竞拍最新价格
    @POST("/app/shopmall/latestPrice")
    Observable<BaseResp<String>> latestPrice(@Body GoodsIdRequest request);

    //竞拍专区
    @POST("/app/shopmall/home/auctionSpecial")
    Observable<BaseResp<KabiMallGoods>> auctionSpecial(@Body PageRequest request);

    //虚拟专区
    @POST("/app/shopmall/home/virtualSpecial")
    Observable<BaseResp<KabiMallGoods>> virtualSpecial(@Body PageRequest request);

    //获取地址列表
    @POST("/app/member/address/getMemberAddress")
    Observable<BaseResp<Address>> getMemberAddress(@Body PageRequest request);

    //获取发布物品列表
    @POST("/app/shopmall/getMyGoods")
    Observable<BaseResp<OrderDetailBean>> getMyPublish(@Body PageRequest request);

    /**
     * Category list read into HotBank. That same payload class also carries the grade, tag,
     * mileage bank and goods category lists here.
     */
    @POST("/app/shopmall/home/goodsCategorys")
    Observable<BaseResp<HotBank>> getKabiMallCategorys(@Body KMSHrequest request);

    /**
     * Sends the filters in KabiMallGoodsListRequest. The KabiMallGoods payload is also returned by
     * auctionSpecial, virtualSpecial, getKabiMallRecommend and getShopGoods.
     */
    @POST("/app/shopmall/home/goodsList")
    Observable<BaseResp<KabiMallGoods>> getKabiMallGoodsList(@Body KabiMallGoodsListRequest request);

    /**
     * Unlike getKabiMallGoodsList, it sends the plain KMSHrequest body shared by dozens of calls
     * in this interface.
     */
    @POST("/app/shopmall/home/recommend")
    Observable<BaseResp<KabiMallGoods>> getKabiMallRecommend(@Body KMSHrequest request);

    /**
     * Publishes goods from a KabiMallAddGoodsRequest. Its PublishGoodsBean is a typed result,
     * while upperShelf and lowerShelf return only untyped Object payloads.
     */
    @POST("/app/shopmall/addGoods")
    Observable<BaseResp<PublishGoodsBean>> addGoods(@Body KabiMallAddGoodsRequest publishGoodsMangerRequest);

    /**
     * Posts an IdintRequest to /app/pay/order/add. kabiPay_kabimall has a similar name but uses
     * another path and an AliPayRequest body.
     */
    @POST("/app/pay/order/add")
    Observable<BaseResp<Object>> kabiPay(@Body IdintRequest idintRequest);

    /**
     * Sends a TaobiConvertRequest. The payload is untyped, so success can be judged only from the
     * BaseResp wrapper.
     */
    @POST("/app/rebateKabi/exchange")
    Observable<BaseResp<Object>> exchange(@Body TaobiConvertRequest taobiConvertRequest);
    //点击购买
    @POST("/app/mall/order/createOrder")
    Observable<BaseResp<Integer>> buyNow(@Body BuyerCreateOrderRequest buyerBuyRequest);

    //积分兑换详情
    @POST("/app/integral/exchange/lists")
    Observable<BaseResp<List<IntegralExchangeDetailListBean>>> getIntegralExchangeDetail(@Body IdintRequest idintRequest);

    //积分兑换进度
    @POST("/app/integral/exchange/details")
    Observable<BaseResp<IntegralExchangeProcessBean>> getIntegralExchangeProcess(@Body IdintRequest idintRequest);

    /**
     * Uses OrderIdRequest, the body class also used by delOrderById, confirmReceipt and both
     * cancel calls, so one request object can be reused across these order actions.
     */
    @POST("/app/mall/order/checkOrder")
    Observable<BaseResp<Object>> checkOrder(@Body OrderIdRequest orderIdRequest);

    //订单支付
    @POST("/app/mall/pay/aliPay")
    Observable<BaseResp<Object>> aliPay(@Body AliPayRequest aliPayRequest);

    //获取商店商品
    @POST("/app/shopmall/getShopGoods")
    Observable<BaseResp<KabiMallGoods>> getShopGoods(@Body GetShopRequest idRequest);

    // 注销账号
    @POST("/app/login/logOff")
    Observable<BaseResp<Object>> cancellation(@Body KMSHrequest traceIdRequest);

    //微信登录
    @POST("/app/register/wxLogin")
    Observable<BaseResp<WxLoginBean>> wxLogin(@Body wxLoginRequest request);

    /**
     * Sends a CircleDetailRequest to the /app/prefer path; it is the only method that reads
     * CircleDetail.
     */
    @POST("/app/prefer/getMallDetail")
    Observable<BaseResp<CircleDetail>> getCircleDetail(@Body CircleDetailRequest request);

    //卡币支付
    @POST("/app/mall/pay/coinPay")
    Observable<BaseResp<Object>> kabiPay_kabimall(@Body AliPayRequest request);

    //绑定手机号
    @POST("/app/register/bindCellPhone")
    Observable<BaseResp<LoginBean>> bindCellPhone(@Body BindPhoneRequest request);

    //验证码登录
    @POST("/app/register/loginByCode")
    Observable<BaseResp<LoginBean>> loginByCode(@Body BindPhoneRequest request);

    //获取登录验证码
    @POST("/app/register/getLoginCode")
    Observable<BaseResp<Object>> getLoginCode(@Body PhoneRequest request);

    //修改头像
    @POST("/app/member/updateNickOrHeadImg")
    Observable<BaseResp<Object>> updateAvatar(@Body UpdateAvatarRequest request);

    //修改昵称
    @POST("/app/member/updateNickOrHeadImg")
    Observable<BaseResp<Object>> updateNickName(@Body UpdateNickNameRequest request);

    //修改性别
    @POST("/app/member/updateNickOrHeadImg")
    Observable<BaseResp<Object>> updateSex(@Body UpdateSexRequest request);

    /**
     * Top wheel banner under /app/home. getFindSecondBanner reads a path with the same last
     * segment under /app/discover, and both parse into BannerBean.
     */
    @POST("/app/home/getTopWheelBanner")
    Observable<BaseResp<BannerBean>> getMainBanner(@Body KMSHrequest mshrequest);

    /**
     * First of four topic module calls, all taking a CityBaseRequest. This one reads
     * HomeYouhuiListBean, while the numbered variants read HomeThemeBean and HomeMerchantBean.
     */
    @POST("/app/discount/getTopicModule")
    Observable<BaseResp<HomeYouhuiListBean>> getTopicModuleList(@Body CityBaseRequest request);
    //新版
    @POST("/app/discount/getTopicModule2")
    Observable<BaseResp<HomeThemeBean>> getTopicModuleList2(@Body CityBaseRequest request);
    /**
     * Its payload class HomeMerchantBean is shared with getTopicModuleList4, so both replies are
     * read into that one bean.
     */
    @POST("/app/discount/getTopicModule3")
    Observable<BaseResp<HomeMerchantBean>> getTopicModuleList3(@Body CityBaseRequest request);
    /**
     * Same request and payload types as getTopicModuleList3; only the path differs.
     */
    @POST("/app/discount/getTopicModule4")
    Observable<BaseResp<HomeMerchantBean>> getTopicModuleList4(@Body CityBaseRequest request);
    /**
     * Theme plaza model for the discover path, read into FindThemePlazza, which no other method
     * uses.
     */
    @POST("/app/discover/getThemePlazaModel")
    Observable<BaseResp<FindThemePlazza>> getThemePlazaModel(@Body KMSHrequest request);

    /**
     * Reuses GoodsDetailPidRequest from getGoodsDetailByPid but reads a ProductCoupon payload
     * instead of ProductDetail.
     */
    @POST("/app/rebateMall/findCouponByPid")
    Observable<BaseResp<ProductCoupon>> findCouponByPid(@Body GoodsDetailPidRequest request);

    /**
     * Same /app/cardStore/getCardList path as getGoodCards but with a SelectCardRequest body, so
     * the filtered and plain paged card lists come from one endpoint. Both read GoodCard.
     */
    @POST("/app/cardStore/getCardList")
    Observable<BaseResp<GoodCard>> selectGoodCards(@Body SelectCardRequest request);

    /**
     * Returns a Flowable instead of an Observable. The stream carries a single BaseResp and then
     * completes, and callers consume it with Flowable operators. The body class comes from the
     * HomeRequest subpackage, unlike the other request classes.
     */
    @POST("/app/discount/getBusinessCircle")
    Flowable<BaseResp<BusinessCircle>> getBusinessCircle(@Body LocRequestBean request);

    /**
     * Read into FunctionMenuBean, the class getWheelBanner also uses, while getSecondBanner reads
     * that same wheel banner path into BannerBean.
     */
    @POST("/app/home/getFunctionMenu")
    Observable<BaseResp<FunctionMenuBean>> getFunctionMenu(@Body KMSHrequest request);

    /**
     * Reads a GoodCard payload from the cardStore path, the same class returned by getGoodCards
     * and findCardApplyByCatalog_id.
     */
    @POST("/app/cardStore/getTodayFlagship")
    Observable<BaseResp<GoodCard>> getTodayFlagship(@Body KMSHrequest request);

    /**
     * Bank list read into the shared HotBank shape. getMileageDetail, on the neighbouring mileage
     * path, takes its own MileageDetailRequest.
     */
    @POST("/app/discover/mileage/getMileageBanks")
    Observable<BaseResp<HotBank>> getMileageBankList(@Body KMSHrequest request);

    /**
     * Reads MileageDetailBean for the filters in MileageDetailRequest; no other method uses either
     * type.
     */
    @POST("/app/discover/mileage/getMileages")
    Observable<BaseResp<MileageDetailBean>> getMileageDetail(@Body MileageDetailRequest request);

    /**
     * Sends a GetAreaByCityRequest and reads an Area payload.
     */
    @POST("/app/area/getAreaByCity")
    Observable<BaseResp<Area>> getAreaByCity(@Body GetAreaByCityRequest request);

    /**
     * Rebate mall banner, read into BannerBean like the other banner calls.
     */
    @POST("/app/rebateMall/getBanner")
    Observable<BaseResp<BannerBean>> getRebateMallBanner(@Body KMSHrequest request);
    //版本更新
    @POST("/app/home/")
    Observable<BaseResp<UpdateBean>> getUpdateInfo(@Body KMSHrequest request);
    //app上传oss授权码
    @POST("/app/upload/getAppUploadToken")
    Observable<BaseResp<Object>> getAppUploadToken(@Body KMSHrequest request);

    /**
     * Sends the argument as a query parameter named bank, and Retrofit leaves the parameter out
     * when the argument is null. The reply is read directly into Bank with no BaseResp wrapper.
     */
    @GET("")
    Flowable<Bank> getBank2(@Query("bank") String bank);

    @FormUrlEncoded
    @POST("url")
    Flowable<Bank> getBank(@FieldMap Map<String, Object> fields);

    /**
     * Each map entry becomes a query parameter, and as with the form map, a null map, key or value
     * makes Retrofit throw instead of skipping it.
     */
    @GET("")
    Flowable<Bank> getBank3(@QueryMap Map<String, Object> map);

    /**
     * Posts a String as the body, encoded by whichever converter the Retrofit instance has for
     * String. The reply is read straight into TestBean with no BaseResp wrapper.
     */
    @POST("/app/home/getFunctionMenu")
    Flowable<TestBean> testPost(@Body String bank);

    /**
     * getBank overload for one String, sent as the form field testBean; Retrofit omits the field
     * when the value is null. getBank(map) and getBank(string) reach different paths and parse
     * into different classes.
     */
    @FormUrlEncoded
    @POST("/app/home/getFunctionMenu")
    Flowable<TestBean> getBank(@Field("testBean") String bank);

    /**
     * @apiNote app的升级版本检测
     */
    @POST("/app/home/update")
    Observable<BaseResp<UpdateBean>> checkVersionForAndroid(@Body KMSHrequest request);

    /**
     * Reads BusCircleListBean. Unlike getBusinessCircle it returns an Observable and takes the
     * EshopListRequest body also used by the store and eshop lists.
     */
    @POST("/app/discount/getBusinessCircle2")
    Observable<BaseResp<BusCircleListBean>> getBusCircleList(@Body EshopListRequest eshopListRequest);
    /**
     * @apiNote 热门卡券
     */
    @POST("/app/discount/cardVoucher")
    Observable<BaseResp<Kaquan>> cardVoucher(@Body PageRequest request);

    /**
     * @apiNote 热门卡券
     */
    @POST("/app/discount/cardVoucherForSearch")
    Observable<BaseResp<Kaquan>> cardVoucherForSearch(@Body KeyPageRequest request);

    /**
     * @apiNote Banner
     */
    @POST("/app/home/getWheelBanner")
    Observable<BaseResp<BannerBean>> getSecondBanner(@Body KMSHrequest request);
    /**
     * @apiNote Banner
     */
    @POST("/app/discover/getTopWheelBanner")
    Observable<BaseResp<BannerBean>> getFindSecondBanner(@Body KMSHrequest request);
    /**
     * @apiNote 加入黑名单
     */
    @POST("/app/blackList/addBlacklist")
    Observable<BaseResp<Object>> addBlacklist(@Body AddBlackIdRequest request);
    /**
     * @apiNote 移出黑名单
     */
    @POST("/app/blackList/delBlacklist")
    Observable<BaseResp<Object>> delBlacklist(@Body BlackUserIdRequest request);
    /**
     * @apiNote 黑名单列表
     */
    @POST("/app/blackList/getBlacklist")
    Observable<BaseResp<BlackUserBean>> getBlacklist(@Body PageRequest request);

    /**
     * Posts to the geStoreList path, like getCircleList and geStoreList. It has the same body and
     * payload types as geStoreList, while getCircleList sends a CircleListRequest. All three read
     * StoreMainBean.
     */
    @POST("/app/preferSec/geStoreList")
    Observable<BaseResp<StoreMainBean>> getMerList(@Body EshopListRequest request);


    /**
     * Sends a BankNearRequest and reads NearBankBean; no other method uses either type.
     */
    @POST("/app/cardStore/getNearByBankList")
    Observable<BaseResp<NearBankBean>> getBankNear(@Body BankNearRequest bankNearRequest);

    //优惠等级
    @POST("/app/cardStore/getGrade")
    Observable<BaseResp<HotBank>> getGrade(@Body KMSHrequest request);
    //信用卡标签
    @POST("/app/cardStore/getCreditCardlabels")
    Observable<BaseResp<HotBank>> getOther(@Body KMSHrequest request);
    //卡标签
    @POST("/app/cardStore/getCardTags")
    Observable<BaseResp<HotBank>> getCardTags(@Body KMSHrequest request);


    /**
     * Reads HotBankInfo, the class getHotBankInfo returns for one bank, so this filter list and
     * that detail call share one bean.
     */
    @POST("/app/cardStore/getPreferFilterBanks")
    Observable<BaseResp<HotBankInfo>> getPreferFilterBanks(@Body KMSHrequest request);

    /**
     * Sends a CircleListRequest to the geStoreList path, so store lists can be fetched with either
     * request class. The StoreMainBean reply is read the same way in each case.
     */
    @POST("/app/preferSec/geStoreList")
    Observable<BaseResp<StoreMainBean>> getCircleList(@Body CircleListRequest circleListRequest);

    /**
     * Column list under /app/prefer, read into ColumnBean.
     */
    @POST("/app/prefer/geColumnList")
    Observable<BaseResp<ColumnBean>> getColumnList(@Body KMSHrequest kmsHrequest);

    /**
     * Feedback tab list under /app/prefer, the same prefix as the FeedBackRequest overload of
     * addFeedBack, read into ErrorLabel.
     */
    @POST("/app/prefer/getFeedBacktabList")
    Observable<BaseResp<ErrorLabel>> getErrorLabelList(@Body KMSHrequest kmsHrequest);

    /**
     * The parameter is named kmsHrequest, but its type, which decides the body sent, is
     * HotBankInfoRequest.
     */
    @POST("/app/cardStore/findBankById")
    Observable<BaseResp<HotBankInfo>> getHotBankInfo(@Body HotBankInfoRequest kmsHrequest);

    /**
     * Reads YouhuiDetailBean from /app/prefer. getEStoreDetailInfo posts the same
     * YouhuiDetailRequest to /app/preferSec and reads MerchantDetailInfo instead.
     */
    @POST("/app/prefer/getEshopPreferDetail")
    Observable<BaseResp<YouhuiDetailBean>> getEshopDetail(@Body YouhuiDetailRequest youhuiDetailRequest);

    /**
     * Same request and payload types as getEshopDetail on a different path. Its /app/preferSec
     * counterpart is getStoreDetailInfo.
     */
    @POST("/app/prefer/getStorePreferDetail")
    Observable<BaseResp<YouhuiDetailBean>> getStoreDetail(@Body YouhuiDetailRequest youhuiDetailRequest);
    /**
     * @apiNote 优惠详情
     */
    @POST("/app/preferSec/getStorePreferDetail")
    Observable<BaseResp<MerchantDetailInfo>> getStoreDetailInfo(@Body YouhuiDetailRequest youhuiDetailRequest);

    /**
     * Counterpart of getStoreDetailInfo, with the same YouhuiDetailRequest body and a reply read
     * into MerchantDetailInfo.
     */
    @POST("/app/preferSec/getEshopPreferDetail")
    Observable<BaseResp<MerchantDetailInfo>> getEStoreDetailInfo(@Body YouhuiDetailRequest youhuiDetailRequest);

    /**
     * @apiNote 精选商品
     */
    @POST("/app/rebateMall/rebateHomeGoodsModel")
    Observable<BaseResp<ProductListBean>> carefullyChosen(@Body SearchMallRequest request);
    /**
     * @apiNote 发现-美搜-联想搜索
     */
    @POST("/app/rebateMall/autoComplete")
    Observable<BaseResp<String>> getMallSearchComplete(@Body SearchMallRequest request);

    /**
     * @apiNote 发现-美搜-结果列表
     */
    @POST("/app/rebateMall/search")
    Observable<BaseResp<ProductListBean>> getMallSearchResult(@Body SearchMallRequest request);

    /**
     * @apiNote 推荐-优选 - 获取商品
     */
    @POST("/app/rebateMall/getYouxuanGoods")
    Observable<BaseResp<ProductListBean>> getYouxuanGoods(@Body SearchMallRequest request);

    /**
     * @apiNote 领券中心 获取分类类别
     */
    @POST("/app/rebateMall/getGoodsCategorys")
    Observable<BaseResp<HotBank>> getGoodsCategorys(@Body KMSHrequest mshrequest);

    /**
     * @apiNote 领券中心/商品推荐 获取分类类别
     */
    @POST("/app/rebateMall/getGoodsCategorysForRecommend")
    Observable<BaseResp<HotBank>> getGoodsCategorysForRecommend(@Body KMSHrequest mshrequest);

    /**
     * @apiNote 卡券商家
     */
    @POST("/app/preferSec/geEshopList")
    Observable<BaseResp<StoreMainBean>> getEshopList(@Body EshopListRequest eshopListRequest);

    /**
     * @apiNote 卡券商家
     */
    @POST("/app/discount/getHotconcessions2")
    Observable<BaseResp<StoreMainBean>> getHotconcessions2(@Body EshopListRequest eshopListRequest);

    /**
     * @apiNote 卡券商家-圈子模块
     */
    @POST("/app/discount/preferSearch2")
    Observable<BaseResp<BusCircleListBean>> preferSearch2(@Body HomeSearchRequest kmsHrequest);

    /**
     * Reads the nested YouhuiDetailBean.SubStoreBean class, so the converter builds the inner type
     * directly rather than the outer detail bean.
     */
    @POST("/app/prefer/getSubStoreList")
    Observable<BaseResp<YouhuiDetailBean.SubStoreBean>> getSubStoreList(@Body SubStoreListRequest kmsshrequest);

    /**
     * Reads ExpressBean from the mall order path. updateExpress and shipped send ShippedRequest
     * bodies to neighbouring order paths.
     */
    @POST("/app/mall/order/getExpress")
    Observable<BaseResp<ExpressBean>> getExpress(@Body KMSHrequest kmsHrequest);

    /**
     * Sends a MiaoshaListRequest. getMiaoshaHome and getMiaoshaDetail also read MiaoshaItemBean,
     * so list, home and detail replies share one class.
     */
    @POST("/app/seckills/getSeckillsList")
    Observable<BaseResp<MiaoshaItemBean>> getMiaoshaList(@Body MiaoshaListRequest idRequest);

    /**
     * Reads MiaoshaItemBean from the discover path with the plain KMSHrequest body.
     */
    @POST("/app/discover/getSeckills")
    Observable<BaseResp<MiaoshaItemBean>> getMiaoshaHome(@Body KMSHrequest idRequest);

    /**
     * One entry selected by IdRequest, read into the same MiaoshaItemBean as the list calls.
     */
    @POST("/app/seckills/selSeckillsInfoByid")
    Observable<BaseResp<MiaoshaItemBean>> getMiaoshaDetail(@Body IdRequest idRequest);

    /**
     * getBTeams takes the same PageRequest and reads the same Team payload; the two differ only in
     * path.
     */
    @POST("/app/member/getATeams")
    Observable<BaseResp<Team>> getATeams(@Body PageRequest request);

    /**
     * Same body and payload types as getATeams on its own path.
     */
    @POST("/app/member/getBTeams")
    Observable<BaseResp<Team>> getBTeams(@Body PageRequest request);

    //团队订单
    @POST("/app/rebatelOrder/getMyOrders")
    Observable<BaseResp<MyOrder>> getMyOrders(@Body PageRequest request);

    //团队订单A
    @POST("/app/rebatelOrder/getATeamOrders")
    Observable<BaseResp<MyOrder>> getATeamOrders(@Body PageRequest request);

    //添加新地址
    @POST("/app/member/address/addMemberAddress")
    Observable<BaseResp<Object>> addMemberAddress(@Body UpdateAddressRequest request);

    //获取提现账号列表
    @POST("/app/member/receiptAccount/getReceiptAccountByUid")
    Observable<BaseResp<ReceiptAccount>> getReceiptAccountByUid(@Body PageRequest request);

    //获取默认提现账号
    @POST("/app/member/receiptAccount/findDefReceiptAccountByUid")
    Observable<BaseResp<ReceiptAccount>> findDefReceiptAccountByUid(@Body PageRequest request);
    //上月收益
    @POST("/app/member/LastMonth_profit")
    Observable<BaseResp<TaobiProfitBean>> LastMonth_profit(@Body KMSHrequest request);
    //今日收益
    @POST("/app/member/today_profit")
    Observable<BaseResp<TaobiProfitBean>> today_profit(@Body KMSHrequest request);
    //本月收益
    @POST("/app/member/thisMonth_profit")
    Observable<BaseResp<TaobiProfitBean>> thisMonth_profit(@Body KMSHrequest request);
    //昨日收益
    @POST("/app/member/yesterday_profit")
    Observable<BaseResp<TaobiProfitBean>> yesterday_profit(@Body KMSHrequest request);
    // 取消兑换订单
    @POST("/app/order/cancel")
    Observable<BaseResp<Object>> cancelRechargeOrder(@Body IdintRequest request);

    //添加提现账号
    @POST("/app/member/receiptAccount/addReceiptAccount")
    Observable<BaseResp<Object>> addReceiptAccount(@Body AddReceiptAccountRequest request);

    /**
     * The payload is List<HotBank>, unlike the other HotBank calls, which read a single HotBank.
     * The PidRequest body is used only here.
     */
    @POST("/app/bny/category")
    Observable<BaseResp<List<HotBank>>> byn_category(@Body PidRequest pidRequest);

    /**
     * Reads a List<CircleChoiceBean> directly as the payload, so the converter gets the full
     * generic type from this declaration.
     */
    @POST("/app/bny/commercial")
    Observable<BaseResp<List<CircleChoiceBean>>> byn_commercial(@Body KMSHrequest request);

    /**
     * City list under the bny path, read into CityListBean.
     */
    @POST("/app/bny/cityList")
    Observable<BaseResp<CityListBean>> cityList(@Body KMSHrequest request);

    //下载安装包，支持断点续传
    @GET
    @Streaming
    Observable<ResponseBody> downloadApp(@Header("Range") String range, @Url String url);

    /**
     * Same path, body type and payload type as getUserInfo, so the two methods send identical
     * requests.
     */
    @POST("/app/member/findMemberByUid")
    Observable<BaseResp<UserInfo>> findMemberByUid(@Body KMSHrequest request);

    /**
     * Reads OrderDetailBean, the class also used by getMyAuction, getMyPublish and both order
     * lists.
     */
    @POST("/app/mall/order/findOrderById")
    Observable<BaseResp<OrderDetailBean>> findOrderById(@Body OrderDetailRequest request);

    /**
     * Third method on the geStoreList path, with the same path and types as getMerList.
     */
    @POST("/app/preferSec/geStoreList")
    Observable<BaseResp<StoreMainBean>> geStoreList(@Body EshopListRequest request);

    //团队订单B
    @POST("/app/rebatelOrder/getBTeamOrders")
    Observable<BaseResp<MyOrder>> getBTeamOrders(@Body PageRequest request);

    /**
     * Same /app/member/card/getCardList path as getCreditCardList, but with a PageRequest body
     * instead of KMSHrequest. Both read CreditCardListBean.
     */
    @POST("/app/member/card/getCardList")
    Observable<BaseResp<CreditCardListBean>> getCardList(@Body PageRequest request);

    /**
     * Posts to the rebateKabi record path but reads the same KabiBill class as getKabiBillList.
     */
    @POST("/app/rebateKabi/getKabiRecord")
    Observable<BaseResp<KabiBill>> getKabiRecord(@Body PageRequest request);

    /**
     * OrderListRequest is shared with getMyOrderBySell, so one request object can drive either
     * list.
     */
    @POST("/app/mall/order/getMyOrderByBuy")
    Observable<BaseResp<OrderDetailBean>> getMyOrderByBuy(@Body OrderListRequest request);

    /**
     * Same body and payload types as getMyOrderByBuy on the sell path.
     */
    @POST("/app/mall/order/getMyOrderBySell")
    Observable<BaseResp<OrderDetailBean>> getMyOrderBySell(@Body OrderListRequest request);

    /**
     * A PhoneRequest code path alongside getVerificationCode, getforgetVerificationCode and
     * getLoginCode. All four return untyped payloads.
     */
    @POST("/app/register/getRegverificationCode")
    Observable<BaseResp<Object>> getRegverificationCode(@Body PhoneRequest request);

    /**
     * Reads BannerBean from the discover path. getBanner reads the cardStore path with the same
     * last segment into CardThemeBean instead.
     */
    @POST("/app/discover/getSubActivity")
    Observable<BaseResp<BannerBean>> getSubActivity(@Body KMSHrequest request);

    /**
     * Posts an AliPayRequest to /app/account/aliPay. aliPay and kabiPay_kabimall send the same
     * body class to /app/mall/pay paths, so the method chosen decides which path gets the payment
     * request.
     */
    @POST("/app/account/aliPay")
    Observable<BaseResp<Object>> kaquanAliPay(@Body AliPayRequest request);

    /**
     * Sends a HomeSearchRequest and reads StoreMainBean. preferSearch2 sends the same body class
     * but reads BusCircleListBean.
     */
    @POST("/app/discount/preferSearch")
    Observable<BaseResp<StoreMainBean>> preferSearch(@Body HomeSearchRequest request);

    /**
     * Reads BannerBean. rebateRecommendation below uses the same types on a different path.
     */
    @POST("/app/rebateMall/rebateHomeModel")
    Observable<BaseResp<BannerBean>> rebateHomeModel(@Body KMSHrequest request);

    /**
     * Same request and payload types as rebateHomeModel.
     */
    @POST("/app/rebateMall/rebateRecommendation")
    Observable<BaseResp<BannerBean>> rebateRecommendation(@Body KMSHrequest request);

    /**
     * Sends a searchCardInfoRequest and reads CreditCardInfo, the class that
     * findCardInfo(Catalog_idSearchRequest) also returns.
     */
    @POST("/app/cardStore/searchForImage")
    Observable<BaseResp<CreditCardInfo>> searchForImage(@Body searchCardInfoRequest request);

    //发货
    @POST("/app/mall/order/shipped")
    Observable<BaseResp<Object>> shipped(@Body ShippedRequest request);

    /**
     * Reads StraightRechargeDetailBean for the CategoryIdRequest2 body. category() reads the
     * StraightRechargeBean list from the neighbouring /app/recharge path.
     */
    @POST("/app/recharge/list")
    Observable<BaseResp<StraightRechargeDetailBean>> straightRechargeDetail(@Body CategoryIdRequest2 request);

    /**
     * Read into TaobiBaobiaoBean, while the four profit calls under the same member path read
     * TaobiProfitBean.
     */
    @POST("/app/member/taobi_report")
    Observable<BaseResp<TaobiBaobiaoBean>> taobi_report(@Body KMSHrequest request);
}
