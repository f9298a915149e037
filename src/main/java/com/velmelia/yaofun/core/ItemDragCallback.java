package com.velmelia.yaofun.core;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.adapter.ActivityIntroAdapter;

/**
 * Long-press drag up or down reorders the intro rows; the adapter swaps its own list. No swipe.
 */
public class ItemDragCallback extends ItemTouchHelper.Callback {
    private final ActivityIntroAdapter adapter;

    public ItemDragCallback(ActivityIntroAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.itemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // swiping is off (no swipe flags), so this is never called
    }
}
