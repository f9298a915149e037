/*
 * Captures a signature drawn on a SimpleDoodleView and feeds it into a request built from a
 * CreateFunBean. The save action renders the view to a bitmap, writes it as a JPEG on external
 * storage and hands the file to the presenter for upload. createFun then puts the uploaded image
 * URL on the bean and sends all of the bean's fields to the presenter.
 */
package com.velmelia.yaofun.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import butterknife.BindView;

import com.velmelia.yaofun.R;
import com.velmelia.yaofun.bean.CreateFunBean;
import com.velmelia.yaofun.core.basic.AutoBasicActivity;
import com.velmelia.yaofun.core.view.SimpleDoodleView;
import com.velmelia.yaofun.core.view.TitleBarUtils;
import com.velmelia.yaofun.httpUtils.ToastUtil;
import com.velmelia.yaofun.presenter.SimpleDoodlePresenter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SimpleDoodleActivity extends AutoBasicActivity<SimpleDoodlePresenter> {

    @BindView(R.id.simpleview)
    SimpleDoodleView simpleDoodleView;

    private CreateFunBean createFunBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simpledoodle;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new SimpleDoodlePresenter(this);
    }

    @Override
    protected void initView() {
        TitleBarUtils.setTitle(this, "签名");
        TitleBarUtils.setTitleRightText(this, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is rendered or saved until the view reports isFull; otherwise only a
                // prompt toast is shown.
                if (simpleDoodleView.isFull()) {
                    try {
                        // The order is fixed: render, write to disk, then upload. An IOException
                        // from writing skips the upload and shows a failure toast.
                        mPresenter.upImage(saveFile(viewConversionBitmap(simpleDoodleView), "lailai"));
                    } catch (IOException e) {
                        e.printStackTrace();
                        ToastUtil.showShort("保存失败");
                    }
                } else {
                    ToastUtil.showShort("请签名");
                }
            }
        });

        // getSerializableExtra returns null when no data extra was sent, and createFun
        // dereferences this bean, so the launching intent must carry it.
        createFunBean = (CreateFunBean) getIntent().getSerializableExtra("data");
    }


    //view 转 Bitmap，获取view的生成图
    public Bitmap viewConversionBitmap(View v) {
        // The bitmap takes the view's current size, so the view must already be laid out, because
        // createBitmap rejects a zero width or height. At 4 bytes per pixel, a 1080 by 600 view
        // takes 2,592,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The black fill is drawn first, so any pixel the view leaves transparent comes out black
        // in the JPEG, which keeps no alpha.
        canvas.drawColor(Color.BLACK);
        v.draw(canvas);
        return bitmap;
    }

    //保存签名图片至手机
    public File saveFile(Bitmap bitmap, String name) throws IOException {
        String path = Environment.getExternalStorageDirectory() + "/lailai";
        File baseDir = new File(path);
        if (!baseDir.exists()) {
            baseDir.mkdir();
        }

        // The directory and file name are fixed, so each save overwrites the previous file. If the
        // directory cannot be made, the stream constructor throws and the caller reports the
        // failure.
        File bitmapFilePath = new File(baseDir, name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(bitmapFilePath));
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
            bos.flush();
        } finally {
            bos.close();
        }
        return bitmapFilePath;

    }

    public void createFun(String url) {
        createFunBean.setAutograph_img(url);
        Map<String, Object> map = new HashMap<>();
        map.put("images", createFunBean.getImages());
        map.put("group_name", createFunBean.getGroup_name());
        map.put("autograph", createFunBean.getAutograph());
        map.put("location", createFunBean.getLocation());
        map.put("introduction", createFunBean.getIntroduction());
        map.put("autograph_img", createFunBean.getAutograph_img());
        map.put("need_audit", createFunBean.getNeed_audit());
        map.put("strongholds_customized", createFunBean.getStrongholds_customized());
        map.put("interest_new", createFunBean.getInterest_new());
        map.put("stronghold", createFunBean.getStronghold());
        map.put("place_text", createFunBean.getPlace_text());

        mPresenter.createFun(map);
    }
}
