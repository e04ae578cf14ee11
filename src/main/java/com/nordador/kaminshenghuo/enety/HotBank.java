/*
 * Represents one filter entry that can form a tree. children holds entries of the same type, so
 * nesting can go to any depth. id, name, short name and image URL have setters, but children has
 * only a getter and reads as null when never set.
 */
package com.nordador.kaminshenghuo.enety;

import java.io.Serializable;
import java.util.List;

/**
 * 银行/分类等筛选项（id、名称、简称、图标）
 */
public class HotBank implements Serializable {

    private int id;
    private String name;
    private String shorter_name;
    private String img_url;
    private List<HotBank> children;//下级分类

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShorter_name() {
        return shorter_name;
    }

    public void setShorter_name(String shorter_name) {
        this.shorter_name = shorter_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<HotBank> getChildren() {
        return children;
    }
}
