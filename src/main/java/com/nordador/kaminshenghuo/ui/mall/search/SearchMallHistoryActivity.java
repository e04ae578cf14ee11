/*
 * Keeps a local search history for the mall and opens SearchMallActivity with the chosen keyword.
 * initView builds the wrapping chip list, creates the records_mall_search table if it is absent,
 * and loads the newest entries. Later inserts and clears reload the list through queryAll().
 * Pressing the keyboard's search action stores a new keyword once and then searches; tapping a
 * chip searches without touching the table. The SQLite helper is opened in initView and closed in
 * onDestroy.
 */
package com.nordador.kaminshenghuo.ui.mall.search;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.base.BaseActivity;
import com.nordador.kaminshenghuo.sqlite.MallRecordSQLiteOpenHelper;
import com.nordador.kaminshenghuo.utils.AppUtils;
import com.nordador.kaminshenghuo.utils.ToastUtils;
import com.nordador.kaminshenghuo.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城-搜索页面（搜索历史）
 */
public class SearchMallHistoryActivity extends BaseActivity {

    private View rlBack;
    private ClearEditText etSearchMain;
    private RecyclerView rcvHistory;
    private View ivTrash;

    private MallRecordSQLiteOpenHelper helper;
    private BaseQuickAdapter<String, BaseViewHolder> historyAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_mall_history;
    }

    @Override
    protected void getIntent(Intent intent) {

    }

    @Override
    protected void initView() {
        rlBack = findViewById(R.id.rl_back);
        etSearchMain = findViewById(R.id.et_search_main);
        rcvHistory = findViewById(R.id.rcv_history);
        ivTrash = findViewById(R.id.iv_trash);
        // Chips are laid out left to right and wrap onto new lines like words in a paragraph;
        // vertical scrolling is switched off.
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
        helper = new MallRecordSQLiteOpenHelper(this);
        //商城搜索记录单独一张表
        helper.getWritableDatabase().execSQL("create table if not exists records_mall_search(id integer primary key autoincrement, name varchar(200))");
        queryAll();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteData();
            }
        });
        etSearchMain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning true consumes it, while false for
                // any other action leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etSearchMain.getText().toString().trim();
                    if (!TextUtils.isEmpty(key)) {
                        // Each distinct keyword is stored once. A repeated keyword keeps its old
                        // id, so it does not move to the front of the history.
                        if (!hasData(key)) {
                            insertData(key);
                        }
                        search(key);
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
                // Searches the chip's text directly, with no insert, since that keyword is already
                // in the table.
                search((String) adapter.getItem(position));
            }
        });
    }

    /**
     * Hides the keyboard before leaving, then passes the keyword as the "key" extra; this activity
     * is not finished and stays on the back stack.
     */
    private void search(String key) {
        AppUtils.hideSoftKeyboard(this);
        Intent intent = new Intent(this, SearchMallActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    //查询最近10条搜索记录
    private void queryAll() {
        List<String> dataList = new ArrayList<>();
        // Newest first by insertion id, at most 10; for example, with ids 1 to 12 stored, the
        // chips show 12 down to 3.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select name from records_mall_search order by id desc limit 10 ", null);
        try {
            while (cursor.moveToNext()) {
                dataList.add(cursor.getString(cursor.getColumnIndex("name")));
            }
        } finally {
            cursor.close();
        }
        historyAdapter.setNewData(dataList);
    }

    //清空记录
    private void deleteData() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Removes every row; the reload right after clears the chips at once.
        db.execSQL("delete from records_mall_search");
        queryAll();
    }

    //验证数据库数据是否存在
    private boolean hasData(String tempName) {
        // Exact match on the trimmed text through a bound argument, so quotes in the keyword need
        // no escaping.
        Cursor cursor = helper.getReadableDatabase().rawQuery("select id from records_mall_search where name =?", new String[]{tempName});
        try {
            return cursor.moveToNext();
        } finally {
            cursor.close();
        }
    }

    //插入数据
    private void insertData(String tempName) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Reloads right away so the new keyword appears at the head before the search screen
        // opens.
        db.execSQL("insert into records_mall_search(name) values(?)", new Object[]{tempName});
        queryAll();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (helper != null) {
            helper.close();
        }
    }
}
