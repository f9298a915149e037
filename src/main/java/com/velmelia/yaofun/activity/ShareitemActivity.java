/*
 * Loads an item's details by the "id" intent extra, fills a share card with them and saves an
 * image of that card to external storage. initData asks the presenter for the details.
 * getShareitemSuccess copies title, avatar, location, nickname and counts into the views, lists
 * the earliest images in a horizontal row, then calls catchScreen. catchScreen snapshots the decor
 * view, and createPicture crops the area covered by the card layout and writes it as a PNG with a
 * random name; createViewBitmap draws the card directly into a new bitmap.
 */
package com.velmelia.yaofun.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.adapter.ShareitemAdapter;
import com.velmelia.yaofun.base.BaseActivity;
import com.velmelia.yaofun.bean.BaseBean;
import com.velmelia.yaofun.bean.result.HomedetailsBean;
import com.velmelia.yaofun.presenter.ShareitemPresenter;
import com.velmelia.yaofun.view.ShareitemView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ShareitemActivity extends BaseActivity<ShareitemPresenter,ShareitemView> implements ShareitemView {

    @BindView(R.id.shareuserimg)
    ImageView shareuserimg;
    @BindView(R.id.sharexiahua)
    ImageView mSharexiahua;
    @BindView(R.id.sharebackka)
    ImageView mSharebackka;
    @BindView(R.id.sharetitle)
    TextView mSharetitle;
    @BindView(R.id.sharetime)
    TextView mSharetime;
    @BindView(R.id.sharewhere)
    TextView mSharewhere;
    @BindView(R.id.sharetitleimg)
    ImageView mSharetitleimg;
    @BindView(R.id.sharegroupnametitle)
    TextView mSharegroupnametitle;
    @BindView(R.id.sharecounthave)
    TextView mSharecounthave;
    @BindView(R.id.sharecountother)
    TextView mSharecountother;
    @BindView(R.id.sharegroupnameuser)
    TextView mSharegroupnameuser;
    @BindView(R.id.erweimaimg)
    ImageView mErweimaimg;
    @BindView(R.id.sharebackgroudimg)
    ImageView mSharebackgroudimg;
    private final static String TAG = "shareitem";
    @BindView(R.id.sharepeoplerv)
    RecyclerView mSharepeoplerv;

    /**
     * Card container whose position in the window sets the crop in createPicture, and which
     * createViewBitmap draws.
     */
    @BindView(R.id.shareitemll)
    LinearLayout shareitemll;

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra("id");
        HashMap<String, String> hashMap = new HashMap<>();
        // The details request uses the extra as the id and an empty parameter map; a missing extra
        // passes null.
        basePresenter.getHomedetailsdata(id, hashMap);
    }

    @Override
    protected void initData2() {

    }

    @Override
    protected void initView() {
        // Binding happens here, so the @BindView fields are null until initView has run.
        ButterKnife.bind(this);
    }

    @Override
    protected ShareitemPresenter initPresenter() {
        return new ShareitemPresenter();
    }

    @Override
    protected int getlayout() {
        return R.layout.activity_shareitem;
    }

    @Override
    public void getShareitemSuccess(BaseBean<HomedetailsBean.DataBean> baseBean) {
        String title = baseBean.getData().getTitle();
        mSharetitle.setText(title);
        String user_images = baseBean.getData().getUser_images();
        // CircleCrop makes Glide show the avatar as a circle; the load completes asynchronously,
        // so the avatar may not yet be drawn when catchScreen runs below.
        Glide.with(this).load(user_images).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(shareuserimg);
        String location_name = baseBean.getData().getLocation_name();
        mSharewhere.setText(location_name);
        String user_nick_name = baseBean.getData().getUser_nick_name();
        mSharegroupnametitle.setText(user_nick_name);
        String has_join_number = baseBean.getData().getHas_join_number();
        mSharecounthave.setText(has_join_number);
        String limit_number = baseBean.getData().getLimit_number();
        mSharecountother.setText(limit_number);

        List<HomedetailsBean.DataBean.Earliest5imgBean> earliest5img = baseBean.getData().getEarliest5img();
        ShareitemAdapter shareitemAdapter = new ShareitemAdapter(this, earliest5img);
        mSharepeoplerv.setAdapter(shareitemAdapter);
        mSharepeoplerv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Runs right after the views are filled, so the saved image shows whatever the views hold
        // at this moment.
        catchScreen();
        LinearLayout linearLayout = new LinearLayout(this);
        Drawable weixin = getDrawable(R.drawable.weixin);
        linearLayout.setBackground(weixin);
        linearLayout.setOrientation(LinearLayout.VERTICAL);


        Log.i(TAG, "getShareitemSuccess: " + baseBean);
    }

    @Override
    public void getShareitemFail(String error) {
        Log.i(TAG, "getShareitemFail: " + error);
    }

    @OnClick({R.id.shareuserimg, R.id.sharexiahua, R.id.sharebackka, R.id.sharetitleimg, R.id.sharegroupnametitle, R.id.sharegroupnameuser, R.id.sharepeoplerv, R.id.sharetitle, R.id.sharetime, R.id.sharebackgroudimg, R.id.sharecounthave, R.id.sharecountother, R.id.erweimaimg})
    public void onClick(View view) {
        // Every case only breaks, so clicks on the listed views have no effect.
        switch (view.getId()) {
            case R.id.shareuserimg:
                break;
            case R.id.sharexiahua:
                break;
            case R.id.sharebackka:
                break;
            case R.id.sharetitle:
            case R.id.sharetime:
            case R.id.sharewhere:
            case R.id.sharetitleimg:
            case R.id.sharegroupnametitle:
            case R.id.sharecounthave:
            case R.id.sharecountother:
            case R.id.sharegroupnameuser:
            case R.id.sharepeoplerv:
            case R.id.sharebackgroudimg:
            case R.id.erweimaimg:
                break;
        }
    }

    /**
     * The order matters: the drawing cache is built first, then the decor view is re-measured with
     * EXACTLY specs at its current size and laid out at its current position, and only then does
     * createPicture crop from that cache.
     */
    private void catchScreen() {
        //TODO 将当前屏幕截图，包含状态栏
        View dView = getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        int width = View.MeasureSpec.makeMeasureSpec(dView.getWidth(), View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(dView.getHeight(), View.MeasureSpec.EXACTLY);
        dView.measure(width, height);
        dView.layout((int) dView.getX(), (int) dView.getY(), (int) dView.getX() + dView.getMeasuredWidth(), (int) dView.getY() + dView.getMeasuredHeight());

        createPicture(dView);
        createViewBitmap(shareitemll);
    }

    /**
     * Draws v at its current size into an ARGB_8888 bitmap at 4 bytes per pixel, so 1080x1500
     * takes about 6.5 MB. A view not yet laid out has width or height 0, and Bitmap.createBitmap
     * then throws IllegalArgumentException.
     */
    public Bitmap createViewBitmap(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

    private void createPicture(View v) {
        // Crops the share card's area as placed in the window, clipped to the cache bounds.
        Bitmap cache = v.getDrawingCache();
        int[] location = new int[2];
        // The decor view is the window's root, so the card's window coordinates serve directly as
        // the crop offset into its cache.
        shareitemll.getLocationInWindow(location);
        int top = location[1];
        // Example: a card at (0, 200) sized 1080x1800 in a 1080x1920 cache gives width min(1080,
        // 1080) = 1080 and height min(1800, 1720) = 1720.
        Bitmap Bmp = Bitmap.createBitmap(cache, location[0], top,
                Math.min(shareitemll.getWidth(), cache.getWidth() - location[0]),
                Math.min(shareitemll.getHeight(), cache.getHeight() - top));

        v.setDrawingCacheEnabled(false);
        v.destroyDrawingCache();

        // The relative path puts the file in a testSaveView folder under the external storage
        // root, and the UUID gives each saved file a distinct name.
        String filePath = "/testSaveView/" + UUID.randomUUID().toString() + ".png";

        // Without mounted storage nothing is written and the cropped bitmap is not recycled.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File storageDirectory = Environment.getExternalStorageDirectory();
            FileOutputStream outStream = null;
            try {
                File file = new File(storageDirectory, filePath);
                if (!file.getParentFile().exists()) { // 如果文件夹不存在
                    file.getParentFile().mkdirs(); // 创建文件夹
                }

                outStream = new FileOutputStream(file);
                Bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                Log.e("MainActivity", "图片生成：" + file.getAbsolutePath());
                outStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The stream is closed before the bitmap is recycled; an IOException from close
                // skips the recycle.
                try {
                    if (outStream != null) {
                        outStream.close();
                    }
                    if (!Bmp.isRecycled()) {
                        Bmp.recycle();   //回收图片所占的内存
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }
}
