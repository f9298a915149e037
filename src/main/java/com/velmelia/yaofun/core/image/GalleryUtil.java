/*
 * Starts image pickers from an Activity and returns nothing; the chosen images come back later
 * through that Activity's result callback. The openAlbum methods use the wildma picker under
 * request code 21, each with a fixed crop size and aspect ratio. The showAlbum overloads use the
 * luck PictureSelector for multi-selection under request code 188 and show thumbnails through
 * GlideEngine. A caller handling results must therefore check both codes.
 */
package com.velmelia.yaofun.core.image;

import android.app.Activity;

import com.velmelia.yaofun.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public class GalleryUtil {
    public static void openAlbum(Activity act){
        // Output 375x500 matches the 3:4 ratio, since 375 / 500 = 3 / 4.
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(true, 375, 500, 3, 4);
    }
    public static void openAlbumUserCover(Activity act){
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(true, 375, 375, 1, 1);
    }
    public static void openAlbumRela(Activity act){
        // Same size and 1:1 ratio as openAlbumUserCover; only the leading flag is false here.
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(false, 375, 375, 1, 1);
    }
    public static void openAlbumIcon(Activity act){
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(true, 480, 480, 1, 1);
    }
    public static void openAlbumBg(Activity act){
        // 600x337 approximates 16:9, because 600 × 9 / 16 = 337.5, which becomes 337 as an int.
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(true, 600, 337, 16, 9);
    }
    public static void openAlbum(Activity act,int num,int aspectx){
        // Requests 500x375, which is the 4:3 ratio because 500 / 375 = 4 / 3.
        com.wildma.pictureselector.PictureSelector.create(act, 21).selectPicture(true, 500, 375, 4, 3);
    }
    public static void showAlbum(Activity act){
        // Selection is bounded between 1 and 20 images, the white theme is applied, cropping is
        // off and grid thumbnails are loaded through Glide at 500x500.
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(20)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .theme(R.style.picture_white_style)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(500, 500)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(188);
    }

    /**
     * The caller sets the upper limit, so num should be at least 1, the fixed minimum. Unlike the
     * one-argument overload, cropping is on with a 1:1 ratio and thumbnails load at 480x480.
     */
    public static void showAlbum(Activity act,int num){
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(480, 480)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)
                .rotateEnabled(false)
                .forResult(188);

    }

    /**
     * Like the two-argument overload, but enableCrop is not called, thumbnails load at 400x400,
     * and cropWH of 4 by 3 is set alongside the 1:1 aspect ratio.
     */
    public static void showAlbum(Activity act,int num, String str){
        PictureSelector.create(act)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(num)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .loadImageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .glideOverride(400, 400)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .withAspectRatio(1, 1)
                .cropWH(4, 3)
                .rotateEnabled(false)
                .forResult(188);


    }
}
