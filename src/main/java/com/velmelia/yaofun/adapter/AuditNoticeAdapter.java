/*
 * Binds each audit notice to a row whose labels, name and layout depend on whether item.type
 * equals "圈子" or not. The type picks the labels and the name shown. enrollment_status then decides
 * which of the status label, the two action buttons, the seat count and the reason line are
 * visible, and what they say. The two buttons and the user name are registered as child click
 * targets, so the hosting screen gets their taps through the adapter's child click callback and
 * tells them apart by view id.
 */
package com.velmelia.yaofun.adapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.AuditNoticeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuditNoticeAdapter extends BaseQuickAdapter<AuditNoticeBean.DataBean, BaseViewHolder> {

    public AuditNoticeAdapter(){
        super(R.layout.recycle_audit_notice_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, AuditNoticeBean.DataBean item) {
        // These labels depend only on the type, and a "圈子" row shows the group name where every
        // other type shows the activity title.
        helper.setText(R.id.tv_genre,item.type.equals("圈子")?"圈子":"聚会");
        helper.setText(R.id.tv_type,item.type.equals("圈子")?"加入圈子申请":"报名申请");
        helper.setText(R.id.tv_type_name,item.type.equals("圈子")?"申请圈子":"申请聚会");
        helper.setText(R.id.tv_username,item.user_name);
        helper.setText(R.id.tv_name,item.type.equals("圈子")?item.user_group_name:item.activity_title);

        // This is the default reason text; both branches below rewrite it wherever tv_reason stays
        // visible.
        helper.setText(R.id.tv_reason,"申请理由:" + item.reason);

        helper.addOnClickListener(R.id.button_left);
        helper.addOnClickListener(R.id.button_right);
        helper.addOnClickListener(R.id.tv_username);

        if (item.type.equals("圈子")){
            helper.setVisible(R.id.tv_reason,true);
            // "圈子" rows never show a seat count, whatever their status.
            helper.setVisible(R.id.tv_number,false);
            // A "审核中" or "已满" status leaves the request open, so both action buttons show and the
            // status label hides.
            if (item.enrollment_status.equals("审核中") || item.enrollment_status.equals("已满")){
                helper.setVisible(R.id.tv_statusLab,false);
                helper.setVisible(R.id.tv_reason,true);
                helper.setVisible(R.id.button_left,true);
                helper.setVisible(R.id.button_right,true);
            }else if (item.enrollment_status.equals("失效")){
                helper.setVisible(R.id.tv_statusLab,true);
                helper.setVisible(R.id.button_left,false);
                helper.setVisible(R.id.button_right,false);

                helper.setText(R.id.tv_statusLab,"已失效");
            }else {
                helper.setVisible(R.id.tv_statusLab,true);
                helper.setVisible(R.id.button_left,false);
                helper.setVisible(R.id.button_right,false);

                if (item.enrollment_status.equals("报名驳回")){
                    helper.setText(R.id.tv_statusLab,"已拒绝");
                }else {
                    helper.setText(R.id.tv_statusLab,"已同意");
                }
            }

            // The reason line is rewritten here because this type keeps it visible for every
            // status.
            if (item.enrollment_status.equals("失效")){
                helper.setText(R.id.tv_reason,"你已关闭了审核");
            }else {
                helper.setText(R.id.tv_reason,"申请理由:" + item.reason);
            }
        }else {
            // Open requests show the seats left from item.number: 3 gives "剩3名额", and 0 or below
            // gives "已满员".
            if (item.enrollment_status.equals("审核中") || item.enrollment_status.equals("已满")){
                helper.setVisible(R.id.tv_statusLab,false);
                helper.setVisible(R.id.button_left,true);
                helper.setVisible(R.id.button_right,true);
                helper.setVisible(R.id.tv_number,true);

                if (item.number > 0){
                    helper.setText(R.id.tv_number,"剩" + item.number + "名额");
                }else {
                    helper.setText(R.id.tv_number,"已满员");
                }
            }else {
                // Closed requests hide the buttons and the seat count. "报名成功" and "取消报名-审核后" map
                // to "已同意", "报名驳回" maps to "已拒绝", and "失效", "取消报名-审核前" and "活动已取消" map to "已失效".
                // Anything else falls through to "已过期".
                helper.setVisible(R.id.tv_statusLab,true);
                helper.setVisible(R.id.button_left,false);
                helper.setVisible(R.id.button_right,false);
                helper.setVisible(R.id.tv_number,false);

                if (item.enrollment_status.equals("报名成功") || item.enrollment_status.equals("取消报名-审核后")){
                    helper.setText(R.id.tv_statusLab,"已同意");
                }else if (item.enrollment_status.equals("报名驳回")){
                    helper.setText(R.id.tv_statusLab,"已拒绝");
                }else if (item.enrollment_status.equals("失效")){
                    helper.setText(R.id.tv_statusLab,"已失效");
                }else if (item.enrollment_status.equals("取消报名-审核前")){
                    helper.setText(R.id.tv_statusLab,"已失效");
                } else if (item.enrollment_status.equals("活动已取消")) {
                    helper.setText(R.id.tv_statusLab,"已失效");
                } else {
                    helper.setText(R.id.tv_statusLab,"已过期");
                }
            }

            // For these statuses the reason line is hidden, so the text set at the top is never
            // seen.
            if (item.enrollment_status.equals("过期") || item.enrollment_status.equals("报名成功") || item.enrollment_status.equals("取消报名-审核后")){
                helper.setVisible(R.id.tv_reason,false);
            }else {
                helper.setVisible(R.id.tv_reason,true);

                // On a visible reason line, "失效" and "取消报名-审核前" show the bare reason and "报名驳回"
                // prefixes it. "已取消" and "活动已取消" show a fixed sentence, and any other status, such
                // as "审核中", shows item.time instead.
                if (item.enrollment_status.equals("失效") || item.enrollment_status.equals("取消报名-审核前") || item.enrollment_status.equals("取消报名-审核后")){
                    helper.setText(R.id.tv_reason,item.reason);
                }else if (item.enrollment_status.equals("报名驳回")){
                    helper.setText(R.id.tv_reason,"拒绝理由:" + item.reason);
                }else if (item.enrollment_status.equals("已取消")) {
                    helper.setText(R.id.tv_reason, "你已取消了本次聚会!");
                } else if (item.enrollment_status.equals("活动已取消")) {
                    helper.setText(R.id.tv_reason, "你已取消了本次聚会!");
                } else {
                    helper.setText(R.id.tv_reason,item.time);
                }
            }
        }
    }
}
