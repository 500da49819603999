/*
 * Holds one fillable item of a form template together with the state a user gives it: config id,
 * name, type and size, parent config id and sub title, the value entered, whether it is checked,
 * and its position in a list. Every field has a setter, so screens can build and update items in
 * place. Its ids tie it to a form (id), a chosen record (chosen_id) and a block type (sub_type).
 */
package com.dralefen.salesman.bean.operate;

public class OperateFormTempItemObject {
    private String sub_type;  //板块类型
    private String id;   //表id
    private String chosen_id;   //当前刷卡信息id
    private String config_id;   //刷卡项id；
    private String config_name; //刷卡项名称：
    private String config_type; //刷卡控件类型
    private String config_size; //刷卡控件尺寸
    /**
     * This is a primitive int, so it reads 0 until setPosition is called. Because 0 is also the
     * first list index, an unset item cannot be told apart from one placed first.
     */
    private int position;   //当前的刷卡项在list列表中的位置；
    private String value;   //刷卡项的值
    private String config_pid;//配置项父id
    private String config_sub_title;//刷卡项头标题
    /**
     * Read by isCheck and written by setCheck. It starts false, so every new item is unchecked.
     */
    private boolean isCheck = false;//当前刷卡项是否选中

    public void setConfig_pid(String config_pid) {
        this.config_pid = config_pid;
    }

    public void setConfig_sub_title(String config_sub_title) {
        this.config_sub_title = config_sub_title;
    }

    public String getConfig_pid() {
        return config_pid;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getConfig_sub_title() {
        return config_sub_title;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getSub_type() {
        return sub_type;
    }

    public void setSub_type(String sub_type) {
        this.sub_type = sub_type;
    }

    public String getChosen_id() {
        return chosen_id;
    }

    public void setChosen_id(String chosen_id) {
        this.chosen_id = chosen_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setConfig_id(String config_id) {
        this.config_id = config_id;
    }

    /**
     * Stores the string as given; nothing here checks it against config_type or config_size.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public void setConfig_name(String config_name) {
        this.config_name = config_name;
    }

    public void setConfig_type(String config_type) {
        this.config_type = config_type;
    }

    public void setConfig_size(String config_size) {
        this.config_size = config_size;
    }

    public String getConfig_id() {
        return config_id;
    }

    public String getValue() {
        return value;
    }

    public String getConfig_name() {
        return config_name;
    }

    public String getConfig_type() {
        return config_type;
    }

    public String getConfig_size() {
        return config_size;
    }
}
