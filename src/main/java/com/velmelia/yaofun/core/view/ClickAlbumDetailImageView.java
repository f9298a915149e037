package com.velmelia.yaofun.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import java.util.List;

/**
 * Picture grid whose pictures report taps: the tapped view, its position, its url and all urls.
 */
public class ClickAlbumDetailImageView extends AlbumDetailImageView {

    public interface OnCLickImageCall {
        void onClickImage(ImageView view, int position, String url, List<String> urlsList);
    }

    private OnCLickImageCall call;

    public ClickAlbumDetailImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Call before setUrlList: false limits the grid to 9 pictures. */
    public void setIsShowAll(boolean isShowAll) {
        showAll = isShowAll;
    }

    public void setOnCLickImageCall(OnCLickImageCall call) {
        this.call = call;
    }

    @Override
    protected void onImageAdded(final ImageView imageView, final int position) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (call != null) {
                    call.onClickImage(imageView, position, urls.get(position), urls);
                }
            }
        });
    }
}
