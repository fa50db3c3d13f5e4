/*
 * Declares the Retrofit endpoints the app posts to. Each method maps a relative path to a Call
 * whose HttpResponse payload type sets how the result is read. Apart from the two uploads, every
 * method takes one prebuilt RequestBody, such as the JSON that NetApi.reqParams produces. No
 * request is sent until the returned Call is enqueued or executed. Some paths are declared more
 * than once with different payload types, so a caller can pick the type that matches what the
 * server returns for its request.
 */
package com.galtemex.renji.api;

import com.common.basis.http.HttpResponse;
import com.galtemex.renji.api.response.CalculateAmount;
import com.galtemex.renji.api.response.Card;
import com.galtemex.renji.api.response.CardDetail;
import com.galtemex.renji.api.response.DefinedTag;
import com.galtemex.renji.api.response.ImToken;
import com.galtemex.renji.api.response.Level;
import com.galtemex.renji.api.response.Login;
import com.galtemex.renji.api.response.MyCard;
import com.galtemex.renji.api.response.MyNotice;
import com.galtemex.renji.api.response.Notice;
import com.galtemex.renji.api.response.NoticeDetail;
import com.galtemex.renji.api.response.Order;
import com.galtemex.renji.api.response.OrderDetail;
import com.galtemex.renji.api.response.UploadFile;
import com.galtemex.renji.api.response.User;
import com.galtemex.renji.api.response.UserCount;
import com.galtemex.renji.api.response.UserInfo;
import com.galtemex.renji.api.response.Wallet;
import com.galtemex.renji.api.response.WalletRecord;
import com.galtemex.renji.api.response.WxPay;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit generates the implementation at runtime. Each method must keep its HTTP annotation and
 * a Call return type, or creating the service fails.
 */
public interface NetHttpService {

	/**
	 * NetApi.getVerify calls this one. The Object payload leaves the result data untyped.
	 */
	@POST("sms/sendVerify")//获取验证码
	Call<HttpResponse<Object>> getVerify(@Body RequestBody bodyOrder);

	@POST("login/mobile")//手机号登录
	Call<HttpResponse<Login>> getLoginInfo(@Body RequestBody bodyOrder);

	@POST("login/logOut")//退出登录
	Call<HttpResponse<Object>> logOut(@Body RequestBody bodyOrder);

	@POST("rjuser/getIMToken")//获取融云IMToken
	Call<HttpResponse<ImToken>> getIMToken(@Body RequestBody bodyOrder);

	@POST("rjuser/info")//用户详情
	Call<HttpResponse<User>> getUserInfo(@Body RequestBody bodyOrder);

	@POST("rjuser/update")//修改用户信息
	Call<HttpResponse<Object>> updateUserInfo(@Body RequestBody bodyOrder);

	@POST("rjuser/cancellation")//注销用户
	Call<HttpResponse<Object>> cancellation(@Body RequestBody bodyOrder);

	@POST("rjuser/center/myCount")//用户中心订单数量统计
	Call<HttpResponse<UserCount>> getUserCount(@Body RequestBody bodyOrder);

	/**
	 * The Object payload means callers get the version data untyped and must read its fields
	 * themselves.
	 */
	@POST("app/version/findLastVersion")//检查版本更新
	Call<HttpResponse<Object>> findLastVersion(@Body RequestBody bodyOrder);

	@POST("levelDict/findList")//等级列表
	Call<HttpResponse<List<Level>>> levelDictList(@Body RequestBody bodyOrder);

	@POST("tagDict/findList")//定义标签列表
	Call<HttpResponse<List<DefinedTag>>> tagDictList(@Body RequestBody bodyOrder);

	@POST("rjuser/findUserInfo")//获取用户信息
	Call<HttpResponse<UserInfo>> findUserInfo(@Body RequestBody bodyOrder);

	@POST("black/list/save")//加入黑名单
	Call<HttpResponse<Object>> addBlackList(@Body RequestBody bodyOrder);

	@POST("report/addReport")//举报/反馈 addReport
	Call<HttpResponse<Object>> addReport(@Body RequestBody bodyOrder);

	@POST("publishOrder/publish")//发布名片
	Call<HttpResponse<Object>> publishCard(@Body RequestBody bodyOrder);

	/**
	 * Shares its path with findMyAllSelect. The same response is read here as MyCard and there as
	 * Card, so both types must fit the server's fields.
	 */
	@POST("publishOrder/findMyAll")//我的名片列表
	Call<HttpResponse<List<MyCard>>> findMyAll(@Body RequestBody bodyOrder);

	@POST("publishOrder/findById")//查询名片详情
	Call<HttpResponse<CardDetail>> findById(@Body RequestBody bodyOrder);

	@POST("publishOrder/updateStatus")//修改名片发布状态
	Call<HttpResponse<Object>> updateStatusCard(@Body RequestBody bodyOrder);

	@POST("publishOrder/remove")//删除名片
	Call<HttpResponse<Object>> removeCard(@Body RequestBody bodyOrder);

	/**
	 * Same path as findMyAll but read as Card items, for lists where a card is being chosen.
	 */
	@POST("publishOrder/findMyAll")//选择名片列表
	Call<HttpResponse<List<Card>>> findMyAllSelect(@Body RequestBody bodyOrder);

	/**
	 * Card lists come from three paths, ordered by time, by distance from a location, or for the
	 * index page. All of them share the Card type.
	 */
	@POST("publishOrder/findAll")//时间选择名片列表
	Call<HttpResponse<List<Card>>> findIndexTime(@Body RequestBody bodyOrder);

	@POST("publishOrder/findLocationList")//地址距离选择名片列表
	Call<HttpResponse<List<Card>>> findIndexLocation(@Body RequestBody bodyOrder);

	@POST("publishOrder/findIndex")//选择名片列表
	Call<HttpResponse<List<Card>>> findIndex(@Body RequestBody bodyOrder);

	/**
	 * The three recruitment list paths mirror the card ones and all read Notice items.
	 */
	@POST("recruitOrder/findAll")//招聘列表
	Call<HttpResponse<List<Notice>>> findNoticeTime(@Body RequestBody bodyOrder);

	@POST("recruitOrder/findLocationList")//招聘列表按距离排序
	Call<HttpResponse<List<Notice>>> findNoticeLocation(@Body RequestBody bodyOrder);

	@POST("recruitOrder/findIndex")//招聘页列表
	Call<HttpResponse<List<Notice>>> findNoticeIndex(@Body RequestBody bodyOrder);

	@POST("recruitOrder/publish")//发布招聘需求
	Call<HttpResponse<Object>> publishNotice(@Body RequestBody bodyOrder);

	/**
	 * Shares its path with findNoticeMyAllSelect, which reads the same response as Notice instead
	 * of MyNotice.
	 */
	@POST("recruitOrder/findMyAll")//我的招聘列表
	Call<HttpResponse<List<MyNotice>>> findNoticeMyAll(@Body RequestBody bodyOrder);

	@POST("recruitOrder/findById")//招聘需求详情
	Call<HttpResponse<NoticeDetail>> findNoticeById(@Body RequestBody bodyOrder);

	@POST("recruitOrder/updateStatus")//更新招聘发布状态
	Call<HttpResponse<Object>> updateStatusNotice(@Body RequestBody bodyOrder);

	@POST("recruitOrder/remove")//删除招聘
	Call<HttpResponse<Object>> removeNotice(@Body RequestBody bodyOrder);

	@POST("recruitOrder/findMyAll")//选择招聘列表
	Call<HttpResponse<List<Notice>>> findNoticeMyAllSelect(@Body RequestBody bodyOrder);

	@POST("rjOrder/findMyList")//我的订单列表
	Call<HttpResponse<List<Order>>> findMyListOrder(@Body RequestBody bodyOrder);

	/**
	 * The count arrives as a String payload, so callers must parse it themselves if they need a
	 * number.
	 */
	@POST("rjOrder/myCount")//我的订单数量
	Call<HttpResponse<String>> myOrderCount(@Body RequestBody bodyOrder);

	@POST("rjOrder/findById")//订单详情
	Call<HttpResponse<OrderDetail>> findOrderById(@Body RequestBody bodyOrder);

	@POST("rjOrder/preCalculateAmount")//预计算金额
	Call<HttpResponse<CalculateAmount>> preCalculateAmount(@Body RequestBody bodyOrder);

	/**
	 * Shares its path with placeOrderAlipay. This method reads the payload as WxPay, so the body
	 * must ask for the channel whose payload has that shape.
	 */
	@POST("rjOrder/appTransactions")//直接支付下单手机APP使用
	Call<HttpResponse<WxPay>> placeOrderWechat(@Body RequestBody bodyOrder);

	/**
	 * Same path as placeOrderWechat, but reads the payload as a plain String.
	 */
	@POST("rjOrder/appTransactions")//直接支付下单手机APP使用(支付宝)
	Call<HttpResponse<String>> placeOrderAlipay(@Body RequestBody bodyOrder);

	/**
	 * Repayment follows the same split: the WxPay payload here, the String payload in
	 * appAliPayReTransactions, both on one path.
	 */
	@POST("rjOrder/appReTransactions")//重新支付(微信)
	Call<HttpResponse<WxPay>> appWxReTransactions(@Body RequestBody bodyOrder);

	@POST("rjOrder/appReTransactions")//重新支付(支付宝)
	Call<HttpResponse<String>> appAliPayReTransactions(@Body RequestBody bodyOrder);

	@POST("rjOrder/receiveOrder")//接单
	Call<HttpResponse<Object>> receiveOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/startWork") //开工
	Call<HttpResponse<Object>> startWork(@Body RequestBody bodyOrder);

	@POST("rjOrder/rejectOrder")//拒单
	Call<HttpResponse<Object>> rejectOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/cancelOrder")//取消订单
	Call<HttpResponse<Object>> cancelOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/updateReachFlag")//已到达
	Call<HttpResponse<Object>> arriveOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/updateSetOut")//已出发
	Call<HttpResponse<Object>> startOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/overWorkOrder")//已完工
	Call<HttpResponse<Object>> overWorkOrder(@Body RequestBody bodyOrder);

	@POST("rjOrder/setAuthCode")//设置订单核销码
	Call<HttpResponse<Object>> setAuthCode(@Body RequestBody bodyOrder);

	@POST("rjOrder/successOrder")//核销码核销订单
	Call<HttpResponse<Object>> successOrder(@Body RequestBody bodyOrder);

	/**
	 * The compensation and refund endpoints below all return an Object payload, so callers get no
	 * typed data beyond the HttpResponse wrapper.
	 */
	@POST("rjOrder/applyCompensateFor")//甲方申请赔付
	Call<HttpResponse<Object>> applyCompensateFor(@Body RequestBody bodyOrder);

	@POST("rjOrder/applyCompensateForPlatform")//甲方申请平台介入赔付
	Call<HttpResponse<Object>> applyCompensateForPlatform(@Body RequestBody bodyOrder);

	@POST("rjOrder/cancelCompensateFor")//甲方撤销赔付申请
	Call<HttpResponse<Object>> cancelCompensateFor(@Body RequestBody bodyOrder);

	@POST("rjOrder/successCompensateFor")//乙方同意订单赔付申请
	Call<HttpResponse<Object>> successCompensateFor(@Body RequestBody bodyOrder);

	@POST("rjOrder/rejectCompensateFor")//乙方拒绝订单赔付申请
	Call<HttpResponse<Object>> rejectCompensateFor(@Body RequestBody bodyOrder);

	@POST("rjOrder/applyRefund")//乙方申请退款
	Call<HttpResponse<Object>> applyRefund(@Body RequestBody bodyOrder);

	@POST("rjOrder/applyRefundPlatform")//乙方申请平台介入退款
	Call<HttpResponse<Object>> applyRefundPlatform(@Body RequestBody bodyOrder);

	@POST("rjOrder/cancelRefund")//乙方撤销退款申请
	Call<HttpResponse<Object>> cancelRefund(@Body RequestBody bodyOrder);

	@POST("rjOrder/successRefund")//甲方同意乙方订单退款申请
	Call<HttpResponse<Object>> successRefund(@Body RequestBody bodyOrder);

	@POST("rjOrder/rejectRefund")//甲方拒绝乙方申请订单退款
	Call<HttpResponse<Object>> rejectRefund(@Body RequestBody bodyOrder);

	@POST("rjOrder/evaluateOrder")// 订单评论
	Call<HttpResponse<Object>> evaluateOrder(@Body RequestBody bodyOrder);

	@POST("rjwallet/info")//获取钱包信息
	Call<HttpResponse<Wallet>> getWalletInfo(@Body RequestBody bodyOrder);

	@POST("rjwallet/breachMoneyToBalance")//违约金结算转用户余额
	Call<HttpResponse<Object>> breachMoneyToBalance(@Body RequestBody bodyOrder);

	/**
	 * Bills and withdrawal records use different paths but are both read as WalletRecord lists.
	 */
	@POST("rjBill/findMyList")//我的账单列表
	Call<HttpResponse<List<WalletRecord>>> getWalletBill(@Body RequestBody bodyOrder);

	@POST("apply/order/save")// 订单申诉
	Call<HttpResponse<Object>> appealOrder(@Body RequestBody bodyOrder);

	@POST("apply/withdrawal/save")// 申请提现
	Call<HttpResponse<Object>> applyMoney(@Body RequestBody bodyOrder);

	@POST("apply/withdrawal/findMyAll")// 提现申请记录
	Call<HttpResponse<List<WalletRecord>>> getWalletMoneyRecord(@Body RequestBody bodyOrder);

	@POST("apply/order/findByOrderId")// 订单申诉详情
	Call<HttpResponse<Object>> findByOrderId(@Body RequestBody bodyOrder);

	/**
	 * Shares its path with findMyHistoryNotice. Which item type fits depends on what the request
	 * body asks for, so each method must be sent the matching request.
	 */
	@POST("rjreadhistory/findMyList")//我的浏览名片记录
	Call<HttpResponse<List<Card>>> findMyHistoryCard(@Body RequestBody bodyOrder);

	@POST("rjreadhistory/findMyList")//我的浏览招聘记录
	Call<HttpResponse<List<Notice>>> findMyHistoryNotice(@Body RequestBody bodyOrder);

	@POST("rjCollect/addCollect")//收藏名片
	Call<HttpResponse<Object>> addCollect(@Body RequestBody bodyOrder);

	@POST("rjCollect/cancelCollect")//取消收藏名片（招聘）
	Call<HttpResponse<Object>> cancelCollect(@Body RequestBody bodyOrder);

	/**
	 * Like the history pair, the collect list path is declared twice, here for Card and next for
	 * Notice.
	 */
	@POST("rjCollect/findMyList")//我的收藏名片
	Call<HttpResponse<List<Card>>> findMyCollectCard(@Body RequestBody bodyOrder);

	@POST("rjCollect/findMyList")//我的收藏招聘
	Call<HttpResponse<List<Notice>>> findMyCollectNotice(@Body RequestBody bodyOrder);

	@POST("rjuser/idCardAuth")//实名认证
	Call<HttpResponse<Object>> idCardAuth(@Body RequestBody bodyOrder);

	//上传大文件
	@Multipart
	@Headers({"token:YOUR_UPLOAD_TOKEN"})
	@POST("oss/uploadFile")
	Call<HttpResponse<UploadFile>> uploadFile(@Part MultipartBody.Part part);

	@Multipart
	@Headers({"token:YOUR_UPLOAD_TOKEN"})
	@POST("oss/uploadImg")
	Call<HttpResponse<UploadFile>> uploadImg(@Part MultipartBody.Part part);
}
