package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Tells that an article title may have at most 40 characters.
 */
public class ArticleNumPop {

    public static void init(Activity activity) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_article_num);
        PopUtil.button(pop, R.id.pop_ok, null);
    }
}
