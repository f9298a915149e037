/*
 * Pages through interests, one page per InterestBean entry. Each page is a NewFunFragment created
 * with a 1-based index. getTabView builds a custom tab view showing the entry's name and a fixed
 * fire icon.
 */
package com.velmelia.yaofun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.InterestBean;
import com.velmelia.yaofun.fragment.NewFunFragment;

import java.util.List;

public class TablayoutAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<InterestBean.DataBean> list;

    public TablayoutAdapter(@NonNull FragmentManager fm, Context context, List<InterestBean.DataBean> list) {
        super(fm);
        this.context=context;
        this.list = list;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The index is one-based: position 0 builds newInstance(1), and position 3 builds
        // newInstance(4). FragmentPagerAdapter calls this only when the FragmentManager holds no
        // fragment for that position yet.
        return NewFunFragment.newInstance(position+1);
    }

    @Override
    public int getCount() {
        // The page count follows the list size, so the list must have an entry for every page
        // getTabView is asked about.
        return list.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The base PagerAdapter returns null here, so tab text has to come from getTabView.
        return super.getPageTitle(position);
    }

    public View getTabView(int position) {
        // The tab view is inflated with no parent and returned unattached, ready for the caller to
        // set as a tab's custom view.
        View v = LayoutInflater.from(context).inflate(R.layout.tablayoutitem, null);
        TextView textView = (TextView) v.findViewById(R.id.tabtext);
        ImageView imageView = (ImageView) v.findViewById(R.id.tabimg);
        textView.setText(list.get(position).getName());
        imageView.setImageResource(R.drawable.interestfire);
        return v;
    }
}
