package com.velmelia.yaofun.pop;

import android.app.Activity;
import android.widget.PopupWindow;

import com.velmelia.yaofun.R;

/**
 * Leaving the article editor: 保存 keeps the draft (onClick), 不保存 drops it (dis).
 */
public class ArticleSacePop {

    public interface onClickListener {
        void onClick();

        void dis();
    }

    public static void init(Activity activity, final onClickListener listener) {
        PopupWindow pop = PopUtil.show(activity, R.layout.pop_article_sace);
        PopUtil.button(pop, R.id.pop_cancel, listener::dis);
        PopUtil.button(pop, R.id.pop_ok, listener::onClick);
    }
}
