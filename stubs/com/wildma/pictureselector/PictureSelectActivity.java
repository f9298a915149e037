// Stand-in for wildma PictureSelector's picking screen (com.wildma.pictureselector), not served by any registry here.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Asks the system picker (ACTION_GET_CONTENT) for an image, copies it (cropped and scaled when "cut") into
 * a cache file and returns RESULT_OK with a PictureBean under "picture_result"; RESULT_CANCELED without data otherwise.
 */
public class PictureSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // This stub opens the system picker straight away; the library first asks the user to
            // choose between camera and album, and this stub has no camera path.
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE), 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PictureBean bean = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                bean = save(data);
            } catch (Exception e) {
                bean = null;
            }
        }
        if (bean == null) setResult(RESULT_CANCELED);
        else setResult(RESULT_OK, new Intent().putExtra("picture_result", bean));
        finish();
    }

    private PictureBean save(Intent data) throws Exception {
        Intent in = getIntent();
        File out = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        Bitmap src = null;
        if (in.getBooleanExtra("cut", false)) {
            try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                src = BitmapFactory.decodeStream(is);
            }
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (src != null) {
                int ax = in.getIntExtra("aspectX", 1), ay = in.getIntExtra("aspectY", 1);
                int w = src.getWidth(), h = src.getHeight();
                // The centred aspectX:aspectY area is cut out without asking the user, whereas the
                // library hands the picture to an interactive crop screen.
                int cw = w * ay > h * ax ? h * ax / ay : w, ch = w * ay > h * ax ? h : w * ay / ax;
                Bitmap crop = Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch);
                Bitmap.createScaledBitmap(crop, in.getIntExtra("width", cw), in.getIntExtra("height", ch), true)
                        .compress(Bitmap.CompressFormat.JPEG, 90, os);
            } else {
                try (InputStream is = getContentResolver().openInputStream(data.getData())) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = is.read(buf)) > 0; ) os.write(buf, 0, n);
                }
            }
        }
        return new PictureBean(out.getAbsolutePath(), src != null);
    }
}
