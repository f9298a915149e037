/*
 * Static helpers that set up a shared title bar by finding its views through fixed ids, either in
 * an Activity or under a given root view. They set the title text, make the back area finish the
 * Activity, and show an image or text on the right side. Each call looks the views up again, so
 * the title bar must already be in the view hierarchy, for example after setContentView. Otherwise
 * the lookup returns null and the next call on it throws.
 */
package com.velmelia.yaofun.core.view;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velmelia.yaofun.R;

/**
 * 公共类titleBar
 *
 */
public class TitleBarUtils {

	/**
	 * 设置标题
	 * @param activity
	 */
	public static void setTitle(final Activity activity, String title) {
		TextView title_tv = (TextView) activity.findViewById(R.id.tv_title);
		title_tv.setText(title);
		RelativeLayout rela_back = (RelativeLayout) activity.findViewById(R.id.rela_back);
		
		rela_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The tap closes the Activity captured by this listener, which is why the
				// parameter is final.
				activity.finish();
			}
		});
	}
	
	/**
	 * 设置返回点击事件
	 * @param activity
	 */
	public static void setTitle(final Activity activity) {
		RelativeLayout rela_back = (RelativeLayout) activity.findViewById(R.id.rela_back);
		
		rela_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
	}

	public static void setTitleRightImage(Activity activity, int imgId) {
		ImageView img_info = (ImageView) activity.findViewById(R.id.image_info);
		img_info.setImageResource(imgId);
		// The image is made visible here, so it can start hidden in the layout, and no click
		// handler is attached to it.
		img_info.setVisibility(View.VISIBLE);
	}
	
	public static void setTitleRightText(Activity activity,String text,View.OnClickListener onClick) {
		RelativeLayout rela_info = (RelativeLayout) activity.findViewById(R.id.rela_info);
		TextView textview = (TextView) activity.findViewById(R.id.right_text);
		textview.setText(text);
		textview.setVisibility(View.VISIBLE);
		// The listener goes on the surrounding rela_info container rather than the TextView, so a
		// tap anywhere in that area triggers it.
		rela_info.setOnClickListener(onClick);
		
	}
	
	/**
	 * 右侧文字使用固定颜色 cEC573D，color 参数未使用
	 */
	public static void setTitleRightText(Activity activity, String text,View.OnClickListener onClick, int color) {
		RelativeLayout rela_info = (RelativeLayout) activity.findViewById(R.id.rela_info);
		TextView textview = (TextView) activity.findViewById(R.id.right_text);
		textview.setTextColor(activity.getResources().getColor(R.color.cEC573D));
		textview.setText(text);
		textview.setVisibility(View.VISIBLE);
		
		
		rela_info.setOnClickListener(onClick);
		
	}
	
	public static void setBackGone(Activity activity){
		RelativeLayout rela_back = (RelativeLayout) activity.findViewById(R.id.rela_back);
		// INVISIBLE keeps the back area's space in the layout, unlike the View overload below,
		// which uses GONE and frees it.
		rela_back.setVisibility(View.INVISIBLE);
	}
	
	public static void setBackOnListener(final Activity activity){
		RelativeLayout rela_back = (RelativeLayout) activity.findViewById(R.id.rela_back);
		
		rela_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				activity.finish();
			}
		});
	}

	/**
	 * Sets the text only and adds no back handler, unlike the Activity overload.
	 */
	public static void setTitle(View root, String title) {
		TextView title_tv = (TextView) root.findViewById(R.id.tv_title);
		title_tv.setText(title);
	}

	public static void setBackGone(View root) {
		RelativeLayout rela_back = (RelativeLayout) root.findViewById(R.id.rela_back);
		rela_back.setVisibility(View.GONE);
		
	}
}
