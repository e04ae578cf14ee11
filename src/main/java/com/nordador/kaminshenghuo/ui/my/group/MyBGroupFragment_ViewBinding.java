/*
 * Finds the five views of the second-tier team fragment by ID under the given root view and puts
 * them in the fragment's fields; unbind nulls them again. A missing view, or one of the wrong
 * type, makes findRequiredViewAsType throw with a message naming the field. After one unbind, the
 * binding can't be used again.
 */
package com.nordador.kaminshenghuo.ui.my.group;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordador.kaminshenghuo.R;

public class MyBGroupFragment_ViewBinding implements Unbinder {
  private MyBGroupFragment target;

  @UiThread
  public MyBGroupFragment_ViewBinding(MyBGroupFragment target, View source) {
    this.target = target;

    target.rcvIncome = Utils.findRequiredViewAsType(source, R.id.rcv_income, "field 'rcvIncome'", RecyclerView.class);
    target.tvYouxiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_youxiao_num, "field 'tvYouxiaoNum'", TextView.class);
    target.tvWuxiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_wuxiao_num, "field 'tvWuxiaoNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srl_main, "field 'srlMain'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.rcvIncome = null;
    target.tvYouxiaoNum = null;
    target.tvWuxiaoNum = null;
    target.llTop = null;
    target.srlMain = null;
  }
}
