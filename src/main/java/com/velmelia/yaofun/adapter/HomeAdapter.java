package com.velmelia.yaofun.adapter;

/**
 * Holds the item tap callbacks that the avatar adapters (PalyerheadAdapter, JionfunAdapter,
 * HomedetailsPeopleiconAdapter) take from their screens.
 */
public class HomeAdapter {

    /** Tap on the item at position. */
    public interface OnClickListener {
        void OnClick(int position);
    }

    /** Tap on the item's picture at position. */
    public interface OnClickListenerBanner {
        void OnClick(int position);
    }
}
