/*
 * Shows the steps of one points exchange and links on to a sell page. getIntent reads the id,
 * onCreate asks the presenter for that detail once, and showDetail fills the text views, keeps
 * goodsId and renders the flow HTML in the WebView. goodsId is the only state shared with the
 * click handler, so the confirm target depends on whether a detail has arrived.
 */
package com.nordador.kaminshenghuo.ui.integral_exchange;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.IntegralExchangeProcessBean;
import com.nordador.kaminshenghuo.ui.webview.SellQuanWebviewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class IntegralExchangeProcessActivity extends BaseMvpActivity<IntegralExchangeProcessPresenter> implements IntegralExchangeProcessContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_convert)
    TextView tvConvert;
    @BindView(R.id.tv_recycle)
    TextView tvRecycle;
    @BindView(R.id.webView1)
    WebView webView1;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Detail id from the "id" extra, or -1 when the extra is absent.
     */
    private int id;
    /**
     * Stays -1 until showDetail runs; -1 and 0 both mean there is no goods to link to.
     */
    private int goodsId = -1;


    @Override
    protected IntegralExchangeProcessPresenter createPresenter() {
        return new IntegralExchangeProcessPresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        id = intent.getIntExtra("id", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_exchange_process;
    }

    @Override
    protected void initView() {
        tvTitle.setText("积分兑换流程");
        webView1.setHorizontalScrollBarEnabled(false);
        webView1.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // id has no initializer, so if getIntent has not run by now it is 0, not -1, and a request
        // for id 0 is still sent.
        super.onCreate(savedInstanceState);
        if (id != -1) {
            mPresenter.getDetail(id);
        }
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.ll_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_confirm:
                // For example, goodsId 37 opens the detail page with id=37 in its URL, while -1 or
                // 0 opens the general sell page.
                if (goodsId == -1 || goodsId == 0) {
                    Intent intent = new Intent(IntegralExchangeProcessActivity.this, SellQuanWebviewActivity.class);
                    intent.putExtra("content_url", "http://app.example/kqh5/#/sell");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(IntegralExchangeProcessActivity.this, SellQuanWebviewActivity.class);
                    intent.putExtra("content_url", "http://app.example/kqh5/#/sellDet?id=" + goodsId);
                    startActivity(intent);

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void showDetail(IntegralExchangeProcessBean bean) {
        tvName.setText(bean.getName());
        tvIntegral.setText(bean.getIntegral());
        tvConvert.setText(bean.getFrequency());
        // For example, a recovery price of 12.5 shows as "¥ 12.5".
        tvRecycle.setText(String.format("¥ %s", bean.getRecoveryPrice()));
        String flow = bean.getFlow();
        goodsId = bean.getGoodsId();


        Document parse = Jsoup.parse(flow);
        Elements img = parse.getElementsByTag("img");
        if (!img.isEmpty()) {
            for (Element element : img) {
                // Elements.attr sets the attribute on every matched image, so each img ends with
                // width 100% and height auto and scales to the WebView's width.
                img.attr("width", "100%");
                img.attr("height", "auto");
            }
        }
        String html = parse.toString();

        // With a null base URL, relative paths in the flow HTML have nothing to resolve against.
        webView1.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
