/*
 * Holds one decoded earnings report as plain data. Gson maps a JSON object onto the top-level
 * fields, and each nested JSON object lands in one of the static nested bean classes below.
 * Nothing here computes or checks values: every getter returns the stored field and every setter
 * overwrites it, so all arithmetic, formatting and null handling belong to callers. Many figures
 * come in nowMonth and upperMonth pairs, and several nowMonth classes carry extra _pos and
 * _proportion fields beside their raw totals. Most numbers are kept as String, so callers must
 * parse the text before doing any math.
 */
package com.dralefen.salesman.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Top-level target type for Gson. It has only the implicit no-argument constructor, so Gson
 * creates it empty and then fills each field whose JSON key matches. Absent keys stay null for
 * object and String fields and 0 for int fields. The class defines no equals, hashCode or
 * toString, so two reports with the same content compare unequal and print as an identity string.
 */
public class MallCustomerEarningReportBean {

    /**
     * Kept as String although area_id is int. Gson reads either a JSON string or a JSON number
     * into it, so "17" and 17 both end up as the text 17. Comparing it with an int needs an
     * explicit parse first.
     */
    private String org_id;
    private String org_name;
    /**
     * Primitive int, so a report without this key reads back as 0, and callers cannot tell a
     * missing area from one whose id really is 0. A quoted value such as "12" still decodes to 12,
     * but "12.5" or "abc" makes Gson throw a JsonSyntaxException for the whole report.
     */
    private int area_id;
    private String area_name;
    /**
     * The four period bounds stay as raw text, and no date parsing happens here. A malformed date
     * only surfaces in whatever code later parses these strings. The nowMonth pair and the
     * upperMonth pair are independent fields, and nothing here keeps a start before its end.
     */
    private String nowMonth_stime;
    private String nowMonth_etime;
    private String upperMonth_stime;
    private String upperMonth_etime;
    /**
     * Nested object read from the key kpi. If the server omits it or sends null, getKpi() returns
     * null, so callers must guard before reading parts_sum, amount or profit_amount.
     */
    private KpiBean kpi;
    /**
     * Paired with upperMonth_sales two fields below. The nowMonth side has proportion and pos
     * fields that the upperMonth side lacks. Any comparison between the two can only use
     * total_price, total_profit and final_parts_count.
     */
    private NowMonthSalesBean nowMonth_sales;
    /**
     * A lone top-level String between the two sales objects. Its place in the declaration order
     * has no effect on decoding, since Gson matches by key name, not by position.
     */
    private String all_proportion;
    private UpperMonthSalesBean upperMonth_sales;
    /**
     * From here to upperMonth_lqq_sales the fields come in nowMonth/upperMonth pairs, one pair per
     * tag in the name (jy, rhx, scy, scp-scp, hhs, dhxq, xdc, lqq). Each pair uses its own two
     * classes even though their shapes match. A key added on the server must therefore be added to
     * every class that should receive it, or Gson silently drops it.
     */
    private NowMonthJySalesBean nowMonth_jy_sales;
    private UpperMonthJySalesBean upperMonth_jy_sales;
    private NowMonthRhxSalesBean nowMonth_rhx_sales;
    private UpperMonthRhxSalesBean upperMonth_rhx_sales;
    private NowMonthScySalesBean nowMonth_scy_sales;
    private UpperMonthScySalesBean upperMonth_scy_sales;
    /**
     * The JSON key contains a hyphen, which a Java identifier cannot, so this annotation binds the
     * key nowMonth_scp-scp_sales to this field. Without it Gson would look for
     * nowMonth_scpscp_sales, never find it, and leave the field null without any error. The
     * annotation also names the key Gson writes when serializing this object.
     */
    @SerializedName("nowMonth_scp-scp_sales")
    private NowMonthScpscpSalesBean nowMonth_scpscp_sales;
    /**
     * Same binding for the upperMonth side. The annotated name must match the server key exactly,
     * including case and the hyphen. A mismatch here is silent and shows up only as a null from
     * getUpperMonth_scpscp_sales().
     */
    @SerializedName("upperMonth_scp-scp_sales")
    private UpperMonthScpscpSalesBean upperMonth_scpscp_sales;
    private NowMonthHhsSalesBean nowMonth_hhs_sales;
    private UpperMonthHhsSalesBean upperMonth_hhs_sales;
    private NowMonthDhxqSalesBean nowMonth_dhxq_sales;
    private UpperMonthDhxqSalesBean upperMonth_dhxq_sales;
    private NowMonthXdcSalesBean nowMonth_xdc_sales;
    private UpperMonthXdcSalesBean upperMonth_xdc_sales;
    private NowMonthLqqSalesBean nowMonth_lqq_sales;
    private UpperMonthLqqSalesBean upperMonth_lqq_sales;
    /**
     * Area-level and org-level customer data follow as two more nowMonth/upperMonth pairs. The
     * keys keep the spelling custome, so renaming these fields would break the match with the JSON
     * keys unless a SerializedName annotation is added.
     */
    private NowMonthAreaCustomeBean nowMonth_area_custome;
    private UpperMonthAreaCustomeBean upperMonth_area_custome;
    /**
     * The org pair uses NowMonthOrgCustomeBean, which adds num to the area shape, while
     * UpperMonthOrgCustomeBean has no num. Code switching between area and org data must not
     * assume num exists on every side.
     */
    private NowMonthOrgCustomeBean nowMonth_org_custome;
    private UpperMonthOrgCustomeBean upperMonth_org_custome;
    /**
     * A plain String, not an object like the custome fields above it, and no nowMonth counterpart
     * to it is declared. Callers read it directly instead of going through a nested getter.
     */
    private String upperMonth_area_all_custome;
    /**
     * The averge figures appear at several scopes: nowAverge_price and upperAverge_price for this
     * report, now_Orgaverge_price, and now_Companyaverge_price. nowAverge_price_pro carries a
     * proportion/pos pair beside them. The spelling averge and the mixed capitals are part of the
     * keys and must stay as written.
     */
    private String nowAverge_price;
    private String upperAverge_price;
    private NowAvergePriceProBean nowAverge_price_pro;
    private String now_Orgaverge_price;
    /**
     * Declared between the org and company averge fields, but order is irrelevant to Gson. This
     * object carries total_price, total_profit, num, customer and sku, and is null when its key is
     * absent.
     */
    private NowMonthCompanyOrgDataBean nowMonth_company_org_data;
    private String now_Companyaverge_price;
    /**
     * Sku counts follow the same layout as the averge fields: nowSku_num and upperSku_num as text,
     * nowSku_num_pro as a proportion/pos object, then org and company values. Because these are
     * strings, "12" and "12.0" are unequal to equals even when both are meant as the same count.
     */
    private String nowSku_num;
    private String upperSku_num;
    private NowSkuNumProBean nowSku_num_pro;
    private String nowOrgsku_num;
    private String nowCompanysku_num;
    /**
     * The profit_pro group mirrors the sku group. nowProfit_pro_pro wraps its proportion/pos pair,
     * and separate asales objects holding total_price and total_profit sit next to the org and
     * company values.
     */
    private String nowProfit_pro;
    private String upperProfit_pro;
    private NowProfitProProBean nowProfit_pro_pro;
    private NowMonthOrgAsalesBean nowMonth_org_asales;
    private String nowOrgprofit_pro;
    private NowMonthCompanyAsalesBean nowMonth_company_asales;
    private String nowCompanyprofit_pro;
    /**
     * Two more scope-level Strings. Nothing here ties them to the asales objects above, so any
     * agreement between nowOrg_profit_sales and nowMonth_org_asales.total_profit depends entirely
     * on what the server sends.
     */
    private String nowOrg_profit_sales;
    private String nowCompany_profit_sales;
    /**
     * The receivable group mixes types. net_receivables, ratio_of_receivables and
     * receivable_expire are String, while receivable_warning_value, loss_warning_value and
     * loss_expire are int. The int ones read as 0 when absent, and a caller using them in a
     * comparison would treat that 0 as real data.
     */
    private String net_receivables;
    private String ratio_of_receivables;
    private int receivable_warning_value;
    private int loss_warning_value;
    /**
     * receivable_expire is String while loss_expire right after it is int. A JSON value "3"
     * decodes for both, but text such as "3 days" decodes only into the String and makes the int
     * field fail the whole report.
     */
    private String receivable_expire;
    private int loss_expire;

    /**
     * Accessors follow the get/set pattern and keep the underscore from the field name, so tools
     * that derive property names from getters see the JSON spelling. Gson itself reads and writes
     * fields directly by reflection and does not call these methods.
     */
    public String getOrg_id() {
        return org_id;
    }

    /**
     * Setters store the argument as given, null included, and never check its format. Code that
     * builds a report by hand, for example in a test, must supply text in the form the readers of
     * the getters expect.
     */
    public void setOrg_id(String org_id) {
        this.org_id = org_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public void setOrg_name(String org_name) {
        this.org_name = org_name;
    }

    /**
     * Returns 0 both for a decoded 0 and for a missing key. A caller that needs to tell these
     * apart has to look at the raw JSON instead of this bean.
     */
    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * Returns the stored text unchanged, so each caller that needs a date parses it itself. Two
     * callers parsing with different patterns would disagree without any error raised here.
     */
    public String getNowMonth_stime() {
        return nowMonth_stime;
    }

    public void setNowMonth_stime(String nowMonth_stime) {
        this.nowMonth_stime = nowMonth_stime;
    }

    public String getNowMonth_etime() {
        return nowMonth_etime;
    }

    public void setNowMonth_etime(String nowMonth_etime) {
        this.nowMonth_etime = nowMonth_etime;
    }

    public String getUpperMonth_stime() {
        return upperMonth_stime;
    }

    public void setUpperMonth_stime(String upperMonth_stime) {
        this.upperMonth_stime = upperMonth_stime;
    }

    public String getUpperMonth_etime() {
        return upperMonth_etime;
    }

    public void setUpperMonth_etime(String upperMonth_etime) {
        this.upperMonth_etime = upperMonth_etime;
    }

    /**
     * Returns the same KpiBean held by this report, not a copy. Setting amount on the returned
     * object changes what later calls to getKpi() see.
     */
    public KpiBean getKpi() {
        return kpi;
    }

    /**
     * Replaces the reference outright. Passing null detaches the old KpiBean, while code still
     * holding that old object keeps seeing its values.
     */
    public void setKpi(KpiBean kpi) {
        this.kpi = kpi;
    }

    /**
     * Returns null if the key was absent. The getters on the returned NowMonthSalesBean in turn
     * return null for missing text and 0 for missing pos values, so null checks are needed at two
     * levels.
     */
    public NowMonthSalesBean getNowMonth_sales() {
        return nowMonth_sales;
    }

    public void setNowMonth_sales(NowMonthSalesBean nowMonth_sales) {
        this.nowMonth_sales = nowMonth_sales;
    }

    public String getAll_proportion() {
        return all_proportion;
    }

    public void setAll_proportion(String all_proportion) {
        this.all_proportion = all_proportion;
    }

    public UpperMonthSalesBean getUpperMonth_sales() {
        return upperMonth_sales;
    }

    public void setUpperMonth_sales(UpperMonthSalesBean upperMonth_sales) {
        this.upperMonth_sales = upperMonth_sales;
    }

    public NowMonthJySalesBean getNowMonth_jy_sales() {
        return nowMonth_jy_sales;
    }

    public void setNowMonth_jy_sales(NowMonthJySalesBean nowMonth_jy_sales) {
        this.nowMonth_jy_sales = nowMonth_jy_sales;
    }

    public UpperMonthJySalesBean getUpperMonth_jy_sales() {
        return upperMonth_jy_sales;
    }

    public void setUpperMonth_jy_sales(UpperMonthJySalesBean upperMonth_jy_sales) {
        this.upperMonth_jy_sales = upperMonth_jy_sales;
    }

    public NowMonthRhxSalesBean getNowMonth_rhx_sales() {
        return nowMonth_rhx_sales;
    }

    public void setNowMonth_rhx_sales(NowMonthRhxSalesBean nowMonth_rhx_sales) {
        this.nowMonth_rhx_sales = nowMonth_rhx_sales;
    }

    public UpperMonthRhxSalesBean getUpperMonth_rhx_sales() {
        return upperMonth_rhx_sales;
    }

    public void setUpperMonth_rhx_sales(UpperMonthRhxSalesBean upperMonth_rhx_sales) {
        this.upperMonth_rhx_sales = upperMonth_rhx_sales;
    }

    public NowMonthScySalesBean getNowMonth_scy_sales() {
        return nowMonth_scy_sales;
    }

    public void setNowMonth_scy_sales(NowMonthScySalesBean nowMonth_scy_sales) {
        this.nowMonth_scy_sales = nowMonth_scy_sales;
    }

    public UpperMonthScySalesBean getUpperMonth_scy_sales() {
        return upperMonth_scy_sales;
    }

    public void setUpperMonth_scy_sales(UpperMonthScySalesBean upperMonth_scy_sales) {
        this.upperMonth_scy_sales = upperMonth_scy_sales;
    }

    /**
     * Getter and setter names follow the Java field, not the hyphenated JSON key. Code reaches
     * nowMonth_scpscp_sales through these methods, while the wire name is fixed only by the
     * annotation on the field.
     */
    public NowMonthScpscpSalesBean getNowMonth_scpscp_sales() {
        return nowMonth_scpscp_sales;
    }

    public void setNowMonth_scpscp_sales(NowMonthScpscpSalesBean nowMonth_scpscp_sales) {
        this.nowMonth_scpscp_sales = nowMonth_scpscp_sales;
    }

    public UpperMonthScpscpSalesBean getUpperMonth_scpscp_sales() {
        return upperMonth_scpscp_sales;
    }

    public void setUpperMonth_scpscp_sales(UpperMonthScpscpSalesBean upperMonth_scpscp_sales) {
        this.upperMonth_scpscp_sales = upperMonth_scpscp_sales;
    }

    public NowMonthHhsSalesBean getNowMonth_hhs_sales() {
        return nowMonth_hhs_sales;
    }

    public void setNowMonth_hhs_sales(NowMonthHhsSalesBean nowMonth_hhs_sales) {
        this.nowMonth_hhs_sales = nowMonth_hhs_sales;
    }

    public UpperMonthHhsSalesBean getUpperMonth_hhs_sales() {
        return upperMonth_hhs_sales;
    }

    public void setUpperMonth_hhs_sales(UpperMonthHhsSalesBean upperMonth_hhs_sales) {
        this.upperMonth_hhs_sales = upperMonth_hhs_sales;
    }

    public NowMonthDhxqSalesBean getNowMonth_dhxq_sales() {
        return nowMonth_dhxq_sales;
    }

    public void setNowMonth_dhxq_sales(NowMonthDhxqSalesBean nowMonth_dhxq_sales) {
        this.nowMonth_dhxq_sales = nowMonth_dhxq_sales;
    }

    public UpperMonthDhxqSalesBean getUpperMonth_dhxq_sales() {
        return upperMonth_dhxq_sales;
    }

    public void setUpperMonth_dhxq_sales(UpperMonthDhxqSalesBean upperMonth_dhxq_sales) {
        this.upperMonth_dhxq_sales = upperMonth_dhxq_sales;
    }

    public NowMonthXdcSalesBean getNowMonth_xdc_sales() {
        return nowMonth_xdc_sales;
    }

    public void setNowMonth_xdc_sales(NowMonthXdcSalesBean nowMonth_xdc_sales) {
        this.nowMonth_xdc_sales = nowMonth_xdc_sales;
    }

    public UpperMonthXdcSalesBean getUpperMonth_xdc_sales() {
        return upperMonth_xdc_sales;
    }

    public void setUpperMonth_xdc_sales(UpperMonthXdcSalesBean upperMonth_xdc_sales) {
        this.upperMonth_xdc_sales = upperMonth_xdc_sales;
    }

    public NowMonthLqqSalesBean getNowMonth_lqq_sales() {
        return nowMonth_lqq_sales;
    }

    public void setNowMonth_lqq_sales(NowMonthLqqSalesBean nowMonth_lqq_sales) {
        this.nowMonth_lqq_sales = nowMonth_lqq_sales;
    }

    public UpperMonthLqqSalesBean getUpperMonth_lqq_sales() {
        return upperMonth_lqq_sales;
    }

    public void setUpperMonth_lqq_sales(UpperMonthLqqSalesBean upperMonth_lqq_sales) {
        this.upperMonth_lqq_sales = upperMonth_lqq_sales;
    }

    /**
     * Returns null when the response lacked nowMonth_area_custome. Callers that chain
     * getCustomer() onto this need a null check first.
     */
    public NowMonthAreaCustomeBean getNowMonth_area_custome() {
        return nowMonth_area_custome;
    }

    public void setNowMonth_area_custome(NowMonthAreaCustomeBean nowMonth_area_custome) {
        this.nowMonth_area_custome = nowMonth_area_custome;
    }

    public UpperMonthAreaCustomeBean getUpperMonth_area_custome() {
        return upperMonth_area_custome;
    }

    public void setUpperMonth_area_custome(UpperMonthAreaCustomeBean upperMonth_area_custome) {
        this.upperMonth_area_custome = upperMonth_area_custome;
    }

    public NowMonthOrgCustomeBean getNowMonth_org_custome() {
        return nowMonth_org_custome;
    }

    public void setNowMonth_org_custome(NowMonthOrgCustomeBean nowMonth_org_custome) {
        this.nowMonth_org_custome = nowMonth_org_custome;
    }

    public UpperMonthOrgCustomeBean getUpperMonth_org_custome() {
        return upperMonth_org_custome;
    }

    public void setUpperMonth_org_custome(UpperMonthOrgCustomeBean upperMonth_org_custome) {
        this.upperMonth_org_custome = upperMonth_org_custome;
    }

    /**
     * Returns text directly. Unlike the custome objects, there is no nested customer or sku field
     * to read here.
     */
    public String getUpperMonth_area_all_custome() {
        return upperMonth_area_all_custome;
    }

    public void setUpperMonth_area_all_custome(String upperMonth_area_all_custome) {
        this.upperMonth_area_all_custome = upperMonth_area_all_custome;
    }

    public String getNowAverge_price() {
        return nowAverge_price;
    }

    public void setNowAverge_price(String nowAverge_price) {
        this.nowAverge_price = nowAverge_price;
    }

    public String getUpperAverge_price() {
        return upperAverge_price;
    }

    public void setUpperAverge_price(String upperAverge_price) {
        this.upperAverge_price = upperAverge_price;
    }

    public NowAvergePriceProBean getNowAverge_price_pro() {
        return nowAverge_price_pro;
    }

    public void setNowAverge_price_pro(NowAvergePriceProBean nowAverge_price_pro) {
        this.nowAverge_price_pro = nowAverge_price_pro;
    }

    public String getNow_Orgaverge_price() {
        return now_Orgaverge_price;
    }

    public void setNow_Orgaverge_price(String now_Orgaverge_price) {
        this.now_Orgaverge_price = now_Orgaverge_price;
    }

    public NowMonthCompanyOrgDataBean getNowMonth_company_org_data() {
        return nowMonth_company_org_data;
    }

    public void setNowMonth_company_org_data(NowMonthCompanyOrgDataBean nowMonth_company_org_data) {
        this.nowMonth_company_org_data = nowMonth_company_org_data;
    }

    public String getNow_Companyaverge_price() {
        return now_Companyaverge_price;
    }

    public void setNow_Companyaverge_price(String now_Companyaverge_price) {
        this.now_Companyaverge_price = now_Companyaverge_price;
    }

    /**
     * Returns text such as "12". Integer.parseInt throws NumberFormatException on null and on text
     * like "12.0", so a parsing caller must pick a parser matching what the server actually sends.
     */
    public String getNowSku_num() {
        return nowSku_num;
    }

    public void setNowSku_num(String nowSku_num) {
        this.nowSku_num = nowSku_num;
    }

    public String getUpperSku_num() {
        return upperSku_num;
    }

    public void setUpperSku_num(String upperSku_num) {
        this.upperSku_num = upperSku_num;
    }

    public NowSkuNumProBean getNowSku_num_pro() {
        return nowSku_num_pro;
    }

    public void setNowSku_num_pro(NowSkuNumProBean nowSku_num_pro) {
        this.nowSku_num_pro = nowSku_num_pro;
    }

    public String getNowOrgsku_num() {
        return nowOrgsku_num;
    }

    public void setNowOrgsku_num(String nowOrgsku_num) {
        this.nowOrgsku_num = nowOrgsku_num;
    }

    public String getNowCompanysku_num() {
        return nowCompanysku_num;
    }

    public void setNowCompanysku_num(String nowCompanysku_num) {
        this.nowCompanysku_num = nowCompanysku_num;
    }

    public String getNowProfit_pro() {
        return nowProfit_pro;
    }

    public void setNowProfit_pro(String nowProfit_pro) {
        this.nowProfit_pro = nowProfit_pro;
    }

    public String getUpperProfit_pro() {
        return upperProfit_pro;
    }

    public void setUpperProfit_pro(String upperProfit_pro) {
        this.upperProfit_pro = upperProfit_pro;
    }

    public NowProfitProProBean getNowProfit_pro_pro() {
        return nowProfit_pro_pro;
    }

    public void setNowProfit_pro_pro(NowProfitProProBean nowProfit_pro_pro) {
        this.nowProfit_pro_pro = nowProfit_pro_pro;
    }

    public NowMonthOrgAsalesBean getNowMonth_org_asales() {
        return nowMonth_org_asales;
    }

    public void setNowMonth_org_asales(NowMonthOrgAsalesBean nowMonth_org_asales) {
        this.nowMonth_org_asales = nowMonth_org_asales;
    }

    public String getNowOrgprofit_pro() {
        return nowOrgprofit_pro;
    }

    public void setNowOrgprofit_pro(String nowOrgprofit_pro) {
        this.nowOrgprofit_pro = nowOrgprofit_pro;
    }

    public NowMonthCompanyAsalesBean getNowMonth_company_asales() {
        return nowMonth_company_asales;
    }

    public void setNowMonth_company_asales(NowMonthCompanyAsalesBean nowMonth_company_asales) {
        this.nowMonth_company_asales = nowMonth_company_asales;
    }

    public String getNowCompanyprofit_pro() {
        return nowCompanyprofit_pro;
    }

    public void setNowCompanyprofit_pro(String nowCompanyprofit_pro) {
        this.nowCompanyprofit_pro = nowCompanyprofit_pro;
    }

    public String getNowOrg_profit_sales() {
        return nowOrg_profit_sales;
    }

    public void setNowOrg_profit_sales(String nowOrg_profit_sales) {
        this.nowOrg_profit_sales = nowOrg_profit_sales;
    }

    public String getNowCompany_profit_sales() {
        return nowCompany_profit_sales;
    }

    public void setNowCompany_profit_sales(String nowCompany_profit_sales) {
        this.nowCompany_profit_sales = nowCompany_profit_sales;
    }

    public String getNet_receivables() {
        return net_receivables;
    }

    public void setNet_receivables(String net_receivables) {
        this.net_receivables = net_receivables;
    }

    /**
     * Returns the ratio exactly as sent. Nothing here divides net_receivables by anything, so this
     * value and net_receivables can disagree without any check.
     */
    public String getRatio_of_receivables() {
        return ratio_of_receivables;
    }

    public void setRatio_of_receivables(String ratio_of_receivables) {
        this.ratio_of_receivables = ratio_of_receivables;
    }

    /**
     * Returns a primitive, so no null check is needed. As with area_id, though, 0 can stand for an
     * absent key.
     */
    public int getReceivable_warning_value() {
        return receivable_warning_value;
    }

    public void setReceivable_warning_value(int receivable_warning_value) {
        this.receivable_warning_value = receivable_warning_value;
    }

    public int getLoss_warning_value() {
        return loss_warning_value;
    }

    public void setLoss_warning_value(int loss_warning_value) {
        this.loss_warning_value = loss_warning_value;
    }

    public String getReceivable_expire() {
        return receivable_expire;
    }

    public void setReceivable_expire(String receivable_expire) {
        this.receivable_expire = receivable_expire;
    }

    public int getLoss_expire() {
        return loss_expire;
    }

    public void setLoss_expire(int loss_expire) {
        this.loss_expire = loss_expire;
    }

    /**
     * Static, so Gson can create it through its implicit no-argument constructor without an
     * enclosing report instance. parts_sum is int while amount and profit_amount are String. A
     * fractional parts_sum such as 3.5 therefore fails the whole decode, while fractional amounts
     * pass through as text.
     */
    public static class KpiBean {
        private int parts_sum;
        private String amount;
        private String profit_amount;

        public int getParts_sum() {
            return parts_sum;
        }

        public void setParts_sum(int parts_sum) {
            this.parts_sum = parts_sum;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getProfit_amount() {
            return profit_amount;
        }

        public void setProfit_amount(String profit_amount) {
            this.profit_amount = profit_amount;
        }
    }

    /**
     * Holds three raw figures plus two proportion/pos pairs, one for price and one for profit.
     * Each proportion is a String and each pos an int, so a missing pos reads as 0 while a missing
     * proportion reads as null. Code showing both must handle the two defaults differently.
     */
    public static class NowMonthSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String price_proportion;
        private int price_pos;
        private String profit_proportion;
        private int profit_pos;

        /**
         * Returns the value as text. For the JSON number 1234.50, Gson stores the literal
         * "1234.50" with its trailing zero, whereas Double.parseDouble followed by printing gives
         * 1234.5.
         */
        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        /**
         * Kept as String, unlike KpiBean.parts_sum, which is int. Adding the two together requires
         * parsing this one first.
         */
        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public String getProfit_proportion() {
            return profit_proportion;
        }

        public void setProfit_proportion(String profit_proportion) {
            this.profit_proportion = profit_proportion;
        }

        public int getProfit_pos() {
            return profit_pos;
        }

        public void setProfit_pos(int profit_pos) {
            this.profit_pos = profit_pos;
        }
    }

    /**
     * Shares the first three fields with NowMonthSalesBean but is a separate class with no common
     * supertype. Code handling both cannot take one parameter type and must read each through its
     * own getters.
     */
    public static class UpperMonthSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }
    }

    /**
     * Carries four raw totals (total_price, total_profit, final_parts_count, total_profitpro),
     * plus customer and sku, and four proportion/pos pairs for customer, sku, price and profitpro.
     * The same fourteen fields recur in each NowMonth tag class below, so a change to this shape
     * has to be repeated in every one of them.
     */
    public static class NowMonthJySalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        /**
         * total_profitpro is a separate key from total_profit. Gson matches the full name, so the
         * two never overwrite each other.
         */
        private String total_profitpro;
        /**
         * customer and sku are String while their pos partners are int. A count therefore arrives
         * as text, while its pos arrives as a number.
         */
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        /**
         * A missing price_pos or profitpro_pos reads as 0, which is indistinguishable from a 0
         * actually sent by the server.
         */
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        /**
         * Every accessor here reads or replaces exactly one field and touches nothing else. The
         * order in which setters are called when building this bean by hand therefore does not
         * matter.
         */
        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Has only the six raw fields of its nowMonth partner and no pos or proportion. If the
     * upperMonth JSON object carries such keys anyway, Gson skips them because no field matches.
     */
    public static class UpperMonthJySalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Field for field the same as NowMonthJySalesBean, yet a distinct type, so an object of one
     * cannot be assigned to a variable of the other. Code that renders several tags alike has to
     * repeat the getter calls or copy values between them.
     */
    public static class NowMonthRhxSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Same six fields as UpperMonthJySalesBean. customer and sku are String here as in every
     * upperMonth tag class, so a count sent as the JSON number 40 is stored as the text 40.
     */
    public static class UpperMonthRhxSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Decoded from nowMonth_scy_sales. If that key is missing, the outer getter returns null, and
     * none of this class's defaults, such as 0 for customer_pos, come into play.
     */
    public static class NowMonthScySalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Paired with NowMonthScySalesBean only through the outer field names. Nothing in either class
     * links the two, so comparing the months means reading both outer getters.
     */
    public static class UpperMonthScySalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Its own fields have plain underscore names and need no annotation. Only the outer field
     * holding it is bound to a hyphenated key.
     */
    public static class NowMonthScpscpSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Reached only through the annotated upperMonth_scp-scp_sales key. If that annotation were
     * dropped, Gson would never fill this class from a decoded report.
     */
    public static class UpperMonthScpscpSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Another fourteen-field nowMonth class. When Gson meets a JSON null for one of its int pos
     * keys, it leaves the field at 0 instead of failing.
     */
    public static class NowMonthHhsSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Accepts a JSON number or string for every field, because all six are String. A JSON boolean
     * is also turned into the text true or false rather than rejected.
     */
    public static class UpperMonthHhsSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Each proportion field is text, so the sent form is kept and this class does not fix its
     * scale. Check what the producer sends before turning a value into a percentage.
     */
    public static class NowMonthDhxqSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * If the JSON holds an empty object for upperMonth_dhxq_sales, a decoded instance is still
     * non-null, and then all six getters return null.
     */
    public static class UpperMonthDhxqSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * If a key repeats inside the JSON object for this class, such as a doubled customer_pos,
     * Gson's reflective adapter keeps the last value it reads.
     */
    public static class NowMonthXdcSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * Six raw String fields. A nested object or array in place of any of them makes Gson fail the
     * whole decode, since a String field accepts only strings, numbers, booleans or null.
     */
    public static class UpperMonthXdcSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Last of the nowMonth tag classes. As in the others, its setters are public, so any code
     * holding the report can change these values after decoding, and every reader of the same
     * object sees the change.
     */
    public static class NowMonthLqqSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private int sku_pos;
        private String sku_proportion;
        private String price_proportion;
        private int price_pos;
        private int profitpro_pos;
        private String profitpro_proportion;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public String getPrice_proportion() {
            return price_proportion;
        }

        public void setPrice_proportion(String price_proportion) {
            this.price_proportion = price_proportion;
        }

        public int getPrice_pos() {
            return price_pos;
        }

        public void setPrice_pos(int price_pos) {
            this.price_pos = price_pos;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }
    }

    /**
     * No constructor is declared, so Java supplies the public no-argument one that Gson uses here
     * and in every nested class. Adding only a constructor with parameters would push Gson onto
     * its fallback allocation, which skips field initialisers.
     */
    public static class UpperMonthLqqSalesBean {
        private String total_price;
        private String total_profit;
        private String final_parts_count;
        private String total_profitpro;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getFinal_parts_count() {
            return final_parts_count;
        }

        public void setFinal_parts_count(String final_parts_count) {
            this.final_parts_count = final_parts_count;
        }

        public String getTotal_profitpro() {
            return total_profitpro;
        }

        public void setTotal_profitpro(String total_profitpro) {
            this.total_profitpro = total_profitpro;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Holds totals plus customer and sku, but only one proportion/pos pair, for customer. It has
     * no final_parts_count, so code written for the tag classes cannot read a parts count from it.
     */
    public static class NowMonthAreaCustomeBean {
        private String total_price;
        private String total_profit;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Lacks the total_profit field that its nowMonth partner has, so a profit comparison across
     * the two months cannot be made from these two objects alone.
     */
    public static class UpperMonthAreaCustomeBean {
        private String total_price;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Same as NowMonthAreaCustomeBean plus num. num is declared last but its accessors come first,
     * which has no effect on decoding since Gson goes by field names.
     */
    public static class NowMonthOrgCustomeBean {
        private String total_price;
        private String total_profit;
        private String customer;
        private int customer_pos;
        private String customer_proportion;
        private String sku;
        private String num;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public int getCustomer_pos() {
            return customer_pos;
        }

        public void setCustomer_pos(int customer_pos) {
            this.customer_pos = customer_pos;
        }

        public String getCustomer_proportion() {
            return customer_proportion;
        }

        public void setCustomer_proportion(String customer_proportion) {
            this.customer_proportion = customer_proportion;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Has three String fields and no num, so a num value in the upperMonth org JSON object is
     * ignored.
     */
    public static class UpperMonthOrgCustomeBean {
        private String total_price;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Wraps a single proportion/pos pair for the averge figures. averge_proportion is text and
     * averge_pos an int, the same split as the pos fields in the tag classes.
     */
    public static class NowAvergePriceProBean {
        private String averge_proportion;
        private int averge_pos;

        public String getAverge_proportion() {
            return averge_proportion;
        }

        public void setAverge_proportion(String averge_proportion) {
            this.averge_proportion = averge_proportion;
        }

        public int getAverge_pos() {
            return averge_pos;
        }

        public void setAverge_pos(int averge_pos) {
            this.averge_pos = averge_pos;
        }
    }

    /**
     * Carries num alongside totals, customer and sku, matching the raw fields of
     * NowMonthOrgCustomeBean but without any proportion or pos.
     */
    public static class NowMonthCompanyOrgDataBean {
        private String total_price;
        private String total_profit;
        private String num;
        private String customer;
        private String sku;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getCustomer() {
            return customer;
        }

        public void setCustomer(String customer) {
            this.customer = customer;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }

    /**
     * Same two-field layout as NowAvergePriceProBean, with sku in the names. Because the classes
     * are separate, values cannot pass between them without copying field by field.
     */
    public static class NowSkuNumProBean {
        private String sku_proportion;
        private int sku_pos;

        public String getSku_proportion() {
            return sku_proportion;
        }

        public void setSku_proportion(String sku_proportion) {
            this.sku_proportion = sku_proportion;
        }

        public int getSku_pos() {
            return sku_pos;
        }

        public void setSku_pos(int sku_pos) {
            this.sku_pos = sku_pos;
        }
    }

    /**
     * Held by the outer key nowProfit_pro_pro. Its fields profitpro_proportion and profitpro_pos
     * use the same key names as in the tag classes, so Gson maps them the same way.
     */
    public static class NowProfitProProBean {
        private String profitpro_proportion;
        private int profitpro_pos;

        public String getProfitpro_proportion() {
            return profitpro_proportion;
        }

        public void setProfitpro_proportion(String profitpro_proportion) {
            this.profitpro_proportion = profitpro_proportion;
        }

        public int getProfitpro_pos() {
            return profitpro_pos;
        }

        public void setProfitpro_pos(int profitpro_pos) {
            this.profitpro_pos = profitpro_pos;
        }
    }

    /**
     * Two-field totals object. Both values are text and default to null, so summing org and
     * company totals needs parsing and null checks on all four getters.
     */
    public static class NowMonthOrgAsalesBean {
        private String total_price;
        private String total_profit;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }
    }

    /**
     * Identical in fields to NowMonthOrgAsalesBean. Only the outer field it is stored in, not its
     * own content, tells the two apart.
     */
    public static class NowMonthCompanyAsalesBean {
        private String total_price;
        private String total_profit;

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        /**
         * Like every other accessor here, it returns the field as is. A null means the key was
         * absent, was sent as null, or was set to null by a caller.
         */
        public String getTotal_profit() {
            return total_profit;
        }

        public void setTotal_profit(String total_profit) {
            this.total_profit = total_profit;
        }
    }
}
