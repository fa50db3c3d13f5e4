/*
 * Dialog that lets the user pay with Alipay or WeChat Pay. It either places a new order from a
 * PlaceOrderParam or pays again for an existing order when an order id is also set. The submit
 * button, or show() in the repay case, sends the request through NetApi. Alipay answers with an
 * order string that PayTask runs on a worker thread, and its result comes back through mHandler.
 * WeChat answers with a WxPay object handed to WxLoginUtil, and the outcome returns later as a
 * PayWayEventBean over EventBus. Both success paths end in jumpOrderDetail. Both setters must be
 * called before the first show(), because onCreate reads placeOrderParam once and show() acts on
 * both fields.
 */
package com.galtemex.renji.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alipay.sdk.app.PayTask;
import com.common.basis.callback.ResponseRetrofitCallBack;
import com.common.basis.utils.ToastUtil;
import com.galtemex.renji.R;
import com.galtemex.renji.api.NetApi;
import com.galtemex.renji.api.request.OrderIdParam;
import com.galtemex.renji.api.request.PlaceOrderParam;
import com.galtemex.renji.api.response.WxPay;
import com.galtemex.renji.databinding.PopPayWayBinding;
import com.galtemex.renji.event.PayEventBean;
import com.galtemex.renji.event.PayWayEventBean;
import com.galtemex.renji.pay.AuthResult;
import com.galtemex.renji.pay.PayResult;
import com.galtemex.renji.pay.WxLoginUtil;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付方式
 */
public class PayWayPopWindow extends Dialog {

    /**
     * Created in onCreate, so it stays null until the dialog is first created or shown.
     */
    private PopPayWayBinding binding;
    /**
     * The hosting activity, used instead of the dialog's own context for inflating, toasts,
     * network callbacks and PayTask.
     */
    private Activity context;

    /**
     * Payment chosen in the radio group: 1 for Alipay, 0 for WeChat. It starts at 1, so an
     * untouched selection pays with Alipay. It is also the value written into the order and into
     * the PayEventBean.
     */
    private int way = 1;
    private final int TYPE_ALIPAY = 1;
    private final int TYPE_WEIXIN = 0;
    /**
     * What code marks a Message carrying an Alipay payV2 result map? SDK_PAY_FLAG does, and
     * mHandler treats SDK_AUTH_FLAG as an authorization result instead.
     */
    private final int SDK_PAY_FLAG = 4;
    private final int SDK_AUTH_FLAG = 5;

    /**
     * When this and placeOrderParam are both non-null, the dialog pays for this existing order
     * instead of placing a new one.
     */
    private String orderId = null;
    private PlaceOrderParam placeOrderParam;


    /**
     * themeResId styles the dialog window, while the activity is kept separately because inflation
     * and PayTask are given it.
     */
    public PayWayPopWindow(Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.context = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with the activity's inflater. The EventBus registration that follows pairs with
        // the unregister in dismiss(), and while registered, onMessageEvent receives payment
        // results.
        binding = PopPayWayBinding.inflate(context.getLayoutInflater());
        //注册
        EventBus.getDefault().register(this);
        setContentView(binding.getRoot());
        // Touches outside do not close the dialog, so it closes through jumpOrderDetail or a
        // cancel.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Bottom gravity is set, but the window is sized to fill the screen in both directions, so
        // the layout decides where the panel appears.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
    }

    public void setPlaceOrderParam(PlaceOrderParam placeOrderParam) {
        this.placeOrderParam = placeOrderParam;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Type 2 hides the WeChat option. This visibility is decided only here, once, from whatever
     * placeOrderParam holds at creation.
     */
    private void initView() {
        if (placeOrderParam != null) {
            if (placeOrderParam.getType() == 2) {
                binding.payWechat.setVisibility(View.GONE);
            } else {
                binding.payWechat.setVisibility(View.VISIBLE);
            }
        }

        binding.submit.setOnClickListener(view -> {
            // With both an order id and parameters this is a repayment. Only the method recorded
            // in payType stays visible (payType 1 keeps Alipay) and the radio selection is
            // ignored. Otherwise a new order is placed using way.
            if ((orderId != null && placeOrderParam != null)) {
                if (placeOrderParam.getPayType() == 1) {
                    binding.payWechat.setVisibility(View.GONE);
                } else {
                    binding.payAlipay.setVisibility(View.GONE);
                }
                placePreOrder();
                return;
            }
            placeOrder();
        });

        // Any checked id other than pay_alipay counts as WeChat (0).
        binding.popPayRg.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.pay_alipay) {
                way = 1;
            } else {
                way = 0;
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // super.show() runs onCreate on the first call, so binding exists before the visibility
        // changes below. In repayment mode the request starts at once, without waiting for submit.
        if ((orderId != null && placeOrderParam != null)) {
            if (placeOrderParam.getPayType() == 1) {
                binding.payWechat.setVisibility(View.GONE);
            } else {
                binding.payAlipay.setVisibility(View.GONE);
            }
            placePreOrder();
        }
    }

    /**
     * Pays again for orderId through the service matching placeOrderParam.getPayType(). Value 1
     * asks for an Alipay order string and any other value asks for a WxPay object. Each result
     * goes to the same payment step a new order uses.
     */
    private void placePreOrder() {
        OrderIdParam orderIdParam = new OrderIdParam(orderId);
        if (placeOrderParam.getPayType() == 1) {
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().
                    appAliPayReTransactions(NetApi.reqParams("再次支付", orderIdParam)), new ResponseRetrofitCallBack<String>(context, true) {
                @Override
                public void onSuccess(String datasBeans) {
                    payAliPay(datasBeans);
                }

                @Override
                public void onFailure(String failureString) {
                    super.onFailure(failureString);
                }
            });
        } else {
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().appWxReTransactions(NetApi.reqParams("再次支付", orderIdParam)),
                    new ResponseRetrofitCallBack<WxPay>(context, true) {
                        @Override
                        public void onSuccess(WxPay datasBeans) throws Exception {
                            payWX(datasBeans);
                        }

                        @Override
                        public void onFailure(String failureString) {
                            super.onFailure(failureString);
                        }
                    });
        }
    }

    private void placeOrder() {
        // way is written into the parameters as payType before sending, so the order records the
        // method chosen in the radio group. way 1 calls placeOrderAlipay, which answers a String;
        // 0 calls placeOrderWechat, which answers WxPay.
        placeOrderParam.setPayType(way);
        if (way == 1) {
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().placeOrderAlipay(NetApi.reqParams("下单", placeOrderParam)),
                    new ResponseRetrofitCallBack<String>(context, true) {
                        @Override
                        public void onSuccess(String datasBeans) {
                            payAliPay(datasBeans);
                        }

                        @Override
                        public void onFailure(String failureString) {
                            super.onFailure(failureString);
                        }
                    });
        } else {
            NetApi.getInstance().getPostData(NetApi.getInstance().getApiService().placeOrderWechat(NetApi.reqParams("下单", placeOrderParam)),
                    new ResponseRetrofitCallBack<WxPay>(context, true) {
                        @Override
                        public void onSuccess(WxPay datasBeans) throws Exception {
                            payWX(datasBeans);
                        }

                        @Override
                        public void onFailure(String failureString) {
                            super.onFailure(failureString);
                        }
                    });
        }
    }

    /**
     * Hands the server's WxPay data to WxLoginUtil. The outcome does not return here; it arrives
     * later as a PayWayEventBean handled in onMessageEvent.
     */
    private void payWX(WxPay wxPay) throws Exception {
        WxLoginUtil.PayWx(wxPay);
    }

    /**
     * payV2 is called on a new thread, as the note below requires. Its result map is wrapped in a
     * Message tagged SDK_PAY_FLAG and passed to mHandler, which handles it on the handler's own
     * thread.
     */
    private void payAliPay(String appPayRequest) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(context);
                Map<String, String> result = alipay.payV2(appPayRequest, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor during field initialization, so it is bound
     * to the Looper of the thread that constructs the dialog.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // resultStatus alone decides the outcome. "9000" goes to jumpOrderDetail,
                    // "6001" shows the cancel toast, and any other value shows the failure toast
                    // with the whole PayResult appended.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        jumpOrderDetail();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.toastShort(context, "取消支付");
                        } else {
                            // 其他值判断为支付失败
                            ToastUtil.toastShort(context, "支付失败：" + payResult);
                        }
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.toastShort(context, "认证成功" + authResult);
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.toastShort(context, "认证失败" + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void dismiss() {
        // Every path that dismisses, including jumpOrderDetail, therefore also stops event
        // delivery to this dialog.
        super.dismiss();
        //解除注册
        EventBus.getDefault().unregister(this);
    }

    //支付成功之后返回刷新界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayWayEventBean event) {
        // Runs on the main thread. A WeChat event counts as paid only when its code is "0", an
        // Alipay event goes straight to jumpOrderDetail, and any other way string is ignored.
        switch (event.getWay()) {
            case "PAY_WECHAT":
                if (event.getCode().equals("0")) {
                    jumpOrderDetail();
                }
                break;
            case "PAY_ALIPAY":
                jumpOrderDetail();
                break;
        }
    }

    /**
     * Posts the current way in a PayEventBean so other subscribers can refresh. It then toasts
     * success and dismisses, which also unregisters this dialog.
     */
    private void jumpOrderDetail() {
        EventBus.getDefault().post(new PayEventBean(way));

        ToastUtil.toastShort(context, "下单成功");
        dismiss();


    }
}
