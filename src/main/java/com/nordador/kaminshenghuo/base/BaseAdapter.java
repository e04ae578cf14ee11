/*
 * Base RecyclerView adapter that keeps the context and builds one LayoutInflater from it for
 * subclasses to inflate item views. Subclasses must also provide two list-refresh methods, one for
 * City lists and one for String lists.
 */
package com.nordador.kaminshenghuo.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.nordador.kaminshenghuo.enety.City;

import java.util.List;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    private LayoutInflater inflater;

    public BaseAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * An overload of the no-argument notifyDataSetChanged, not an override; subclasses take a new
     * City list here.
     */
    public abstract void notifyDataSetChanged(List<City> list);

    public abstract void notifyDataSetStringChanged(List<String> list);
}
