/*
 * Shows a static borrowing layout, inflated on the first onCreateView and returned from the cached
 * field on later calls.
 */
package com.nordador.kaminshenghuo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.nordador.kaminshenghuo.R;

public class BorrowFragment extends Fragment {
    private View view;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning the cached view keeps one layout for the whole life of this fragment instance.
        if (view!=null){
            return view;
        }
        view = inflater.inflate(R.layout.fragment_borrowing,container,false);
        return view;
    }
}
