// Stand-in for wildma PictureSelector (com.wildma.pictureselector), not served by any registry here: only the members this app calls.
package com.wildma.pictureselector;

import android.app.Activity;
import android.content.Intent;

/** Starts picking one picture; the caller's onActivityResult(requestCode) gets a PictureBean under "picture_result". */
public class PictureSelector {
    private final Activity activity;
    private final int requestCode;

    private PictureSelector(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public static PictureSelector create(Activity activity, int requestCode) {
        return new PictureSelector(activity, requestCode);
    }

    /** cut: crop to aspectX:aspectY and scale to width x height. */
    public void selectPicture(boolean cut, int width, int height, int aspectX, int aspectY) {
        activity.startActivityForResult(new Intent(activity, PictureSelectActivity.class).putExtra("cut", cut)
                .putExtra("width", width).putExtra("height", height)
                .putExtra("aspectX", aspectX).putExtra("aspectY", aspectY), requestCode);
    }
}
