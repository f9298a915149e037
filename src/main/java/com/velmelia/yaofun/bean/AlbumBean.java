package com.velmelia.yaofun.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.ArrayList;
import java.util.List;

/** One album picture; Album groups up to three of them into one row of the album grid. */
public class AlbumBean {

    private String _id;
    private List<String> images;

    public String get_id() {
        return _id;
    }

    public List<String> getImages() {
        return images;
    }

    public static class Album implements MultiItemEntity {

        private List<AlbumBean> list = new ArrayList<>();
        private int picType;

        @Override
        public int getItemType() {
            return picType;
        }

        public List<AlbumBean> getList() {
            return list;
        }

        public void setPicType(int picType) {
            this.picType = picType;
        }
    }
}
