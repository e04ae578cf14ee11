/*
 * Shows one business circle passed in through the intent's serializable "bus_circle" extra.
 * initData unpacks the extra into private String fields, then fills the header image, the title,
 * the distance and a second label from those fields. The back button, wired by ButterKnife's
 * @OnClick, closes the screen. getLayoutId supplies the layout, and the other base-class hooks
 * (initView, getIntent, initListener) are left empty.
 */
package com.nordador.kaminshenghuo.ui.shopdetail;

import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.enety.BusinessCircle;
import com.nordador.kaminshenghuo.utils.AppUtil;

import java.util.List;

public class BusCircleActivity extends BaseActivity {

    private static final String TAG = BusCircleActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.relative_toobar)
    RelativeLayout relativeToobar;
    @BindView(R.id.iv_buscircle)
    ImageView ivBuscircle;
    @BindView(R.id.tv_custom_add)
    TextView tvCustomAdd;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rcv_circle_detail)
    RecyclerView rcvCircleDetail;

    /**
     * These fields are set only by initData from the intent extra and stay null when no extra was
     * passed. Of them, only the logo URL, the name and the distance reach the screen.
     */
    private String distanceFromCust  ;
    private String lat  ;
    private String lng  ;
    private String mallId  ;
    private String mallLogoUrl  ;
    private String mallName  ;
    private String preferTypeNums  ;
    private List<String> storeLogoUrls ;
    private String totalPreferNum  ;


    @Override
    public void initData() {
        // The cast assumes the extra was stored as this nested bean type; an extra of any other
        // Serializable type would throw ClassCastException here.
        BusinessCircle.REPBODYSsonBill.CustMallListSsonBill extra = (BusinessCircle.REPBODYSsonBill
                .CustMallListSsonBill) getIntent().getSerializableExtra("bus_circle");

        if (extra != null){
            Log.i(TAG, "initData: "+extra.toString());
            distanceFromCust = extra.getDistanceFromCust();
            lat = extra.getLat();
            lng = extra.getLng();
            mallId = extra.getMallId();
            mallLogoUrl = extra.getMallLogoUrl();
            mallName = extra.getMallName();
            preferTypeNums = extra.getPreferTypeNums();
            storeLogoUrls = extra.getStoreLogoUrls();
            totalPreferNum = extra.getTotalPreferNum();

        }
        // Fall back to a placeholder image when the mall has no logo
        if (AppUtil.isNotEmpty(mallLogoUrl)){
            Glide.with(this).load(mallLogoUrl).into(ivBuscircle);
        }else {
            Glide.with(this).load(R.drawable.nobitmap).into(ivBuscircle);
        }
        tvTitle.setText(mallName);
        // The distance string gets "km" appended with no formatting, so "2.3" shows as "2.3km". A
        // null distance from a missing extra is rendered by string concatenation as "nullkm".
        tvDistance.setText(distanceFromCust+"km");
        // The mall name fills both the toolbar title and this second label.
        tvCustomAdd.setText(mallName);

    }


    @Override
    protected void initView() {

    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buscircle;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
