/*
 * Holds a set of text values and an image list as private fields behind getters and setters, and
 * implements Serializable so it can be stored or passed as a whole. Every String field starts as
 * an empty string, while images starts as null.
 */
package com.velmelia.yaofun.bean;

import java.io.Serializable;
import java.util.List;

public class CreateFunBean implements Serializable {

    /**
     * images has no initial value, so getImages returns null until setImages runs, and callers
     * that iterate over it must check for null first.
     */
    private List<String> images;
    /**
     * The empty-string defaults mean a fresh bean returns "" rather than null from each String
     * getter, so a caller can concatenate or check the length without a null check; passing null
     * to a setter undoes this.
     */
    private String group_name =  "";
    private String autograph = "";
    private String location = "";  //地址坐标
    private String introduction = "";
    private String autograph_img = "";
    private String need_audit = "";
    private String strongholds_customized = "";
    private String interest_new  = "";
    private String stronghold = "";
    private String place_text = "";

    public List<String> getImages() {
        return images;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getAutograph() {
        return autograph;
    }

    public void setAutograph(String autograph) {
        this.autograph = autograph;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAutograph_img() {
        return autograph_img;
    }

    public void setAutograph_img(String autograph_img) {
        this.autograph_img = autograph_img;
    }

    public String getNeed_audit() {
        return need_audit;
    }

    public void setNeed_audit(String need_audit) {
        this.need_audit = need_audit;
    }

    public String getStrongholds_customized() {
        return strongholds_customized;
    }

    public void setStrongholds_customized(String strongholds_customized) {
        this.strongholds_customized = strongholds_customized;
    }

    public String getInterest_new() {
        return interest_new;
    }

    public void setInterest_new(String interest_new) {
        this.interest_new = interest_new;
    }

    public String getStronghold() {
        return stronghold;
    }

    public void setStronghold(String stronghold) {
        this.stronghold = stronghold;
    }

    public String getPlace_text() {
        return place_text;
    }

    public void setPlace_text(String place_text) {
        this.place_text = place_text;
    }
}
