/*
 * Builds the same four function menu entries as HomeModel for the HomeContract3 screen. Each call
 * returns a new list of four beans, each holding a mipmap drawable resolved through the Context, a
 * title and a tag. The class implements the contract directly instead of extending BaseModel, so
 * it supplies its own onDestroy.
 */
package com.nordador.kaminshenghuo.ui.home;

import android.content.Context;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.enety.FunctionMenuBean;

import java.util.ArrayList;
import java.util.List;

public class HomeModel3 implements HomeContract3.Model{
    @Override
    public List<FunctionMenuBean> getAuditFunctionMenu(Context context) {

        // A new list on each call means a caller can change it without affecting later calls.
        List<FunctionMenuBean> result = new ArrayList<>();

        FunctionMenuBean functionMenuBean1 = new FunctionMenuBean();
        functionMenuBean1.setDrawable(context.getResources().getDrawable(R.mipmap.icon_func_yinhanghuodong));
        functionMenuBean1.setTitle("银行活动");
        functionMenuBean1.setTags("YINGHANG");

        FunctionMenuBean functionMenuBean2 = new FunctionMenuBean();
        functionMenuBean2.setDrawable(context.getResources().getDrawable(R.mipmap.icon_func_kaminyouli));
        functionMenuBean2.setTitle("卡民有礼");
        functionMenuBean2.setTags("YOULI");

        FunctionMenuBean functionMenuBean3 = new FunctionMenuBean();
        functionMenuBean3.setDrawable(context.getResources().getDrawable(R.mipmap.icon_func_jifenduihuan));
        functionMenuBean3.setTitle("积分兑换");
        functionMenuBean3.setTags("JIFENDUIHUAN");

        FunctionMenuBean functionMenuBean4 = new FunctionMenuBean();
        functionMenuBean4.setDrawable(context.getResources().getDrawable(R.mipmap.icon_func_kaminzhijia));
        functionMenuBean4.setTitle("卡民之家");
        functionMenuBean4.setTags("XUEYUAN");

        result.add(functionMenuBean1);
        result.add(functionMenuBean2);
        result.add(functionMenuBean3);
        result.add(functionMenuBean4);

        return result;

    }

    /**
     * The model holds no resources, so there is nothing to release.
     */
    @Override
    public void onDestroy() {

    }
}
