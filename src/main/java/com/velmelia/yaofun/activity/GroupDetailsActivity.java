/*
 * Shows one interest group's detail screen. It reads the group id from the launching intent, asks
 * GroupDetailsPresenter for the group details and the member list, and fills the header, a
 * horizontal member strip and a four-page tabbed pager. detailSuccess keeps the details in
 * detailBean, which the page listener, the join and create handlers and the share flows all read,
 * so the null-guarded handlers do nothing until the first details arrive. Joining goes through
 * popups chosen by the membership and audit flags and ends in mPresenter.joinGroup. Sharing draws
 * an offscreen layout into a bitmap once Glide has delivered its images, then hands that bitmap to
 * ShareUtil; EventBus events reload the details or update the notice flag.
 */
package com.velmelia.yaofun.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.GroupNumberAdapter;
import com.velmelia.yaofun.adapter.ViewPageAdapter;
import com.velmelia.yaofun.bean.GroupUserersimgBean;
import com.velmelia.yaofun.bean.NewFundetailsBean;
import com.velmelia.yaofun.bean.ShareBean;
import com.velmelia.yaofun.core.IntentUtils;
import com.velmelia.yaofun.core.ShareUtil;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.velmelia.yaofun.core.image.ImageLoader;
import com.velmelia.yaofun.core.message.RcInit;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.fragment.AlbumFragment;
import com.velmelia.yaofun.fragment.IntroduceFragment;
import com.velmelia.yaofun.fragment.PartyFragment;
import com.velmelia.yaofun.fragment.page.DiscussFragment;
import com.velmelia.yaofun.pop.AutonymPop;
import com.velmelia.yaofun.pop.GroupJoinAuditPop;
import com.velmelia.yaofun.pop.GroupJoinPop;
import com.velmelia.yaofun.presenter.GroupDetailsPresenter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.umeng.socialize.media.UMImage;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupDetailsActivity extends BasicActivity<GroupDetailsPresenter> {

    @BindView(R.id.iamge_cover)
    ImageView imageCover;
    @BindView(R.id.name)
    TextView tv_name;
    @BindView(R.id.autograph)
    TextView tv_autograph;
    @BindView(R.id.tv_numbers)
    TextView tv_numbers;
    @BindView(R.id.recycle_group_number)
    RecyclerView recycler_group_number;
    /**
     * Adapter for the horizontal member strip. Position 0 holds the empty placeholder that
     * groupNumbers inserts, so real members start at index 1.
     */
    private GroupNumberAdapter numberAdapter;
    /**
     * Group id from the intent's "data" extra. It goes to the presenter requests, the tab
     * fragments, the write and upload screens, ShareBean and the code-image URL in
     * circleofFriends.
     */
    private String group_id;
    @BindView(R.id.tv_covers)
    TextView tv_covers;
    @BindView(R.id.layouttab)
    TabLayout layoutTab;
    @BindView(R.id.viewpage)
    ViewPager layoutViewPage;
    private ViewPageAdapter viewPageAdapter;
    /**
     * Parallel to titles: the fragment at index i is shown under title i. Pages 1
     * (DiscussFragment) and 3 (AlbumFragment) are the ones that show the write and uploading
     * icons.
     */
    private ArrayList<Fragment> fragments;
    private ArrayList<String> titles;
    @BindView(R.id.button_join)
    Button button;
    @BindView(R.id.write)
    ImageView write;
    @BindView(R.id.uploading)
    ImageView uploading;
    private boolean isFrist = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_groupdetails;
    }


    @Override
    protected void initPresenter() {
        mPresenter = new GroupDetailsPresenter(this);
    }

    @Override
    protected void initView() {
        // getStringExtra returns null when the extra is absent. It runs before the presenter calls
        // and initTabLayout because both need the id.
        group_id = (String) getIntent().getStringExtra("data");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_group_number.setLayoutManager(manager);
        numberAdapter = new GroupNumberAdapter();
        recycler_group_number.setAdapter(numberAdapter);
        TitleBarUtils.setTitle(this, "");
        // Requests the group details and the member list. detailSuccess and groupNumbers below are
        // the methods that take these two beans.
        mPresenter.getnewfunDetailData(group_id);
        mPresenter.getGroupNumber(group_id);
        // The pager is built while detailBean is still null, so onPageSelected skips its icon
        // logic for the first page. detailSuccess repeats that logic for whichever page is current
        // when the details arrive.
        initTabLayout();
    }

    @Override
    protected void initListener() {
        numberAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the placeholder from groupNumbers and opens the share popup. Any
                // other position opens PersonInfoActivity with that member's id.
                if (position != 0) {
                    IntentUtils.gotoActivityWithData(GroupDetailsActivity.this, PersonInfoActivity.class, numberAdapter.getData().get(position).get_id());
                } else {
                    initshareData();
                }
            }
        });
    }

    /**
     * Null until the first detailSuccess call, and replaced on every later reload.
     */
    private NewFundetailsBean detailBean;

    public void detailSuccess(NewFundetailsBean bean) {
        detailBean = bean;
        // Expects at least one image: the first one becomes the rounded cover here and the group
        // portrait sent to RongIM below.
        ImageLoader.loadRoundImage(imageCover, bean.getData().getImages().get(0), 20);
        // Shows the image count with a suffix, e.g. five images give "5图".
        tv_covers.setText(bean.getData().getImages().size() + "图");
        tv_name.setText(bean.getData().getGroup_name());
        tv_autograph.setText(bean.getData().getAutograph());
        tv_numbers.setText(bean.getData().getAlready_join_number());
        // The button label follows the membership flag, and buttonJoin branches on the same flag.
        if (bean.getData().isAlready_join()) {
            button.setText("聊天");
        } else {
            button.setText("加入圈子");
        }
        // Same rules as onPageSelected, applied to the page that is current now. On page 1 the
        // write icon shows only for members; on page 3 the uploading icon shows only for members;
        // any other page hides both. Example: right after initView the current item is 1, so a
        // member sees write, and uploading stays gone.
        if (layoutViewPage.getCurrentItem() == 1) {
            uploading.setVisibility(View.GONE);
            if (detailBean.getData().isAlready_join())
                write.setVisibility(View.VISIBLE);
            else
                write.setVisibility(View.GONE);
        } else if (layoutViewPage.getCurrentItem() == 3) {
            write.setVisibility(View.GONE);
            if (detailBean.getData().isAlready_join())
                uploading.setVisibility(View.VISIBLE);
            else
                uploading.setVisibility(View.GONE);
        } else {
            uploading.setVisibility(View.GONE);
            write.setVisibility(View.GONE);
        }
        // Pushes the current id, name and first image URI into RongIM's cached group info, so chat
        // screens can use the latest name and portrait.
        Group group = new Group(bean.getData().get_id(), bean.getData().getGroup_name(), Uri.parse(bean.getData().getImages().get(0)));
        RongIM.getInstance().refreshGroupInfoCache(group);
    }

    public void groupNumbers(GroupUserersimgBean bean) {
        // Inserts an empty DataBean at index 0 of the response list before handing the list to the
        // adapter. Example: three members become four items, with the members at positions 1 to 3.
        bean.getData().add(0, new GroupUserersimgBean.DataBean());
        numberAdapter.setNewData(bean.getData());
    }

    private void initTabLayout() {
        // One Bundle carries group_id under "param" and is passed to all four fragments.
        Bundle bundle = new Bundle();
        bundle.putString("param", group_id);
        fragments = new ArrayList<>();
        // Clears any existing tabs; setupWithViewPager below rebuilds them from the adapter's
        // titles.
        layoutTab.removeAllTabs();
        fragments.add(IntroduceFragment.getInstance(IntroduceFragment.class, bundle));
        fragments.add(DiscussFragment.getInstance(DiscussFragment.class, bundle));
        fragments.add(PartyFragment.getInstance(PartyFragment.class, bundle));
        fragments.add(AlbumFragment.getInstance(AlbumFragment.class, bundle));
        titles = new ArrayList<>();
        titles.add("介绍");
        titles.add("讨论");
        titles.add("聚会");
        titles.add("相册");
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments, titles);
        layoutViewPage.setAdapter(viewPageAdapter);
        // With four pages, a limit of 3 on each side keeps every page alive from any position, so
        // fragments are not destroyed while swiping between tabs.
        layoutViewPage.setOffscreenPageLimit(3);
        //选中高亮样式
        layoutTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The selected tab gets the tab_text TextView as its custom view to style the
                // highlight. onTabUnselected sets it back to null, which restores the default tab
                // view.
                View tabView = LayoutInflater.from(GroupDetailsActivity.this).inflate(R.layout.tab_text, null);
                TextView txt_title = tabView.findViewById(R.id.text);
                txt_title.setText(tab.getText());
                tab.setCustomView(txt_title);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Links the tabs to the pager so that selecting a tab changes the page and swiping changes
        // the selected tab.
        layoutTab.setupWithViewPager(layoutViewPage);
        layoutViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The icon rules need the membership flag, so nothing changes before detailSuccess
                // has stored the details.
                if (detailBean != null) {
                    if (position == 1) {
                        uploading.setVisibility(View.GONE);
                        if (detailBean.getData().isAlready_join())
                            write.setVisibility(View.VISIBLE);
                        else
                            write.setVisibility(View.GONE);
                    } else if (position == 3) {
                        write.setVisibility(View.GONE);
                        if (detailBean.getData().isAlready_join())
                            uploading.setVisibility(View.VISIBLE);
                    } else {
                        uploading.setVisibility(View.GONE);
                        write.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on page 1, DiscussFragment. This selection happens while detailBean is still null.
        layoutViewPage.setCurrentItem(1);
    }

    @OnClick(R.id.write)
    public void write() {
        // Only reachable while the write icon is visible, which the page rules allow on page 1 for
        // members.
        IntentUtils.gotoActivityWithData(this, WriteDiscussActivity.class, group_id);
    }

    @OnClick(R.id.uploading)
    public void upLoad() {
        // Only reachable while the uploading icon is visible, which the page rules allow on page 3
        // for members.
        IntentUtils.gotoActivityWithData(this, UpLoadActivity.class, group_id);
    }

    @OnClick(R.id.create)
    public void createActivity() {
        // A member with real-name authentication opens CreateActivity with the group id, the
        // "place" flag and the group name. A member without it gets AutonymPop. A non-member first
        // confirms in GroupJoinPop and then either writes an introduction or joins directly.
        if (detailBean != null) {
            if (detailBean.getData().isAlready_join()) {
                if (MyApp.user.getReal_name_authentication()) {
                    Intent intent = new Intent(this, CreateActivity.class);
                    intent.putExtra("groupId", group_id);
                    intent.putExtra("place", detailBean.getData().isStrongholds_customized());
                    intent.putExtra("name", detailBean.getData().getGroup_name());
                    startActivity(intent);
                } else {
                    AutonymPop.init(this);
                }
            } else {
                // When joining needs audit, two popups are chained: the GroupJoinPop confirmation,
                // then GroupJoinAuditPop, whose text is sent as "introduce".
                if (detailBean.getData().isNeed_audit())
                    GroupJoinPop.init(this, new GroupJoinPop.OnclickCall() {
                        @Override
                        public void onclick() {
                            GroupJoinAuditPop.init(GroupDetailsActivity.this, new GroupJoinAuditPop.EditOnListener() {
                                @Override
                                public void values(String str) {
                                    // The join request map holds "user_group_id" and, for audited
                                    // groups, "introduce". buttonJoin builds the same map.
                                    Map<String, String> map = new HashMap<>();
                                    map.put("user_group_id", detailBean.getData().get_id());
                                    map.put("introduce", str);
                                    mPresenter.joinGroup(map);
                                }
                            });
                        }
                    });
                else
                    GroupJoinPop.init(this, new GroupJoinPop.OnclickCall() {
                        @Override
                        public void onclick() {
                            Map<String, String> map = new HashMap<>();
                            map.put("user_group_id", detailBean.getData().get_id());
                            mPresenter.joinGroup(map);
                        }
                    });
            }
        }
    }

    @OnClick(R.id.button_join)
    public void buttonJoin() {
        // Members open the group chat through RcInit using the group id and name. Non-members join
        // at once, or through the introduction popup when audit is needed; the GroupJoinPop
        // confirmation used by createActivity is skipped here.
        if (detailBean != null) {
            if (detailBean.getData().isAlready_join()) {
                RcInit.sendGroupMessage(this, detailBean.getData().get_id(),
                        detailBean.getData().getGroup_name());
            } else {
                if (detailBean.getData().isNeed_audit())
                    GroupJoinAuditPop.init(this, new GroupJoinAuditPop.EditOnListener() {
                        @Override
                        public void values(String str) {
                            Map<String, String> map = new HashMap<>();
                            map.put("user_group_id", detailBean.getData().get_id());
                            map.put("introduce", str);
                            mPresenter.joinGroup(map);
                        }
                    });
                else {
                    Map<String, String> map = new HashMap<>();
                    map.put("user_group_id", detailBean.getData().get_id());
                    mPresenter.joinGroup(map);
                }
            }
        }
    }

    @OnClick(R.id.image_share)
    public void share() {
        if (detailBean != null)
            initshareData();
    }

    @OnClick(R.id.more_group_person)
    public void more() {
        if (detailBean != null)
            IntentUtils.gotoActivityWithData(this, GuropPersonMoreActivity.class, detailBean);
    }

    @OnClick(R.id.group_number)
    public void groupMember() {
        if (detailBean != null)
            IntentUtils.gotoActivityWithData(this, GroupMemberActivity.class, detailBean.getData().get_id());
    }

    @OnClick(R.id.iamge_cover)
    public void cover() {
        // Also requires isSuccess on the response. imageCover is the shared element, under the
        // name "ABC". The full image list is passed as a Serializable extra.
        if (detailBean != null && detailBean.isSuccess()) {
            ActivityOptionsCompat optionsCompat =
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, imageCover, "ABC");
            Intent intent = new Intent(this, PriViewActivity.class);
            intent.putExtra("data", (Serializable) detailBean.getData().getImages());
            ActivityCompat.startActivity(this, intent, optionsCompat.toBundle());
        }
    }

    /**
     * Both fields are replaced on every initshareData call, and the share-target click handlers
     * dismiss the window held here.
     */
    private View sharepop;
    private PopupWindow window;

    /**
     * Inflates the share sheet and shows it full-width at the bottom of the decor view, with
     * outside touches allowed. It then wires the address-list, image-share, circle-share and
     * cancel targets.
     */
    private void initshareData() {
        sharepop = getLayoutInflater().inflate(R.layout.sharepopuitem, null);
        window = new PopupWindow();
        window.setContentView(sharepop);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View tongxunlu = sharepop.findViewById(R.id.tongxunlu);
        View shareweixin = sharepop.findViewById(R.id.shareweixin);
        View qq = sharepop.findViewById(R.id.qq);
        View pengyouquan = sharepop.findViewById(R.id.pengyouquan);
        View cancel = sharepop.findViewById(R.id.cancel);
        tongxunlu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Packs the group id, name, first image and creator name into a ShareBean with
                // type 3 for ShareAddressListActivity.
                ShareBean shareBean = new ShareBean();
                shareBean.setId(group_id);
                shareBean.setName(detailBean.getData().getGroup_name());
                shareBean.setImage(detailBean.getData().getImages().get(0));
                shareBean.setCreate_user(detailBean.getData().getUser_name());
                shareBean.setType(3);
                IntentUtils.gotoActivityWithData(GroupDetailsActivity.this, ShareAddressListActivity.class, shareBean);
                window.dismiss();
            }
        });
        shareweixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Lays out the share_image layout offscreen at screen size and fills in the
                // inviter and group name. The bitmap is taken only after Glide delivers the cover,
                // because drawing earlier would capture an empty ImageView.
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int widthPixels = dm.widthPixels;
                int heightPixels = dm.heightPixels;
                View inflate = LayoutInflater.from(GroupDetailsActivity.this).inflate(R.layout.share_image, null, false);
                layoutView(inflate, widthPixels, heightPixels);
                RelativeLayout rela = (RelativeLayout) inflate.findViewById(R.id.rela);
                TextView name = (TextView) inflate.findViewById(R.id.name);
                TextView group_name = (TextView) inflate.findViewById(R.id.group_name);
                name.setText(MyApp.user.getNick_name() + "邀请你加入兴趣圈子：");
                group_name.setText(detailBean.getData().getGroup_name());
                ImageView imageView = (ImageView) inflate.findViewById(R.id.image);
                Glide.with(mContext)
                        .asBitmap()
                        .load(detailBean.getData().getImages().get(0))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                imageView.setImageBitmap(resource);
                                Bitmap bitmap = createViewBitmap(rela);
                                UMImage image = new UMImage(GroupDetailsActivity.this, bitmap);
                                // Shares the captured bitmap together with the group's share text
                                // and share URL.
                                ShareUtil.wechatProgram(GroupDetailsActivity.this, detailBean.getData().getWx_share_text(), detailBean.getData().getWx_share_url(), image);
                            }
                        });
                // The popup closes right away, while the cover is still loading; the share call
                // happens later in onResourceReady.
                window.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                circleofFriends();
                window.dismiss();
            }
        });
        qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    private void layoutView(View inflate, int widthPixels, int heightPixels) {
        // The view is never attached to a window, so it is laid out by hand. It is first laid out
        // at full screen size, then measured with an exact width and an at-most height, then laid
        // out again at the measured size. This gives createViewBitmap a non-zero size. Example: on
        // a 1080x2340 screen with content 1200 px tall, the view ends up 1080x1200.
        inflate.layout(0, 0, widthPixels, heightPixels);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(widthPixels, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(heightPixels, View.MeasureSpec.AT_MOST);
        inflate.measure(widthSpec, heightSpec);
        inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
    }

    public Bitmap createViewBitmap(View v) {
        // Allocates an ARGB_8888 bitmap at the view's current size and draws the view into it. The
        // view must already be laid out: zero width or height makes createBitmap throw
        // IllegalArgumentException. A 1080x1200 capture takes about 5 MB.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(),
                v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    public NewFundetailsBean getDetailBean() {
        return detailBean;
    }

    /**
     * Boolean events, delivered on the main thread, update the new-activity-notice flag in the
     * cached details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notice(Boolean isNotice) {
        detailBean.getData().setNew_activity_notice(isNotice);
    }

    /**
     * String events, delivered on the main thread, reload this activity's group details.
     * detailSuccess then refreshes the header, the button label and the icons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refre(String id) {
        mPresenter.getnewfunDetailData(group_id);
    }

    public Button getButton() {
        return button;
    }

    public String getGroup_id() {
        return group_id;
    }

    private void circleofFriends() {
        // Builds the circle-share card offscreen at screen size, with creator name, invitation
        // text, group name and member count. Example: a join count of 12 is put between the fixed
        // prefix and suffix of group_des.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixels = dm.widthPixels;
        int heightPixels = dm.heightPixels;
        View inflate = LayoutInflater.from(this).inflate(R.layout.share_circle, null, false);
        layoutView(inflate, widthPixels, heightPixels);
        LinearLayout rela = (LinearLayout) inflate.findViewById(R.id.rela);
        ImageView icon = (ImageView) inflate.findViewById(R.id.icon);
        TextView name = (TextView) inflate.findViewById(R.id.name);
        TextView content = (TextView) inflate.findViewById(R.id.content);
        ImageView image = (ImageView) inflate.findViewById(R.id.image);
        TextView group_name = (TextView) inflate.findViewById(R.id.group_name);
        TextView group_des = (TextView) inflate.findViewById(R.id.group_des);
        ImageView image_program = (ImageView) inflate.findViewById(R.id.image_program);
        name.setText(detailBean.getData().getUser_name());
        content.setText("邀请你加入兴趣圈子");
        group_name.setText(detailBean.getData().getGroup_name());
        group_des.setText("超过" + detailBean.getData().getAlready_join_number()
                + "名喜欢[密室逃脱]的用户在这里");
        // Three Glide loads are chained: the cover, then the creator avatar, then the code image
        // from MyApp.BaseUrl + "user_group/wxacode/" + group_id. The card is captured only after
        // the third load completes. If any load fails, its onResourceReady never runs and the
        // chain stops without sharing.
        Glide.with(mContext)
                .asBitmap()
                .load(detailBean.getData().getImages().get(0))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        image.setImageBitmap(resource);
                        Glide.with(mContext)
                                .asBitmap()
                                .load(detailBean.getData().getUser_images())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        icon.setImageBitmap(resource);
                                        Glide.with(mContext)
                                                .asBitmap()
                                                .load(MyApp.BaseUrl + "user_group/wxacode/" + group_id)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                        image_program.setImageBitmap(resource);
                                                        Bitmap bitmap = createViewBitmap(rela);
                                                        // This UMImage local shadows the ImageView named
                                                        // image that received the cover; the capture of rela
                                                        // already includes that cover.
                                                        UMImage image = new UMImage(GroupDetailsActivity.this, bitmap);
                                                        // Shares the captured card along with the group's
                                                        // share URL.
                                                        ShareUtil.wechatCircle(GroupDetailsActivity.this, detailBean.getData().getWx_share_url(), image);
                                                    }
                                                });
                                    }
                                });
                    }
                });
    }
}
