/*
 * Shows one tab page of the mall home: the product list for a single HotBank category, laid out in
 * a two-column grid. newInstance places the category in the arguments, and initView turns its id
 * into a filter string. initData loads the account and page 1, and each load-more raises index and
 * asks for the next 10 items, which showMallList appends or uses to end paging. Tapping a product
 * opens its detail screen, and the other callbacks show a share code dialog or open a web page.
 */
package com.nordador.kaminshenghuo.ui.mall.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.ProductListBean;
import com.nordador.kaminshenghuo.enety.TaobaoInvitationBean;
import com.nordador.kaminshenghuo.ui.kabimall.KabiMallActivity;
import com.nordador.kaminshenghuo.ui.mall.productDetail.ProductDetailActivity;
import com.nordador.kaminshenghuo.ui.webview.CommonWebviewActivity;
import com.nordador.kaminshenghuo.utils.CopyToClipboardUtil;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.GenerateSloganDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeMallSelectFragment extends BaseFragment<HomeMallSelectPresenter> implements HomeMallSelectContract.View {
    @BindView(R.id.rcv_list)
    RecyclerView rcvList;
    private MallAdapter adapter;
    /**
     * One-based page number sent to getMallList; it is reset to 1 in initData and raised before
     * each load-more request.
     */
    private int index = 1;
    /**
     * The category filter passed as the first argument of getMallList; it is empty when the
     * HotBank id is -1.
     */
    private String id;
    private HotBank bean;
    private KabiMallActivity activity;
    private String taoabo_authorize;

    public static HomeMallSelectFragment newInstance(HotBank hotBank) {
        HomeMallSelectFragment homeMallSelectFragment = new HomeMallSelectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("info", hotBank);
        homeMallSelectFragment.setArguments(bundle);
        return homeMallSelectFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_mall_select;
    }

    @Override
    protected void initView() {
        bean = (HotBank) getArguments().getSerializable("info");
        // The id -1 becomes an empty filter, and any other id becomes its decimal string; for
        // example, id 7 sends "7".
        if (bean.getId() == -1) {
            id = "";
        } else {
            id = String.valueOf(bean.getId());
        }
        rcvList.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        adapter = new MallAdapter(R.layout.item_mall, getActivity());
        // Registers tv_button so the adapter reports taps on it as child clicks instead of item
        // clicks.
        adapter.addChildClickViewIds(R.id.tv_button);
        rcvList.setAdapter(adapter);
        // Shown whenever the adapter holds no products.
        adapter.setEmptyView(R.layout.empty_huicard);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // When the item is null the detail screen still opens, but without the type and
                // pid extras.
                ProductListBean item = (ProductListBean) adapter.getItem(i);
                Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                if (item != null) {
                    intent.putExtra("type", 0);
                    intent.putExtra("pid", item.getPid());
                }
                startActivity(intent);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Page 1 has already been loaded, so the first load-more asks for page 2.
                index++;
                mPresenter.getMallList(id, "", index, 10);
            }
        });
    }

    @Override
    protected void initData() {
        index = 1;
        mPresenter.getUserInfo();
        mPresenter.getMallList(id, "", index, 10);
    }

    @Override
    protected HomeMallSelectPresenter createPresenter() {
        return new HomeMallSelectPresenter();
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    protected boolean useEventBus() {
        // Opts this fragment out of BaseFragment's event bus hook.
        return false;
    }

    @Override
    public void showMallList(List<ProductListBean> list) {
        // An empty page completes the current load and then calls loadMoreEnd, which stops further
        // load-more triggers. A non-empty page is appended and load-more stays active, whatever
        // its size.
        if (list.isEmpty()) {
            adapter.getLoadMoreModule().loadMoreComplete();
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.addData(list);
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showCode(String share_code) {
        // Both dialog buttons dismiss the dialog; the positive one first copies the share code to
        // the clipboard and shows a short toast.
        GenerateSloganDialog generateSloganDialog = new GenerateSloganDialog(getBaseActivity());
        generateSloganDialog.setMessage(share_code)
                .setOnclickBottonListener(new GenerateSloganDialog.OnclickBottonListener() {
                    @Override
                    public void onPositiveClick() {
                        CopyToClipboardUtil.copyToClipboard(getBaseActivity(), share_code);
                        ToastUtils.showShort("复制成功");
                        generateSloganDialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        generateSloganDialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void showTaobaoInvitation(TaobaoInvitationBean bean){
        // Opens the returned url inside CommonWebviewActivity under the content_url extra.
        String url = bean.getUrl();
        Intent intent = new Intent(getActivity(), CommonWebviewActivity.class);
        intent.putExtra("content_url", url);
        startActivity(intent);
    }

    @Override
    public void showUserInfo(Account account) {
        // Keeps only the authorization field from the account; none of the other account data is
        // shown on this page.
        taoabo_authorize = account.getTaoabo_authorize();
    }

    /**
     * On login_success it resets index to 1 and asks for page 1 with "1" as both the first and
     * second arguments, not with this page's own id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventBusReceiver(String code) {
        if ("login_success".equals(code)){
            index = 1;
            mPresenter.getMallList("1", "1", index, 10);
        }
    }
}
