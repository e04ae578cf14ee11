/*
 * Shows three service entries for a bill and acts on data that another screen posts as a
 * BillBusEnety event. The view is built once and cached. The fragment registers with the default
 * EventBus whenever its view is created or reused, and unregisters in onDestroyView, so events
 * posted while no view exists are not received. getSmsList stores the event's card id, period and
 * SMS list, and onClick checks those fields before opening a screen with them.
 */
package com.nordador.kaminshenghuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.activity.CombatValuesActivity;
import com.nordador.kaminshenghuo.activity.SMSServiceActivity;
import com.nordador.kaminshenghuo.enety.BillBankSms;
import com.nordador.kaminshenghuo.enety.BillBusEnety;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillServiceFragment extends Fragment implements View.OnClickListener{
    private View view;
    private RelativeLayout relat_combatValues; //实战价值
    private RelativeLayout relat_sms; //短信服务
    private RelativeLayout relat_iphone; // 电话服务
    private String payCardId;
    private String period;
    private List<BillBankSms> billBankSms;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view means initView and initListener have already run; only the EventBus
        // registration, dropped in onDestroyView, has to be redone.
        if (view!=null){
            if (!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this); //重新加载EventBus
            }
            return view;
        }
        view = inflater.inflate(R.layout.fragment_billservice,container,false);
        initView(view);                // 初始化控件
        EventBus.getDefault().register(this); //加载EventBus
        initListener(); // 注册控件的点击事件
        return view;
    }
    private void initListener() {
        relat_combatValues.setOnClickListener(this);
        relat_sms.setOnClickListener(this);
        relat_iphone.setOnClickListener(this);
    }

    private void initView(View view) {
          // Starts as an empty list so that the SMS entry shows its no-data toast until an event
          // arrives.
          billBankSms=new ArrayList<>(); //初始化短信的集合
          relat_combatValues = view.findViewById(R.id.relat_combatValues);
          relat_sms = view.findViewById(R.id.relat_sms);
          relat_iphone = view.findViewById(R.id.relat_iphone);
    }
    //拿到短信的集合
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSmsList(BillBusEnety enety){
         // Runs on the main thread. Each event replaces all three fields, even with null values,
         // and the click checks then treat those as empty.
         billBankSms = enety.getBillBankSms();
         payCardId = enety.getPayCardId();
         period = enety.getPeriod();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑EventBus
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.relat_combatValues: //实战价值

                // Both ids must be non-empty. The period is checked first, so when both are
                // missing only the period message appears.
                if (AppUtil.isNotEmpty(payCardId)&&AppUtil.isNotEmpty(period)){
                    Intent intent = new Intent(getActivity(),CombatValuesActivity.class);
                    intent.putExtra("payCardId",payCardId); //传递银行卡id
                    intent.putExtra("period",period); //传递账单月份
                    startActivity(intent);
                }else {
                    if (AppUtil.isEmpty(period)){
                        ToastUtils.showLong("\u5e74\u6708\u4e0d\u53ef\u4e3a\u7a7a");
                    }else if (AppUtil.isEmpty(payCardId)){
                        ToastUtils.showLong("\u94f6\u884c\u5361\u4e0d\u53ef\u4e3a\u7a7a");
                    }
                }
                break;
            case R.id.relat_sms: // 短信服务
                Log.e("",(billBankSms!=null?billBankSms.size():0)+"");
                // A null or empty list shows a toast instead. The cast to Serializable requires
                // the list object to implement it, as ArrayList does.
                if (billBankSms!=null&&billBankSms.size()>0){
                    Intent intent1=new Intent(getActivity(), SMSServiceActivity.class);
                    intent1.putExtra("billBankSms", (Serializable) billBankSms); //传递短信集合
                    startActivity(intent1);
                }else {
                    ToastUtils.showLong("\u6682\u65e0\u6570\u636e");
                }
                break;
            case R.id.relat_iphone: //电话服务
                 break;
        }
    }
}
