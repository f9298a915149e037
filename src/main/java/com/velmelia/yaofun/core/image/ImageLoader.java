/*
 * Each public method starts a Glide request tied to the view's lifecycle and loads the result into
 * the same view. Radius arguments are in dp and converted to pixels by px before building the
 * transformation. The rounded variants differ in whether the image is center-cropped first.
 */
package com.velmelia.yaofun.core.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Image loading through Glide; a model is a URL, a path or a drawable id. Radii are in dp.
 */
public class ImageLoader {

    private static int px(ImageView view, float dp) {
        // Converts dp to pixels by screen density, truncated and at least 1; e.g. 5 dp at density
        // 2.75 gives 13.75, so 13 px.
        return Math.max(1, (int) (dp * view.getResources().getDisplayMetrics().density));
    }

    public static void loadImage(ImageView view, Object model) {
        Glide.with(view).load(model).into(view);
    }

    public static void loadRoundImage(ImageView view, Object model, float radius) {
        // Rounds the corners of the whole image with no crop, so the corners may not match the
        // view's edges.
        Glide.with(view).load(model).transform(new RoundedCorners(px(view, radius))).into(view);
    }

    public static void loadRoundImageNew(ImageView view, Object model, int radius) {
        // Crops to the view's shape first, then rounds, so the corners fall on the visible edges.
        Glide.with(view).load(model).transform(new CenterCrop(), new RoundedCorners(px(view, radius))).into(view);
    }

    public static void loadCircleCropImage(ImageView view, Object model) {
        // Crops to a circle that fits inside the image.
        Glide.with(view).load(model).transform(new CircleCrop()).into(view);
    }

    public static void loadCenterRoundImage(ImageView view, Object model) {
        // Defaults the radius to 5 dp.
        loadCenterRoundImage(view, model, 5);
    }

    public static void loadCenterRoundImage(ImageView view, Object model, int radius) {
        loadRoundImageNew(view, model, radius);
    }
}
