/*
 * Shows one of three fixed help texts, chosen by the integer "flag" intent extra: the 人集课堂
 * guidance on publishing a skill, the trading rules on cancellation and penalties, or the fee
 * schedule. Each case sets the screen title and fills the single text view through the binding.
 */
package com.galtemex.renji.activity;

import com.galtemex.renji.R;
import com.galtemex.renji.databinding.ActivityRenjiClassBinding;

/**
 * 人集课堂类的文件
 * */
public class RenJiClassActivity extends BaseTitleActivity<ActivityRenjiClassBinding> {
    private int flag=0;
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_renji_class);
        // A missing extra yields 0, so the 人集课堂 text is the default. Any value other than 0, 1 or
        // 2 leaves the title and text as the layout sets them.
        flag = getIntent().getIntExtra("flag",0);
        if(flag == 0){
            setTitle("人集课堂");
            bindingView.renjiText.setText("请发布您最擅长的技能，细分化的专一是最好的业务方向。\n" +
                    "\n" +
                    "例如：一位摄影师，会发布接各种拍摄：接人像拍摄，接跟拍，接证件照拍摄，会议拍摄等。\n" +
                    "比如细分化为：儿童摄影师，只拍儿童。");
        }else if(flag == 1){
            setTitle("交易规则");
            bindingView.renjiText.setText("无违约金的雇佣下单：下单后，未开工之前双方均可无责取消，互不赔偿。\n" +
                    "有违约金的雇佣下单：接单人接单后，任意一方取消订单将赔付另一方违约金。\n" +
                    "付费沟通下单：此类订单无法退款，请谨慎下单。");
        }else if(flag == 2){
            setTitle("收费介绍");
            bindingView.renjiText.setText("人集收费介绍：\n" +
                    "雇佣接单：向接单方收取10%服务费。\n" +
                    "付费沟通：用户自由定价，分成50%。\n" +
                    "押金部分：押金可退还。\n" +
                    "提现部分：提现时扣除0.6%支付渠道手续费，该费用由微信或支付宝收取。\n" +
                    "发布多个名片和通告权益：60元每月。");
        }
    }
    @Override
    public void initData() {
        super.initData();
    }
}
