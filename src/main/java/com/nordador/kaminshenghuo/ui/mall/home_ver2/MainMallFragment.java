/*
 * Shows the mall home as a tab strip over a ViewPager, with one MainMallSelectFragment page for
 * each label the presenter delivers. initData creates tabList and asks the presenter for labels.
 * showLabelList stores them and builds the pager adapter, after which the page listener enlarges
 * the selected tab's title. An EventBus event selects the page whose label id matches, and tapping
 * the search box opens the search history screen.
 */
package com.nordador.kaminshenghuo.ui.mall.home_ver2;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.MainHomeSelectAdapter;
import com.nordador.kaminshenghuo.base.BaseFragment;
import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.event.MallRecommendClickEvent;
import com.nordador.kaminshenghuo.ui.mall.search.SearchMallHistoryActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：MainMallFragment
 */

public class MainMallFragment extends BaseFragment<MainMallPresenter> implements MainMallContract.View {


    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.ed_search_main)
    TextView edSearchMain;
    /**
     * Labels in page order. The EventBus receiver maps an event id to a page index through this
     * list, so until showLabelList runs it stays empty and events do nothing.
     */
    private List<HotBank> tabList;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_home;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected title goes to 16 and every other title to 12; with three tabs and
                // page 1 selected, tabs 0 and 2 become 12 and tab 1 becomes 16.
                for (int i = 0; i < tablayout.getTabCount(); i++) {
                    if (position == i) {
                        tablayout.getTitleView(position).setTextSize(16);
                    } else {
                        tablayout.getTitleView(i).setTextSize(12);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {
        // Created before the request so that showLabelList has a list to append the response to.
        tabList = new ArrayList<>();
        mPresenter.getTabList();
    }

    @Override
    protected MainMallPresenter createPresenter() {
        return new MainMallPresenter();
    }


    private void setColumnAdapter(List<HotBank> labelList) {
        List<MainMallSelectFragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < labelList.size(); i++) {
            fragmentList.add(MainMallSelectFragment.newInstance(labelList.get(i)));
        }
        MainHomeSelectAdapter adapter = new MainHomeSelectAdapter(getChildFragmentManager(), fragmentList, labelList);
        viewPager.setAdapter(adapter);
        // Setting the limit to the label count keeps every page alive once it is created, instead
        // of recreating pages as the user swipes.
        viewPager.setOffscreenPageLimit(labelList.size());
        viewPager.setCurrentItem(0);
        tablayout.setViewPager(viewPager);
        // Tab 0 is styled directly because it starts selected; this requires labelList to hold at
        // least one label.
        tablayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        tablayout.getTitleView(0).setTextSize(16);
    }

    @Override
    public void showUserInfo(Account data) {

    }


    @OnClick(R.id.ed_search_main)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_search_main://首页输入框搜索点击
                startActivity(new Intent(getActivity(), SearchMallHistoryActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void showLabelList(List<HotBank> data) {
        tabList.addAll(data);
        setColumnAdapter(data);
    }

    @Override
    public void loadDataStart() {

    }

    @Override
    public void showError(String message) {

    }
    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void  EventBusReceiver(MallRecommendClickEvent event){
        // The loop has no break, so if two labels share an id the last one wins; an id that
        // matches no label leaves the page unchanged.
        for (int i = 0; i < tabList.size(); i++) {
            int id = tabList.get(i).getId();
            if (event.getId() == id) {
                viewPager.setCurrentItem(i);
            }
        }
    }
}
