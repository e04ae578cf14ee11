// Stand-in for CityPicker (not served by any registry): draws a section title (定位城市, 热门城市, A-Z) above the first city of each section.
package com.zaaach.citypicker.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.citypicker.model.City;

import java.util.List;

/**
 * Puts a grey title strip above the first item of each section by reserving space in
 * getItemOffsets and painting into it in onDraw. Unlike the library, which also pins the current
 * section title to the top in onDrawOver, this stub draws no pinned header, so titles scroll away
 * with their items.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<City> data;
    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int sectionHeight;
    private final int textOffsetX;

    public SectionItemDecoration(Context context, List<City> data) {
        this.data = data;
        float density = context.getResources().getDisplayMetrics().density;
        sectionHeight = (int) (30 * density);
        textOffsetX = (int) (16 * density);
        bgPaint.setColor(Color.parseColor("#F4F4F4"));
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(13 * density);
    }

    private boolean startsSection(int position) {
        return position == 0 || !data.get(position).getSection().equals(data.get(position - 1).getSection());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < data.size() && startsSection(position)) {
            outRect.set(0, sectionHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && position < data.size() && startsSection(position)) {
                int bottom = child.getTop();
                c.drawRect(parent.getPaddingLeft(), bottom - sectionHeight, parent.getWidth() - parent.getPaddingRight(), bottom, bgPaint);
                c.drawText(data.get(position).getSection(), textOffsetX, bottom - sectionHeight / 3f, textPaint);
            }
        }
    }
}
