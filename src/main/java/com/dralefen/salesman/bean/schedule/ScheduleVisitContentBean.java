/*
 * Holds a visit's content as a list of entries. Each entry has an id, a name, an item_id and its
 * own list of items, whose rule can hold a RuleBean. Five fields of each entry, and the rule of
 * each item, are typed Object, so one class takes either shape of data and leaves the choice to
 * the reader. ListBean and ItemListBean implement Serializable, so an entry together with its item
 * list can be serialized as a whole.
 */
package com.dralefen.salesman.bean.schedule;

import java.io.Serializable;
import java.util.List;

public class ScheduleVisitContentBean {
    /**
     * list stays null until set, so a reader has to handle null separately from an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * plan, help, sign, no_title and other arrive either as an object or as an empty string. Callers
     * compare them with "" and read the object form back through Gson, so they are kept as Object.
     */
    public static class ListBean implements Serializable {
        private String id;
        private String name;
        private String item_id;
        /**
         * Java serialization of a ListBean also walks item_list and every Object field. RuleBean
         * and SignObject do not implement Serializable, so serializing an entry works only while
         * its Object fields do not hold one of those beans.
         */
        private List<ItemListBean> item_list;
        /**
         * An empty value leaves plan equal to the String "". An object value parsed by Gson into
         * an Object field becomes a generic map rather than a typed bean, so an instanceof test
         * against a bean class fails until the value is converted.
         */
        private Object plan;
        private Object help;
        private Object sign;
        private Object no_title;
        private Object other;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public Object getPlan() {
            return plan;
        }

        public void setPlan(Object plan) {
            this.plan = plan;
        }

        public Object getHelp() {
            return help;
        }

        public void setHelp(Object help) {
            this.help = help;
        }

        public Object getSign() {
            return sign;
        }

        public void setSign(Object sign) {
            this.sign = sign;
        }

        public Object getNo_title() {
            return no_title;
        }

        public void setNo_title(Object no_title) {
            this.no_title = no_title;
        }

        public Object getOther() {
            return other;
        }

        public void setOther(Object other) {
            this.other = other;
        }

        /**
         * rule is an object or an empty string, read back through Gson as a RuleBean.
         */
        public static class ItemListBean implements Serializable {
            private String id;
            private String name;
            /**
             * A caller must rule out the "" case before converting rule, since converting the
             * plain String to a RuleBean would fail.
             */
            private Object rule;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Object getRule() {
                return rule;
            }

            public void setRule(Object rule) {
                this.rule = rule;
            }

            /**
             * RuleBean is the typed form of rule, holding id, type_id, title, content and image as
             * Strings. It is not Serializable and holds no reference back to its item.
             */
            public static class RuleBean {
                private String id;
                private String type_id;
                private String title;
                private String content;
                private String image;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getType_id() {
                    return type_id;
                }

                public void setType_id(String type_id) {
                    this.type_id = type_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }
            }
        }

        /**
         * SignObject holds a content String and an image String. Like RuleBean, it is not
         * Serializable.
         */
        public static class SignObject {
            private String content;
            private String image;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
