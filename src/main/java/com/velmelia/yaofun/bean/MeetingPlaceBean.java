/*
 * Meeting place row for a multi-type adapter, and also Serializable. place_text nests a
 * LocationBean, which is Serializable as well, so the whole row can be serialized.
 */
package com.velmelia.yaofun.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

/** A group meeting place; type 2 rows show the short layout, others the full one. */
public class MeetingPlaceBean implements MultiItemEntity, Serializable {

    private String _id;
    private String name;
    private String place_city;
    private LocationBean place_text;
    private String door_number;
    private String phone;
    private String charge;
    private String business_hours;
    private int type;
    /**
     * select is the only mutable field. It starts false and is changed only by setSelect.
     */
    private boolean select;

    @Override
    public int getItemType() {
        // Only type 2 keeps its value. Any other value, including the default 0, maps to 1, so the
        // adapter sees just two view types.
        return type == 2 ? 2 : 1;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getPlace_city() {
        return place_city;
    }

    public LocationBean getPlace_text() {
        return place_text;
    }

    public String getDoor_number() {
        return door_number;
    }

    public String getPhone() {
        return phone;
    }

    public String getCharge() {
        return charge;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
