package com.dralefen.salesman.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the application menu with its entries.
 */
public class HomeAllApplicationBean {

    private String name;
    private List<MenuListBean> menuList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * One application of the menu; the user's own list is saved to a file as serialized objects.
     * select marks an entry that is in the user's own list.
     */
    public static class MenuListBean implements Serializable {

        private String id;
        private String code;
        private String name;
        private String image;
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
