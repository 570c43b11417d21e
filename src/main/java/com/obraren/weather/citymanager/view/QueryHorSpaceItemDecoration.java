/*
 * Item decoration for a horizontal list that puts a fixed gap of space pixels to the left of every
 * item except the first.
 */
package com.obraren.weather.citymanager.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class QueryHorSpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public QueryHorSpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 gets no offset, so the row starts flush; NO_POSITION (-1, given for a view
        // being removed) fails this test too and also gets none.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
