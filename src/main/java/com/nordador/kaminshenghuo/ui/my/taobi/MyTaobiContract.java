/*
 * Declares what the Taobi screen's presenter can push to its view (balance, report, period profit,
 * and record pages to replace or append), plus an empty model type.
 */
package com.nordador.kaminshenghuo.ui.my.taobi;

import com.nordador.kaminshenghuo.enety.Account;
import com.nordador.kaminshenghuo.enety.KabiBill;
import com.nordador.kaminshenghuo.enety.TaobiBaobiaoBean;
import com.nordador.kaminshenghuo.enety.TaobiProfitBean;
import com.nordador.kaminshenghuo.mvp.IModel;
import com.nordador.kaminshenghuo.mvp.IView;

import java.util.List;

public class MyTaobiContract {
    interface View extends IView {

        void showAccount(Account account);

        void showReport(TaobiBaobiaoBean report);

        void showProfit(TaobiProfitBean profit);

        void showRecordList(List<KabiBill> list);

        /**
         * Receives record pages requested with a non-zero type, so the view appends them instead
         * of replacing the list.
         */
        void showRecordListMore(List<KabiBill> list);
    }

    interface Model extends IModel {
    }
}
