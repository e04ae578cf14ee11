/*
 * Shows the fragment_life layout, inflating it on the first onCreateView and returning the same
 * cached view on every later call for this fragment instance.
 */
package com.nordador.kaminshenghuo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.nordador.kaminshenghuo.R;

public class LifeFragment extends Fragment {

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view != null) {
            return view;
        }

        view = inflater.inflate(R.layout.fragment_life, container, false);

        return view;
    }
}
