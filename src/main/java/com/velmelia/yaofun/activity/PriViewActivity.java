/*
 * Shows a swipeable gallery of images from URLs the caller passes, and closes the screen when any
 * image is tapped. initView reads a List of String from the "data" extra and hands it to an inner
 * PagerAdapter. The adapter builds a zoomable PhotoView for each page as the pager asks for it and
 * loads that page's URL through display, which uses Glide.
 */
package com.velmelia.yaofun.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.core.basic.BasicActivity;
import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.List;

public class PriViewActivity extends BasicActivity {
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    /**
     * This empty list is replaced in initView by whatever the intent carries under "data".
     */
    private List<String>list=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_priview;
    }

    @Override
    protected void initView() {
        list = (List<String>) getIntent().getSerializableExtra("data");
        // The pager shows as many pages as the list has URLs, in list order.
        viewPager.setAdapter(new MyViewPagerAdapter(this,list));
        viewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * The adapter is an inner, non-static class, so its click listeners can call the activity's
     * onBackPressed.
     */
    class MyViewPagerAdapter extends PagerAdapter {

        private List<String>imgList;
        private Context context;


        public MyViewPagerAdapter(Context context,List<String>imgList) {
            this.imgList =imgList;
            this.context=context;
        }

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is the PhotoView itself, because instantiateItem returns the same
            // view it added to the container.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is built each time the pager asks for a page. The pager decides how many
            // pages stay alive and calls destroyItem for the others.
            PhotoView photoView = new PhotoView(context);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            display(context,photoView,imgList.get(position));
            container.addView(photoView);
            // Tapping any page goes back, the same as pressing the back button.
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem added for this page.
            container.removeView((View) object);
        }


    }

    public void display(Context context, ImageView view, String url) {
        // Glide loads the URL asynchronously into the view and ties the request to the given
        // context.
        Glide.with(context).load(url).into(view);
    }
}
