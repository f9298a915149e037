/*
 * Renders one kind of chat system-notification card and decides where a tap on it leads. newView
 * inflates the card and caches its child views in a ViewHolder stored as the view's tag. bindView
 * reads that tag, resets every optional part, and then uses the message's type string to set the
 * title and fill some of subtitle and text1 to text4 through setTextStr. onItemClick matches the
 * same type strings again to pick the screen to open, passing the message's ids as Intent extras.
 * bindView relies on newView having set the tag, so the two must stay paired.
 */
package com.velmelia.yaofun.core.message;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velmelia.yaofun.MyApp;
import com.velmelia.yaofun.R;
import com.velmelia.yaofun.activity.ActivityOrderActivity;
import com.velmelia.yaofun.activity.ActivitysDetailsActivity;
import com.velmelia.yaofun.activity.AuthenticationActivity;
import com.velmelia.yaofun.activity.AutonymActivity;
import com.velmelia.yaofun.activity.CreateActivity;
import com.velmelia.yaofun.activity.GroupDetailsActivity;
import com.velmelia.yaofun.core.IntentUtils;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 融云--系统消息卡片
 */
@ProviderTag(messageContent = CustomServiceMessage.class, showPortrait = false, centerInHorizontal = true, showSummaryWithName = false)
public class CustomServiceMessageItemProvider extends IContainerItemProvider.MessageProvider<CustomServiceMessage> {
    public CustomServiceMessageItemProvider(){

    }

    /**
     * Builds a card and caches its children; bindView finds them only through the tag set below.
     */
    @Override// 绑定View布局
    public View newView(Context context, ViewGroup group) {
        // The parent is null, so the root's layout attributes are not resolved against group when
        // inflating.
        View view = LayoutInflater.from(context).inflate(R.layout.customize_message_service, null);
        // The holder caches each findViewById result, so bindView can fill fields without
        // searching the view tree on every bind.
        ViewHolder holder = new ViewHolder();
        holder.linear = (LinearLayout) view.findViewById(R.id.linear);//加入了什么什么圈的卡片

        holder.title = (TextView) view.findViewById(R.id.text);//标题

        holder.subtitle = (TextView) view.findViewById(R.id.text_name);//副标题
        holder.text1 = (TextView) view.findViewById(R.id.text1);//内容1
        holder.text2 = (TextView) view.findViewById(R.id.text2);//内容2
        holder.text3 = (TextView) view.findViewById(R.id.text3);//内容3
        holder.text4 = (TextView) view.findViewById(R.id.text4);//内容4
        holder.view_line = (View) view.findViewById(R.id.view_line);//下横线
        holder.view_linear = (LinearLayout) view.findViewById(R.id.view_linear);//下横线父布局

        // bindView recovers the holder from this tag; a view without it makes bindView skip
        // binding because the holder is null.
        view.setTag(holder);
        return view;
    }

    /**
     * 给View加载数据
     * @param v
     * @param i
     * @param content
     * @param message
     */
    @Override
    public void bindView(View v, int i, CustomServiceMessage content, UIMessage message) {
        // A view not built by newView has no holder, and the null check below then leaves it
        // untouched.
        ViewHolder holder = (ViewHolder)v.getTag();
        if (holder != null){
            // The footer line and its container are made visible on every bind because a reused
            // view keeps the visibility from its last message. For example, a card last bound to a
            // deleted-post notice had both hidden, and without this reset a later "加入圈子成功" card
            // would lack them.
            holder.view_line.setVisibility(View.VISIBLE);//显示下线
            holder.view_linear.setVisibility(View.VISIBLE);//显示下线父布局
            // Every optional field starts hidden, so only the fields a branch passes to setTextStr
            // appear. A type matching no branch shows no subtitle or text lines.
            holder.subtitle.setVisibility(View.GONE);//隐藏副标题
            holder.text1.setVisibility(View.GONE);//隐藏text1
            holder.text2.setVisibility(View.GONE);//隐藏text2
            holder.text3.setVisibility(View.GONE);//隐藏text3
            holder.text4.setVisibility(View.GONE);//隐藏text4

            // Each branch compares with getType().equals(...), so the type must be non-null;
            // matching is exact and case-sensitive.
            if (content.getType().equals("加入圈子成功")){
                holder.title.setText("圈子");

                //加入圈子成功
                setTextStr(holder.subtitle,content.getType());//成功或失败

                //圈子名称
                setTextStr(holder.text1,"圈子名称："+content.getUg_name());

                //申请理由 - 申请的对应提示信息
                setTextStr(holder.text2,"申请理由："+content.getApply_reason());


            }else if (content.getType().equals("加入圈子失败")){
                holder.title.setText("圈子");

                //很抱歉，圈主未通过你的加入申请
                setTextStr(holder.text1,"很抱歉，圈主未通过你的加入申请");

                //原因 - 圈主拒绝的原因
                setTextStr(holder.text2,"原因："+content.getRejection_reason());

                //圈子名称
                setTextStr(holder.text3,"圈子名称："+content.getUg_name());

            }else if (content.getType().equals("聚会报名成功")){
                holder.title.setText("聚会");

                //聚会报名成功
                setTextStr(holder.subtitle,content.getType());//成功或失败

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getAc_name());

                //开始时间
                setTextStr(holder.text2,"开始时间："+content.getAc_start_time());

                //聚会地址
                setTextStr(holder.text3,"聚会地址："+content.getAc_address());


            }else if (content.getType().equals("聚会报名失败") ||
                    content.getType().equals("报名的聚会已取消") ||
                    content.getType().equals("发起人过期未处理")){
                holder.title.setText("聚会");

                //聚会发起人未通过你的报名申请
                if (content.getType().equals("聚会报名失败")) {
                    // Only the plain sign-up failure gets a fixed sentence. The cancelled and
                    // "发起人过期未处理" cases reuse the type string itself as the subtitle.
                    setTextStr(holder.subtitle, "聚会发起人未通过你的报名申请");
                } else {
                    setTextStr(holder.subtitle, content.getType());
                }

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getAc_name());

                //开始时间
                setTextStr(holder.text2,"开始时间："+content.getAc_start_time());

                //原因：发起人取消了聚会 - 发起人解散或取消了聚会
                //原因：发起人未填写原因 - 发起人过期未处理
                setTextStr(holder.text3,"聚会地址："+content.getAc_address());
                // getRejection_reason() must be non-null here. An empty reason selects the
                // fallback, so "" gives "原因：发起人未填写原因", while "时间冲突" gives "原因：发起人取消了聚会：时间冲突".
                if (content.getRejection_reason().length() > 0) {
                    setTextStr(holder.text4, "原因：发起人取消了聚会：" + content.getRejection_reason());
                } else {
                    setTextStr(holder.text4, "原因：发起人未填写原因");
                }


            }else if (content.getType().equals("新聚会通知")){
                holder.title.setText("聚会");

                //你有新的聚会
                setTextStr(holder.subtitle,"你有新的聚会");

                //所属圈子
                setTextStr(holder.text1,"所属圈子："+content.getUg_name());

                //聚会名称
                setTextStr(holder.text2,"聚会名称："+content.getAc_name());

                //开始时间
                setTextStr(holder.text3,"开始时间："+content.getAc_start_time());

                //聚会地址
                setTextStr(holder.text4,"聚会地址："+content.getAc_address());

            }else if (content.getType().equals("聚会人数已满")){
                holder.title.setText("聚会");

                //聚会人数已满
                setTextStr(holder.subtitle,content.getType());

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getAc_name());

                //聚会人数
                setTextStr(holder.text2,"聚会人数："+content.getAc_number());

                //开始时间
                setTextStr(holder.text3,"开始时间："+content.getAc_start_time());

            }else if (content.getType().equals("聚会有人加入")){
                holder.title.setText("聚会");

                //有人报名了
                setTextStr(holder.subtitle,"有人报名了");

                //报名人
                setTextStr(holder.text1,"报名人："+content.getUser_name());

                //聚会名称
                setTextStr(holder.text2,"聚会名称："+content.getAc_name());

                //还剩名额
                setTextStr(holder.text3,"还剩："+content.getAc_surplus_number()+"个名额");

            }else if (content.getType().equals("系统公告")){
                // For announcements the notice text becomes the title and all other text fields
                // stay hidden from the reset.
                holder.title.setText(content.getNotice_content());
            }else if (content.getType().equals("聚会审核未通过")){
                holder.title.setText("系统");

                //审核未通过
                setTextStr(holder.subtitle,"审核未通过");

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getAc_name());

                //原因 - 系统审核聚会未通过的原因
                setTextStr(holder.text2,"原因："+content.getRejection_reason());

                //发布时间
                setTextStr(holder.text3,"发布时间："+content.getAc_start_time());

            }else if (content.getType().equals("聚会审核通过")){
                holder.title.setText("系统");

                //聚会审核通过
                setTextStr(holder.subtitle,content.getType());

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getAc_name());

                //开始时间
                setTextStr(holder.text2,"开始时间："+content.getAc_start_time());

                //聚会地址
                setTextStr(holder.text3,"聚会地址："+content.getAc_address());

            }else if (content.getType().equals("实名认证成功")){
                holder.title.setText("系统");

                //实名认证成功
                setTextStr(holder.subtitle,content.getType());

                //你通过实名认证了！
                setTextStr(holder.text1,"你通过实名认证了！");

                //快去创建聚会吧!
                setTextStr(holder.text2,"快去创建聚会吧!");


            }else if (content.getType().equals("实名认证成功")){
                holder.title.setText("系统");

                //实名认证成功
                setTextStr(holder.subtitle,content.getType());

                //你通过实名认证了！
                setTextStr(holder.text1,"你通过实名认证了！");

                //快去创建聚会吧!
                setTextStr(holder.text2,"快去创建聚会吧!");

            }else if (content.getType().equals("实名认证失败")){
                // On a failed check, text3 shows a fixed prompt. The tap itself is handled in
                // onItemClick, which opens an authentication screen only if the user is not yet
                // authenticated.
                holder.title.setText("系统");

                //实名认证失败
                setTextStr(holder.subtitle,content.getType());

                //很抱歉，你的实名认证未通过！
                setTextStr(holder.text1,"很抱歉，你的实名认证未通过！");

                //原因 - 实名认证未通过的原因
                setTextStr(holder.text2,"原因："+content.getRejection_reason());

                //点击重新认证
                setTextStr(holder.text3,"重新认证");

            }else if (content.getType().equals("提现失败")){
                holder.title.setText("系统");

                //提现失败
                setTextStr(holder.subtitle,content.getType());

                //失败原因 - 提现失败的原因
                setTextStr(holder.text1,"失败原因："+content.getRejection_reason());


            }else if (content.getType().equals("有用户评价了你的聚会")){
                holder.title.setText("评价通知");

                //有用户评价了你的聚会
                setTextStr(holder.subtitle,content.getType());

                //聚会名称
                setTextStr(holder.text1,"聚会名称："+content.getRejection_reason());//TODO 这里居然用的Reason

            }else if (content.getType().equals("发起人回复了你的评价")){
                holder.title.setText("评价通知");

                //发起人回复了你的评价
                setTextStr(holder.subtitle,content.getType());

                //发起人
                setTextStr(holder.text1,"发起人："+content.getUser_name());

                //聚会名称
                setTextStr(holder.text2,"聚会名称："+content.getAc_name());


            }else if (content.getType().equals("有人写下了对你的印象")){
                holder.title.setText("评价通知");

                //有人写下了对你的印象
                setTextStr(holder.subtitle,content.getType());


            }else if (content.getType().equals("圈主删除帖子")){
                holder.title.setText("圈子");

                //删除帖子的通知内容
                setTextStr(holder.text1,content.getContent());

                //不显示下横线和父布局点击列表
                holder.view_line.setVisibility(View.GONE);//隐藏下线
                // Deleted-post notices show only the title and text1; hiding both footer parts
                // here overrides the reset at the top of bindView for this bind only.
                holder.view_linear.setVisibility(View.GONE);//隐藏下线父布局

            }else if (content.getType().equals("管理员删除帖子")){
                holder.title.setText("圈子");

                //删除帖子的通知内容
                setTextStr(holder.text1,content.getContent());

                //不显示下横线和父布局点击列表
                holder.view_line.setVisibility(View.GONE);//隐藏下线
                holder.view_linear.setVisibility(View.GONE);//隐藏下线父布局

            }
        }
    }

    @Override//会话列表中的摘要，这里为空
    public Spannable getContentSummary(CustomServiceMessage data) {
        return new SpannableString("");
    }

    /**
     * Dispatch matches exact type strings in order. Any type not caught by an earlier branch, and
     * not one of the three review notices, reaches the last branch and opens the order screen with
     * ac_id and el_id. So "聚会报名成功", "提现失败" and "圈主删除帖子" all open that screen too. "系统公告" matches
     * an empty branch and opens nothing.
     */
    @Override//点击事件,可以选择响应或者不响应
    public void onItemClick(View view, int position, CustomServiceMessage content, UIMessage message) {
        if (content.getType().equals("加入圈子成功") ||
                content.getType().equals("加入圈子失败")) {
            //圈子
            IntentUtils.gotoActivityWithData(view.getContext(), GroupDetailsActivity.class,content.getUg_id());
        } else if (content.getType().equals("新聚会通知") ||
                content.getType().equals("聚会人数已满") ||
                content.getType().equals("聚会有人加入") ||
                content.getType().equals("聚会审核通过")) {
            //聚会-跳去活动详情
            statActivity(view, content.getAc_id());
        } else if(content.getType().equals("系统公告")){
            //系统公告不跳转
        } else if(content.getType().equals("聚会审核未通过")){
            //系统-跳去修改活动
            Intent intent = new Intent(view.getContext(), CreateActivity.class);
            // These are the same three extra keys startCreateActivity writes. The edit screen is
            // built here directly because it is launched after the details screen.
            intent.putExtra("groupId", content.getUg_id());//所属圈子
            intent.putExtra("place", content.getAc_address());//聚会地址
            intent.putExtra("name", content.getUg_name());//圈子名称
            // The event details screen is started first and the edit screen second, so editing is on top.
            statActivity(view, content.getAc_id());
            view.getContext().startActivity(intent);
        } else if (content.getType().equals("实名认证成功")) {
            //系统-跳去创建聚会吧
            startCreateActivity(view.getContext(), content.getUg_id(),content.getAc_address(),content.getUg_name());
        } else if (content.getType().equals("实名认证失败")) {
            //系统-跳去实名认证界面吧
            if (!MyApp.user.getReal_name_authentication()) {
                //如果没有实名认证就跳转到实名认证
                if (TextUtils.isEmpty(MyApp.user.getPhone())) {
                    // Reached only when MyApp.user is not authenticated and has an empty or null
                    // phone. An already authenticated user's tap opens nothing, and MyApp.user
                    // must be non-null for this branch.
                    view.getContext().startActivity(new Intent(view.getContext(), AuthenticationActivity.class));
                } else {
                    Intent intent = new Intent(view.getContext(), AutonymActivity.class);
                    // With a stored phone, the first authentication step is skipped and the phone
                    // is handed to AutonymActivity.
                    intent.putExtra("phone", MyApp.user.getPhone());
                    view.getContext().startActivity(intent);
                }
            }
        } else if (content.getType().equals("报名的聚会已取消")) {
            //聚会-跳去订单详情界面
            startOrderActivity(view.getContext(), content.getAc_id(), content.getEl_id());
        } else if (!content.getType().equals("有用户评价了你的聚会") &&
                !content.getType().equals("发起人回复了你的评价") &&
                !content.getType().equals("有人写下了对你的印象")) {
            //聚会-跳去订单详情界面，评价通知不跳转
            startOrderActivity(view.getContext(), content.getAc_id(), content.getEl_id());
        }
    }

    /**
     * 跳去创建聚会界面
     * @param context
     * @param groupId
     * @param place
     * @param name
     */
    private void startCreateActivity(Context context, String groupId, String place, String name) {
        // Builds the create screen from the message's ug_id, ac_address and ug_name under the keys
        // "groupId", "place" and "name", matching the review-failure branch.
        Intent intent = new Intent(context, CreateActivity.class);

        intent.putExtra("groupId", groupId);
        intent.putExtra("place", place);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * 跳去活动订单详情界面
     * @param context
     * @param id1
     * @param id2
     */
    private void startOrderActivity(Context context, String id1, String id2) {
        Intent intent = new Intent(context, ActivityOrderActivity.class);
        // The keys are positional: id1 goes under "data" and id2 under "data1", so swapping the
        // arguments swaps the event and order ids on the target screen.
        intent.putExtra("data", id1);//聚会ID
        intent.putExtra("data1", id2);//订单ID
        context.startActivity(intent);
    }

    /**
     * 跳到聚会详情
     * @param view
     * @param ac_id
     */
    private void statActivity(View view, String ac_id) {
        // Only the event id travels, under "id". onItemClick uses this both alone and before
        // launching the edit screen.
        Intent intent = new Intent(view.getContext(), ActivitysDetailsActivity.class);
        intent.putExtra("id", ac_id);//活动ID
        view.getContext().startActivity(intent);
    }
    /**
     * 设置TextView文本，且状态为显示
     * @param textView
     * @param str
     */
    private void setTextStr(TextView textView,String str){
        // This is the only place a text field is made visible after bindView's reset, so setting a
        // field's text directly would leave it hidden.
        textView.setText(str);//设置文本
        textView.setVisibility(View.VISIBLE);//显示
    }


    //卡片上各控件的持有类
    class ViewHolder {
        LinearLayout linear;//加入了什么什么圈的卡片

        TextView title;//标题

        TextView subtitle;//副标题

        TextView text1;//内容1

        TextView text2;//内容2

        TextView text3;//内容3

        TextView text4;//内容4

        View view_line;//下横线

        LinearLayout view_linear;//下横线父布局

    }

}
