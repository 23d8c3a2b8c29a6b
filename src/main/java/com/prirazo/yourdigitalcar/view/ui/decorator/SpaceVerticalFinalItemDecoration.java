/*
 * Sets only the bottom offset of each child in a vertical RecyclerView: the last adapter position
 * gets finalSpace and every other position gets space, both in pixels.
 */
package com.prirazo.yourdigitalcar.view.ui.decorator;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts space below every item of a vertical list, and finalSpace below the last one.
 */
public class SpaceVerticalFinalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int finalSpace;

    public SpaceVerticalFinalItemDecoration(int space, int finalSpace) {
        this.space = space;
        this.finalSpace = finalSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        // Example: with 5 items, positions 0 to 3 get space below them and position 4 gets
        // finalSpace.
        outRect.bottom = position == state.getItemCount() - 1 ? this.finalSpace : this.space;
    }
}
