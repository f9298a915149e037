/*
 * Switches among four fragments in R.id.general_frame, one per bottom tab, with pages and tabs
 * sharing the same index. select hides every other page, then either adds the chosen page (created
 * on first use and tagged "page" + index) or shows the existing one. It also marks only the chosen
 * tab as selected and records it in current. initView picks up fragments already held by the
 * fragment manager under those tags before opening tab 0.
 */
package com.velmelia.yaofun.activity;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.fragment.MeFragment;
import com.velmelia.yaofun.fragment.NewhomeFragment;
import com.velmelia.yaofun.fragment.page.FunPage;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * The main screen: four tabs (home, discover, messages, me). Each tab's fragment is made when the
 * tab is first shown and is then kept, hidden while another tab shows.
 */
public class GeneralActivity extends BasicActivity {
    private final Fragment[] pages = new Fragment[4];
    private final TextView[] tabs = new TextView[4];
    /**
     * Starts at -1 so that the first select(0) is not skipped as a repeat.
     */
    private int current = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        int[] ids = {R.id.tab_home, R.id.tab_fun, R.id.tab_message, R.id.tab_me};
        for (int i = 0; i < ids.length; i++) {
            final int index = i;
            tabs[i] = findViewById(ids[i]);
            // After the activity is recreated, the fragment manager already holds the tagged
            // fragments, so reusing them here keeps select from adding a second copy.
            pages[i] = getSupportFragmentManager().findFragmentByTag("page" + i);
            tabs[i].setOnClickListener(v -> select(index));
        }
        select(0);
    }

    public void select(int index) {
        // Tapping the tab that is already shown does nothing.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i != index && pages[i] != null) {
                transaction.hide(pages[i]);
            }
        }
        if (pages[index] == null) {
            // Index 0 is home, 1 is FunPage, 2 is the conversation list and 3 is MeFragment.
            pages[index] = index == 0 ? new NewhomeFragment() : index == 1 ? new FunPage()
                    : index == 2 ? new ConversationListFragment() : new MeFragment();
            transaction.add(R.id.general_frame, pages[index], "page" + index);
        } else {
            transaction.show(pages[index]);
        }
        transaction.commit();
        for (int i = 0; i < tabs.length; i++) {
            // Selected state goes to exactly one tab view, the one matching the page shown.
            tabs[i].setSelected(i == index);
        }
        current = index;
    }

    /**
     * Shows the discover tab, where groups are found.
     */
    public void checkIndentPage() {
        select(1);
    }
}
