/*
 * Shows interests in a three-column grid and keeps the tapped positions in a sorted set. The next
 * button refuses an empty choice and otherwise passes the chosen names, joined with commas in list
 * order, to JoinfunActivity. list is the same object the adapter was built with, so
 * onIntersentSuccess refills it in place and notifies the adapter. It also clears the choices,
 * because they are positions in the old list.
 */
package com.velmelia.yaofun.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.Intersentadapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.InterestBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.IntersentPresenter;
import com.velmelia.yaofun.view.IntersentView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

/**
 * First run: the user ticks interests (GET interest/all); their names, comma-separated, go on to
 * JoinfunActivity under "data".
 */
public class InterestActivity extends BaseActivity<IntersentPresenter, IntersentView> implements IntersentView {
    /**
     * Shared with the adapter; it is changed only in place, never replaced.
     */
    private final ArrayList<InterestBean.DataBean> list = new ArrayList<>();
    /** Ticked positions, toggled on each tap as the adapter toggles its marks. */
    private final TreeSet<Integer> checked = new TreeSet<>();
    private Intersentadapter adapter;

    @Override
    protected int getlayout() {
        return R.layout.activity_interest;
    }

    @Override
    protected IntersentPresenter initPresenter() {
        return new IntersentPresenter();
    }

    @Override
    protected void initView() {
        RecyclerView recyclerView = findViewById(R.id.interest_rv);
        adapter = new Intersentadapter(this, list);
        adapter.setOnClickListener(position -> {
            // remove returns false when the position was not ticked, so one tap adds the position
            // and the next removes it.
            if (!checked.remove(position)) {
                checked.add(position);
            }
        });
        // Three interests per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.interest_next).setOnClickListener(v -> {
            if (checked.isEmpty()) {
                ToastUtil.showShort("请至少选择一个兴趣");
                return;
            }
            List<String> names = new ArrayList<>();
            // The TreeSet gives ascending positions, so the names follow list order rather than
            // tap order: ticking 4 and then 1 sends the names at 1 and 4.
            for (int position : checked) {
                names.add(list.get(position).getName());
            }
            IntentUtils.gotoActivityWithData(this, JoinfunActivity.class, TextUtils.join(",", names));
        });
    }

    @Override
    protected void initData() {
        basePresenter.getRecommendIntersent(new HashMap<String, Object>());
    }

    @Override
    protected void initData2() {
    }

    @Override
    public void onIntersentSuccess(InterestBean data) {
        if (data.getData() != null) {
            list.clear();
            // Choices are cleared with the list, because a position would otherwise point at a
            // different interest.
            checked.clear();
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onIntersentFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
