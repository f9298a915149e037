// Stand-in for FlowLayout's TagFlowLayout (com.zhy.view.flowlayout), not served by any registry here: only the members this app uses (the view type).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

/** A FlowLayout of tag views. */
public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
