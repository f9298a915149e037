/*
 * loadData must run first: it creates the presenter, finds the views, and wires each link to open
 * a screen with an optional data string. Whenever the fragment resumes while visible, or is
 * unhidden, refresh shows the cached user from MyApp and asks the presenter for the user's info
 * and activities. A successful sign-in answer arriving through MeView saves the user with
 * MyApp.goLogin, then updates the counts and the profile. Below, a ViewPager holds three child
 * pages with tabs.
 */
package com.velmelia.yaofun.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.AddressListActivity;
import com.velmelia.yaofun.activity.AllActivityActivity;
import com.velmelia.yaofun.activity.FansActivity;
import com.velmelia.yaofun.activity.FollowActivity;
import com.velmelia.yaofun.activity.MyArticleActivity;
import com.velmelia.yaofun.activity.MyWantActivity;
import com.velmelia.yaofun.activity.PersonDataActvity;
import com.velmelia.yaofun.activity.PersonInfoActivity;
import com.velmelia.yaofun.activity.SettingActivity;
import com.velmelia.yaofun.activity.WalletActivity;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.UserBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.basic.BaseFragment;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.PersonPagePresenter;
import com.velmelia.yaofun.view.MeView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The me tab: the signed-in user with their counts, links to their screens, and below, pages of
 * their albums (own, groups) and of the join requests they audit. Read again whenever it shows.
 */
public class MeFragment extends BaseFragment implements MeView {
    /**
     * Created in loadData; refresh uses it, so refresh must not run before loadData.
     */
    private PersonPagePresenter mPresenter;
    private ImageView head;
    private TextView name;
    private TextView sign;
    private TextView create;
    private TextView join;
    private TextView friend;
    private TextView tv_canjia;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void loadData() {
        mPresenter = new PersonPagePresenter(this);
        // The fragment's root must already exist, because every view below is looked up from it.
        View root = getView();
        head = root.findViewById(R.id.me_head);
        name = root.findViewById(R.id.me_name);
        sign = root.findViewById(R.id.me_sign);
        create = root.findViewById(R.id.me_create);
        join = root.findViewById(R.id.me_join);
        friend = root.findViewById(R.id.me_friend);
        tv_canjia = root.findViewById(R.id.tv_canjia);
        // The strings "1" and "2" go to AllActivityActivity as its data; tv_canjia passes an empty
        // string, and the remaining links pass null.
        link(R.id.me_create, AllActivityActivity.class, "1");
        link(R.id.me_join, AllActivityActivity.class, "2");
        link(R.id.tv_canjia, AllActivityActivity.class, "");
        link(R.id.me_friend, AddressListActivity.class, null);
        link(R.id.me_want, MyWantActivity.class, null);
        link(R.id.me_article, MyArticleActivity.class, null);
        link(R.id.me_wallet, WalletActivity.class, null);
        link(R.id.me_follow, FollowActivity.class, null);
        link(R.id.me_fans, FansActivity.class, null);
        link(R.id.me_data, PersonDataActvity.class, null);
        link(R.id.me_setting, SettingActivity.class, null);
        // Opens the profile screen with the user's id, and does nothing while no user is signed
        // in.
        head.setOnClickListener(v -> {
            if (MyApp.user != null) {
                IntentUtils.gotoActivityWithData(getContext(), PersonInfoActivity.class, MyApp.user.get_id());
            }
        });
        ViewPager pager = root.findViewById(R.id.me_vp);
        // Uses the child fragment manager because the pages sit inside this fragment; the tab
        // titles are listed in the same order as the three fragments.
        pager.setAdapter(new ViewPageAdapter(getChildFragmentManager(),
                new ArrayList<>(Arrays.<Fragment>asList(new MyAlbumLeftFragment(), new MyAlbumRightFragment(), new AuditFragment())),
                new ArrayList<>(Arrays.asList("我的相册", "圈子相册", "审核"))));
        ((TabLayout) root.findViewById(R.id.me_tab)).setupWithViewPager(pager);
    }

    /**
     * The class and data are captured now and used on each click; a null data means no data string
     * is passed.
     */
    private void link(int id, Class<?> cls, String data) {
        getView().findViewById(id).setOnClickListener(v -> IntentUtils.gotoActivityWithData(getContext(), cls, data));
    }

    /**
     * Shows the cached user first, so the header is filled before the server answers.
     */
    private void refresh() {
        setinfo();
        mPresenter.getUserInfo();
        mPresenter.getMyActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs for a hidden fragment, so a hidden page skips the reload.
        if (!isHidden()) {
            refresh();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // show and hide do not call onResume, so becoming visible again reloads here instead.
        if (!hidden) {
            refresh();
        }
    }

    public TextView getTv_canjia() {
        return tv_canjia;
    }

    /**
     * With no signed-in user the views are left as they are.
     */
    public void setinfo() {
        if (MyApp.user != null) {
            name.setText(MyApp.user.getNick_name());
            sign.setText(MyApp.user.getAutograph_str());
            ImageLoader.loadCircleCropImage(head, MyApp.user.getImages());
        }
    }

    /**
     * Each count gets a label prefix: with two friends the text is 好友 2, and a null friend list
     * counts as 0.
     */
    public void setCount(UserBean bean) {
        create.setText("发起 " + bean.getActivity_create_count());
        join.setText("参与 " + bean.getActivity_join_count());
        friend.setText("好友 " + (bean.getFriend() != null ? bean.getFriend().size() : 0));
    }

    @Override
    public void wxLoginOrRegistSuccess(BaseBean<UserBean> data) {
        // A WeChat sign-in answer is handled the same way as a phone and password one.
        phonePwdLoginSuccess(data);
    }

    @Override
    public void wxLoginOrRegistFail(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * A fresh sign-in result: the user is saved and shown.
     */
    @Override
    public void phonePwdLoginSuccess(BaseBean<UserBean> data) {
        // Only a successful answer updates MyApp and the views; otherwise the server's message is
        // shown.
        if (data.isSuccess()) {
            MyApp.goLogin(data.getData());
            // The counts come from the same bean that was just saved.
            setCount(data.getData());
            setinfo();
        } else {
            ToastUtil.showShort(data.getMsg());
        }
    }

    @Override
    public void phonePwdLoginFail(String msg) {
        ToastUtil.showShort(msg);
    }
}
