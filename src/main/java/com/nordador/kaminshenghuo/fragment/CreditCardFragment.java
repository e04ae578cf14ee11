/*
 * Lists banks to choose from and opens the add-credit-card screen for the one tapped. onCreateView
 * inflates the layout once and caches the view. itemClickListener maps a tapped position to an
 * entry in bankList and passes that bank's name and code to AddCreditCardActivity.
 */
package com.nordador.kaminshenghuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nordador.kaminshenghuo.R;
import com.nordador.kaminshenghuo.activity.AddCreditCardActivity;
import com.nordador.kaminshenghuo.adapter.ChooseBankItemAdapter;
import com.nordador.kaminshenghuo.enety.Bank;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class CreditCardFragment extends Fragment  {
    private static final String TAG = CreditCardFragment.class.getSimpleName();
    private View view;
    private SwipeRecyclerView recyclerView;
    /**
     * Read by position in itemClickListener, so it must hold the same rows as the list the
     * listener is attached to.
     */
    private List<Bank> bankList;
    private ChooseBankItemAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view is returned as is, so initView runs only on the first creation.
        if (view!=null){
            return view;
        }
         view = inflater.inflate(R.layout.fragment_creditcard,container,false);
         initView(view);
         return view;
    }

    private void initView(View view) {
        recyclerView=view.findViewById(R.id.recyclerView);

    }

    private void setAdapter() {
        if (bankList!=null&&bankList.size()>0){
            LinearLayoutManager layoutManager =new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setOnItemClickListener(itemClickListener);
            adapter= new ChooseBankItemAdapter(bankList,getActivity());
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Looks up the tapped bank by position, so the position must be within bankList. The name is
     * sent under "bank" and the code under "bankCode".
     */
    public OnItemClickListener itemClickListener =new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final Bank bank = bankList.get(position);
            final String bankName = bank.getBankName();
            final String bankCode = bank.getBankCode();
            Intent intent = new Intent(getActivity(), AddCreditCardActivity.class);
            intent.putExtra("bank",bankName);
            intent.putExtra("bankCode",bankCode);
            startActivity(intent);
        }
    };

}
