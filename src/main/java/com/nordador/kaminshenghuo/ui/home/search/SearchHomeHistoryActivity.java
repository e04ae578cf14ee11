/*
 * Lets the user type a keyword, pick the offers or business-circle tab, and see up to ten recent
 * keywords kept in a local SQLite table. A keyboard search stores a keyword that is not yet in the
 * table, reloads the history chips, and opens a result screen with the keyword and type. Tapping a
 * chip opens the same screen with that chip's text and writes nothing. The tab only updates the
 * type field, which is read when a search starts. The trash icon clears the whole table and
 * reloads the now-empty list.
 */
package com.nordador.kaminshenghuo.ui.home.search;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseMvpActivity;
import com.nordador.kaminshenghuo.enety.TabEntity;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.LogUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 首页-搜索页面
 */
public class SearchHomeHistoryActivity extends BaseMvpActivity<SearchHomePresenter> {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search_main)
    ClearEditText etSearchMain;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.rcv_history)
    RecyclerView rcvHistory;
    @BindView(R.id.iv_trash)
    ImageView ivTrash;
    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;

    //1:优惠  2:商圈
    private int type = 1;
    /**
     * Holds the keyword last typed or tapped; it is passed on to the result screen.
     */
    private String key;
    private SQLiteDatabase db;
    private MallRecordSQLiteOpenHelper helper;

    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private String[] mTitles = {"优惠", "商圈"};

    @Override
    protected SearchHomePresenter createPresenter() {
        return new SearchHomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void getIntent(Intent intent) {
        // Without the extra, type stays 1 and searches go to the offers list.
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // helper is created before queryAll, which reads the table through it and also needs
        // historyAdapter to exist by then.
        helper = new MallRecordSQLiteOpenHelper(this);
        queryAll();
    }

    @Override
    protected void initView() {
        initTab();
        // Keyword chips flow left to right and wrap onto new rows; vertical scrolling is turned
        // off, so the chips do not scroll inside their own box.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;   //禁止竖直方向滑动
            }
        };
        rcvHistory.setLayoutManager(flexboxLayoutManager);
        historyAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_his, item);

            }
        };
        rcvHistory.setAdapter(historyAdapter);
    }

    @Override
    protected void initListener() {
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only records the choice; nothing is searched until the user submits a keyword or
                // taps a chip.
                if (position == 0) {
                    type = 1;
                } else {
                    type = 2;
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        etSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        key = etSearchMain.getText().toString().trim();
                        // A keyword that is empty after trimming is not stored or sent, and only a
                        // toast is shown.
                        if (!TextUtils.isEmpty(key)) {
                            boolean hasData = hasData(key);
                            // Inserting a new keyword also refreshes the chips, because insertData
                            // ends with queryAll.
                            if (!hasData) {
                                insertData(key);
                                LogUtils.i("cursor size key:" + key);
                            }
                            AppUtils.hideSoftKeyboard(SearchHomeHistoryActivity.this);
                            // The tabs only ever set 1 or 2, so type 3 can only come from the
                            // intent extra; it opens the main result screen with the keyword
                            // alone.
                            if (type == 3) {
                                Intent intent = new Intent(SearchHomeHistoryActivity.this, SearchMainResultActivity.class);
                                intent.putExtra("key", key);
                                startActivity(intent);
                            } else {
                                // Passing type lets the result screen open on the same tab as
                                // here.
                                Intent intent = new Intent(SearchHomeHistoryActivity.this, SearchBusResultActivity.class);
                                intent.putExtra("type", type);
                                intent.putExtra("key", key);
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort("请输入搜索内容");
                        }
                        return true;
                }
                return false;
            }
        });
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The chip text is already a stored row, so no insert is done before opening the
                // results.
                key = (String) adapter.getItem(position);
                if (!TextUtils.isEmpty(key)) {
                    AppUtils.hideSoftKeyboard(SearchHomeHistoryActivity.this);
                    if (type == 3) {
                        Intent intent = new Intent(SearchHomeHistoryActivity.this, SearchMainResultActivity.class);
                        intent.putExtra("key", key);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SearchHomeHistoryActivity.this, SearchBusResultActivity.class);
                        intent.putExtra("type", type);
                        intent.putExtra("key", key);
                        startActivity(intent);
                    }
                } else {
                    ToastUtils.showShort("请输入搜索内容");
                }
            }
        });
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.rl_back, R.id.iv_trash})
    public void onViewClicked(View view) {
        // The trash icon clears all history; the back button only closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_trash:
                deleteData();
                break;
        }
    }

    public void initTab() {
        for (String title : mTitles) {
            if ("优惠".equals(title)) {
                mTabEntities.add(new TabEntity(title, R.mipmap.icon_yh_ss_pre, R.mipmap.icon_yh_ss_nor));
            } else if ("商圈".equals(title)) {
                mTabEntities.add(new TabEntity(title, R.mipmap.icon_sq_ss_pre, R.mipmap.icon_sq_ss_nor));
            }
        }
        tablayout.setTabData(mTabEntities);
    }

    //查询最近10条搜索记录
    private void queryAll() {
        List<String> dataList = new ArrayList<>();
        // Newest first by id, capped at 10 rows: with 15 stored keywords, only the 10 with the
        // highest ids appear.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select name from records_home_search order by id desc limit 10 ", null);
        try {
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    String s = cursor.getString(cursor.getColumnIndex("name"));
                    dataList.add(s);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        LogUtils.i("cursor size :" + cursor.getCount() + ",list size:" + dataList.size());
        // Replaces the chips with the rows just read; an empty table gives an empty list.
        historyAdapter.setNewData(dataList);
    }

    //清空记录
    private void deleteData() {
        db = helper.getWritableDatabase();
        // Removes every row with no condition, and the queryAll that follows then shows no chips.
        db.execSQL("delete from records_home_search");
        db.close();
        queryAll();
    }

    //验证数据库数据是否存在
    private boolean hasData(String tempName) {
        // Parameterised match on the exact name, used to keep each keyword in the table only once.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id as _id,name from records_home_search where name =?", new String[]{tempName});
        //判断是否有下一个
        return cursor.moveToNext();
    }

    //插入数据
    private void insertData(String tempName) {
        db = helper.getWritableDatabase();
        db.execSQL("insert into records_home_search(name) values(?)", new Object[]{tempName});
        db.close();
        // Reloads the chips so the new keyword appears at the front at once.
        queryAll();
    }
}
