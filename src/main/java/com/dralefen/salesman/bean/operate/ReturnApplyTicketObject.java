/*
 * Holds one return-application summary as two blocks: order_info with order counts and amounts,
 * and top_info with sales, stock and blacklist figures. The outer class hands out each block
 * through a getter and has no setters or constructors. No code in these classes assigns any field,
 * so every value, inner fields included, stays null until something writes it directly. All
 * figures, money amounts included, are kept as String, so callers must parse them before doing
 * arithmetic.
 */
package com.dralefen.salesman.bean.operate;

public class ReturnApplyTicketObject {
    /**
     * Starts null and nothing here assigns it, so getOrder_info can return null; check it before
     * reading counts.
     */
    private ReturnApplyOrderObject order_info;
    private ReturnApplyTopObject top_info;

    public ReturnApplyTopObject getTop_info() {
        return top_info;
    }

    public ReturnApplyOrderObject getOrder_info() {
        return order_info;
    }

    /**
     * Non-static inner class, so creating one in code needs an enclosing ReturnApplyTicketObject
     * instance. Counts and amounts come as paired Strings, e.g. have_80count alongside
     * have_80count_price.
     */
    public class ReturnApplyOrderObject {
        //同意退货总订单数
        private String return_count;
        //待审核总订单数
        private String check_count;
        //提货率大于80%总订单数
        private String have_80count;
        //提货率大于80%订单金额
        private String have_80count_price;
        //开票大于100%总订单数
        private String ticket_count;
        //开票大于100%订单金额
        private String ticket_price;
        //提货率小于15%总订单数
        private String have_90count;
        //提货率小于15%订单金额
        private String have_90count_price;
        //拒绝退货
        private String refuse_count;

        public String getReturn_count() {
            return return_count;
        }

        public String getCheck_count() {
            return check_count;
        }

        public String getHave_80count() {
            return have_80count;
        }

        public String getHave_80count_price() {
            return have_80count_price;
        }

        public String getTicket_count() {
            return ticket_count;
        }

        public String getTicket_price() {
            return ticket_price;
        }

        public String getHave_90count() {
            return have_90count;
        }

        public String getHave_90count_price() {
            return have_90count_price;
        }

        public String getRefuse_count() {
            return refuse_count;
        }
    }

    /**
     * Also non-static, with the same enclosing-instance rule; last_sales_date is plain text rather
     * than a parsed date, and is_black is text rather than a boolean.
     */
    public class ReturnApplyTopObject {
        //30天销量
        private String sales_30num;
        //30天下单客户数
        private String buy_customer_count;
        //最后一次销售时间
        private String last_sales_date;
        //实时库存
        private String stock_count;
        //在途数量
        private String on_count;
        //最大储存数量
        private String max_stock_count;
        //退货黑名单
        private String is_black;

        //购进金额
        private String buy_price;
        //库存金额
        private String stock_price;
        //销售额
        private String sales_price;

        public String getSales_30num() {
            return sales_30num;
        }

        public String getBuy_customer_count() {
            return buy_customer_count;
        }

        public String getLast_sales_date() {
            return last_sales_date;
        }

        public String getStock_count() {
            return stock_count;
        }

        public String getOn_count() {
            return on_count;
        }

        public String getMax_stock_count() {
            return max_stock_count;
        }

        public String getIs_black() {
            return is_black;
        }

        public String getBuy_price() {
            return buy_price;
        }

        public String getStock_price() {
            return stock_price;
        }

        public String getSales_price() {
            return sales_price;
        }
    }
}
