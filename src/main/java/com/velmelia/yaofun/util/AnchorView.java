package com.velmelia.yaofun.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A section of a long list that a tab can scroll to (NewFunFragment keeps a list of them).
 */
public class AnchorView extends LinearLayout {
    public AnchorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
