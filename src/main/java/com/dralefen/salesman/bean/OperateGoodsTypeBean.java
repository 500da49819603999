/*
 * Describes one node of a goods-type tree: id, name and code, with child nodes of the same type in
 * children. Category ids are carried both as a list in cate_id and as one string in cate_ids, each
 * set on its own with nothing keeping them in step.
 */
package com.dralefen.salesman.bean;

import java.util.List;

public class OperateGoodsTypeBean {
    private String id;
    private String name;
    private String code;
    private List<OperateGoodsTypeBean> children;//子级
    private List<String> cate_id;
    private String cate_ids;
    private String second_ids; // 二级id

    public void setCode(String code) {
        this.code = code;
    }

    public void setCate_id(List<String> cate_id) {
        this.cate_id = cate_id;
    }

    public void setCate_ids(String cate_ids) {
        this.cate_ids = cate_ids;
    }

    public String getCate_ids() {
        return cate_ids;
    }

    /**
     * second_ids and children have getters but no setters, so outside code can only read them.
     */
    public String getSecond_ids() {
        return second_ids;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public List<OperateGoodsTypeBean> getChildren() {
        return children;
    }

    public List<String> getCate_id() {
        return cate_id;
    }

    public String getId() {
        return id;
    }
}
