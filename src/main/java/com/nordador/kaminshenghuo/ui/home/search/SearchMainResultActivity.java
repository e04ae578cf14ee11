/*
 * Shows search results for a keyword passed in the intent. The keyword goes into the search box
 * and into each of four tab fragments when they are created. A new search typed in the box and
 * confirmed with the keyboard's search action is broadcast on the default EventBus as a
 * SearchMainEvent. The keyword is also saved once in the local SQLite table records_home_search.
 * The presenter's view callbacks are all empty, and this class never calls the presenter itself.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.adapter.BusCircleListAdapter;
import com.nordador.kaminshenghuo.adapter.HomeAdapter;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.BusCircleListBean;
import com.nordador.kaminshenghuo.enety.HotBank;
import com.nordador.kaminshenghuo.enety.StoreMainBean;
import com.nordador.kaminshenghuo.enety.event.SearchMainEvent;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;
import com.nordador.kaminshenghuo.ui.home.HomeMerchantAdapter;
import com.nordador.kaminshenghuo.ui.home.HomePageSelectFragment;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchMainResultActivity extends BaseMvpActivity<SearchHomePresenter> implements SearchHomeContract.View {
    private int type = 0;
    /**
     * Set from the intent, read by initView for the box and the tabs, then replaced by each
     * keyboard search; it must be set before initView runs.
     */
    private String key = "";
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_main)
    ClearEditText etSearchMain;
    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Holds the writable database only for the duration of insertData, which closes it.
     */
    private SQLiteDatabase db;
    /**
     * Created in onCreate and used only by hasData and insertData, which run only after a keyboard
     * search.
     */
    private MallRecordSQLiteOpenHelper helper;
    private HomeMerchantAdapter merchantAdapter;
    private BusCircleListAdapter busCircleListAdapter;

    @Override
    protected SearchHomePresenter createPresenter() {
        return new SearchHomePresenter();
    }

    @Override
    protected void getIntent(Intent intent) {
        // Stays null if the extra is absent; setText(null) then shows an empty box.
        key = intent.getStringExtra("key");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        helper = new MallRecordSQLiteOpenHelper(this);

    }

    @Override
    protected void initView() {
        initTab();
        etSearchMain.setText(key);
    }

    /**
     * The fragments are added to fragmentList after it is given to HomeAdapter, and before the
     * adapter is attached to the ViewPager.
     */
    private void initTab() {
        List<Fragment> fragmentList = new ArrayList<>();
        HomeAdapter adapter = new HomeAdapter(getSupportFragmentManager(), fragmentList);
        HotBank hotBank = new HotBank();
        hotBank.setId(0);
        HotBank hotBank2 = new HotBank();
        hotBank2.setId(1);
        HotBank hotBank3 = new HotBank();
        hotBank3.setId(2);
        HotBank hotBank4 = new HotBank();
        hotBank4.setId(3);
        // Page order does not follow the ids: page 0 gets HotBank id 1, page 1 gets id 0, and
        // pages 2 and 3 get ids 2 and 3. So the first tab, 返利商品, is built from id 1.
        fragmentList.add(HomePageSelectFragment.newInstance(hotBank2,1,key));
        fragmentList.add(HomePageSelectFragment.newInstance(hotBank,1,key));
        fragmentList.add(HomePageSelectFragment.newInstance(hotBank3,1,key));
        fragmentList.add(HomePageSelectFragment.newInstance(hotBank4,1,key));
        viewPager.setAdapter(adapter);
        // A limit of 4 is at least the three neighbours of any page, so all four fragments stay
        // created while the user swipes between them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(0);
        // Titles map to pages by index, so this array must stay the same length as fragmentList,
        // which is 4.
        String[] mTitles = {"返利商品", "商家优惠", "电子卡券", "附近商圈"};
        tablayout.setViewPager(viewPager, mTitles);
    }

    @Override
    protected void initData() {




    }

    @Override
    protected void initListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        etSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action is consumed; returning false for other actions leaves
                // them to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The text is trimmed, so "  tea " becomes "tea", and a whitespace-only entry
                    // becomes empty and goes to the toast branch.
                    key = etSearchMain.getText().toString().trim();
                    search();
                    return true;
                }

                return false;
            }
        });
    }

    private void search() {
        if (!TextUtils.isEmpty(key)) {
            // The event is posted on every non-empty search, including repeats; only the history
            // insert is deduplicated.
            EventBus.getDefault().post(new SearchMainEvent(key));
            // The match is exact on the stored name, so searching "tea" twice stores one row.
            if (!hasData(key)) {
                insertData(key);
                LogUtils.i("cursor size key:" + key);
            }
            AppUtils.hideSoftKeyboard(this);

        } else {
            // Empty input is only reported with a toast; nothing is posted or stored.
            ToastUtils.showShort("请输入搜索内容");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_main_result;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Wired to the back view by the binding class; it just closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns true as soon as the query yields at least one row with the same name.
     */
    private boolean hasData(String name) {
        //查询数据库中是否已有同名的搜索记录
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records_home_search where name =?", new String[]{name});
        return cursor.moveToNext();//有下一个 返回真
    }


    /**
     * 插入数据
     */
    private void insertData(String name) {
        // A fresh writable handle is taken for each insert and closed right after.
        db = helper.getWritableDatabase();
        db.execSQL("insert into records_home_search(name) values(?)", new Object[]{name});
        db.close(); //记得关闭
    }


    /**
     * No-op, like the other four view callbacks below.
     */
    @Override
    public void showCircleList(List<BusCircleListBean.ItemsBean> list) {

    }

    @Override
    public void showPreferList(List<StoreMainBean> list) {

    }

    @Override
    public void showLoadMoreCircle(List<BusCircleListBean.ItemsBean> list) {

    }

    @Override
    public void showLoadMore(List<StoreMainBean> list) {

    }

    @Override
    public void showError(String msg) {

    }
}
