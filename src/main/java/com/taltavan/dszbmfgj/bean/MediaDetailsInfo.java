/*
 * Serializable record of one media item, filled through its constructors or setters and read
 * through getters. The cover image path is not read from the coverImagePath field;
 * getCoverImagePath builds it from imgUrl each time it is called. Fields that no constructor sets
 * stay at their Java defaults until a setter runs: null for strings, 0 for the ints.
 */
package com.taltavan.dszbmfgj.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

//影片详细信息
public class MediaDetailsInfo implements Serializable {

    private String id;
    private String imgUrl;
    private String name;///影片名称
    private String categoryName;//属于哪里一类的影片
    private String coverImagePath; //视频的缩略图
    private int mediaType = 0;
    private int views; // 播放量
    private String modifyDate;
    /**
     * Held as a plain string; nothing here parses or checks its value.
     */
    private String isVip;
    private String type;

    public MediaDetailsInfo() {
    }

    /**
     * Sets only imgUrl; every other field keeps its default, null for strings and 0 for mediaType
     * and views.
     */
    public MediaDetailsInfo(String path) {
        this.imgUrl = path;
    }

    /**
     * @param imgUrl       视频地址
     * @param name         影片名称
     * @param categoryName 属于哪里一类的影片
     * @param views        播放量
     */
    public MediaDetailsInfo(String imgUrl, String name, String categoryName, int views) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.categoryName = categoryName;
        this.views = views;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCoverImagePath() {
        // The result depends only on imgUrl plus a fixed suffix. For imgUrl "a.mp4" it returns
        // "a.mp4?x-oss-process=video/snapshot,t_1000,m_fast". A null imgUrl gives
        // "null?x-oss-process=..." because string concatenation prints null.
        return imgUrl + "?x-oss-process=video/snapshot,t_1000,m_fast";
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIsVip() {
        return isVip;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setViews(int views) {
        this.views = views;
    }

    @NonNull
    @Override
    public String toString() {
        // Builds tab-separated label:value pairs, e.g. "id:1\tpath:u\tname:n\tcategoryName:c".
        // Null fields print as "null", and mediaType, views, modifyDate, isVip and type are left
        // out.
        return new StringBuilder("id:")
                .append(id).append("\t")
                .append("path:").append(imgUrl).append("\t")
                .append("name:").append(name).append("\t")
                .append("categoryName:").append(categoryName)
                .toString();
    }
}
