/*
 * Maps a menu code picked on a work screen to the Android screen it opens, builds an Intent with
 * any extras that screen needs, and starts it from a stored Context. Both constructors only store
 * their arguments in static fields, so the matching constructor must run before its launcher: the
 * MenuEntity one before WorkCode, and the MenuListBean one before MenuCode. Each launcher switches
 * on the code string and then does one of two things: it shows the same short toast and starts
 * nothing, or it fills the shared static intent and calls startActivity on the stored context.
 * Because every field is static, the latest constructor call decides what every later launch sees,
 * whichever instance made it.
 */
package com.dralefen.salesman.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.dralefen.salesman.activitys.form.BranchCompanySalesProgressActivity;
import com.dralefen.salesman.activitys.form.CustomerSalesAnalyseActivity;
import com.dralefen.salesman.activitys.form.CustomerSalesReceivablesActivity;
import com.dralefen.salesman.activitys.form.CustomerSalesStatisticsActivity;
import com.dralefen.salesman.activitys.form.SalesmanSalesAnalyseActivity;
import com.dralefen.salesman.activitys.form.ShopSalesIncomeAnalysisActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryReceiptFinishActivity;
import com.dralefen.salesman.activitys.mall.delivery.DeliveryUndeliveredActivity;
import com.dralefen.salesman.activitys.mall.order.PurchaseOrderActivity;
import com.dralefen.salesman.activitys.minecustom.CustomerPurchasingRankingActivity;
import com.dralefen.salesman.activitys.minecustom.MineCustomListActivity;
import com.dralefen.salesman.activitys.minecustom.NewVersionAddCustomerActivity;
import com.dralefen.salesman.activitys.minecustom.TenantManageActivity;
import com.dralefen.salesman.activitys.salesOrder.SalesOrderActivity;
import com.dralefen.salesman.activitys.today.CustomListSingleChose;
import com.dralefen.salesman.activitys.today.StoreDailyActivity;
import com.dralefen.salesman.activitys.today.TeamLogActivity;
import com.dralefen.salesman.bean.HomeAllApplicationBean;
import com.dralefen.salesman.qwj.ui.BaseWebActivity;
import com.dralefen.salesman.qwj.ui.claim.CheckIncomeActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimApplyListActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimQueryActivity;
import com.dralefen.salesman.qwj.ui.claim.ClaimSalesAfterReceiptActivity;
import com.dralefen.salesman.qwj.ui.credit.CustomerCreditQuotaActivity;
import com.dralefen.salesman.qwj.ui.credit.OrderCreditQuotaActivity;
import com.dralefen.salesman.qwj.ui.customer.AccountsReceivableActivity;
import com.dralefen.salesman.qwj.ui.customer.CloudCollectRecordActivity;
import com.dralefen.salesman.qwj.ui.customer.DMSCustomerSurveyFormActivity;
import com.dralefen.salesman.qwj.ui.customer.HistoryCollectMoneyActivity;
import com.dralefen.salesman.qwj.ui.distribution.DeliveryScheduleActivity;
import com.dralefen.salesman.qwj.ui.finances.SalesBillManagerActivity;
import com.dralefen.salesman.qwj.ui.operate.CallBackManageActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyOffDutyActivity;
import com.dralefen.salesman.qwj.ui.operate.DailyReviewActivity;
import com.dralefen.salesman.qwj.ui.operate.DispatchCheckActivity;
import com.dralefen.salesman.qwj.ui.operate.OperateFormActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyExamineManagerActivity;
import com.dralefen.salesman.qwj.ui.operate.ReturnApplyManagerActivity;
import com.dralefen.salesman.qwj.ui.order.FranchiseStoreOrderActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.LogisticsMergeActivity;
import com.dralefen.salesman.qwj.ui.pda.main.logistics.ScanLogisticsCodeActivity;
import com.dralefen.salesman.qwj.ui.pda.main.sales.SalesPickupActivity;
import com.dralefen.salesman.qwj.ui.purchase.AdvancePaymentActivity;
import com.dralefen.salesman.qwj.ui.purchase.BackloggedMallActivity;
import com.dralefen.salesman.qwj.ui.purchase.IouTransferManagerActivity;
import com.dralefen.salesman.qwj.ui.purchase.SalesPromotionOrderActivity;
import com.dralefen.salesman.qwj.ui.purchase.StorePreChargeActivity;
import com.dralefen.salesman.qwj.ui.salesReport.EarningReportActivity;
import com.dralefen.salesman.qwj.ui.salesReport.RegionPurchasingRankingActivity;
import com.dralefen.salesman.qwj.ui.salesReport.SalesSummaryActivity;
import com.dralefen.salesman.qwj.ui.salesReport.StockSummaryActivity;
import com.dralefen.salesman.qwj.ui.salesReport.TargetsMetActivity;
import com.dralefen.salesman.qwj.ui.schedule.DailyListActivity;
import com.dralefen.salesman.qwj.ui.schedule.ScheduleListActivity;
import com.dralefen.salesman.qwj.ui.sell.DistributionManagerActivity;
import com.dralefen.salesman.qwj.ui.sell.SalesPromotionActivity;
import com.dralefen.salesman.qwj.ui.sell.StockQueryActivity;
import com.dralefen.salesman.views.work.entity.MenuEntity;

public class WorkCodeUtils {
    /**
     * The Intent of the latest launch. Each launcher starts from a fresh one, so no extras of an
     * earlier launch reach the next screen.
     */
    public static Intent intent = new Intent();
    /**
     * Holds the item whose code WorkCode switches on. The MenuEntity constructor sets it, and
     * every WorkCode call reads it, so it must be non-null by then.
     */
    public static MenuEntity menuEntity;
    /**
     * Context used both to build and to start each Intent. Both constructors overwrite it, so it
     * is whichever Context was passed last.
     */
    public static Context context;
    /**
     * Menu item read by MenuCode for its code. For some codes its name and id are also read and
     * passed on as extras.
     */
    public static HomeAllApplicationBean.MenuListBean sMenuListBean;

    /**
     * Writes through this into the static fields, so the new object holds no state of its own. It
     * leaves sMenuListBean untouched, so a value set by an earlier call of the other constructor
     * stays in place.
     */
    public WorkCodeUtils(Context context, MenuEntity menuEntity) {
        this.context = context;
        this.menuEntity = menuEntity;
    }

    /**
     * Same pattern as the other constructor, but it sets sMenuListBean and leaves menuEntity as it
     * was, so both items can be held at once.
     */
    public WorkCodeUtils(Context context, HomeAllApplicationBean.MenuListBean sMenuListBean) {
        this.context = context;
        this.sMenuListBean = sMenuListBean;
    }

    /**
     * Launches the screen for menuEntity's code. Each case either returns after a toast, which
     * skips the launch, or sets a target class and breaks through to startActivity. For example,
     * "reporting_icon_bill" sets CustomListSingleChose with the boolean extra isWork true and
     * starts it, while "reporting_icon_payment" only shows the toast.
     */
    public static void WorkCode() {
        // This is replaced even on the toast paths, so after a toast the field holds an empty
        // Intent.
        intent = new Intent();
        // A null menuEntity or a null code throws NullPointerException here, because a String
        // switch calls hashCode on its value.
        switch (menuEntity.getCode()) {
            //销售明细
            case "reporting_icon_salesdetails":
                // The listed codes that only toast behave exactly like an unknown code in default.
                // To give one of them a screen, replace its return with setClass and break.
                ToastUtils.showShort("敬请期待");
                return;
            //采购明细
            case "reporting_icon_shoppingdetails":
                ToastUtils.showShort("敬请期待");
                return;
            //库存明细
            case "reporting_icon_inventorydetails":
                ToastUtils.showShort("敬请期待");
                return;
            //调拨明细
            case "reporting_icon_allotdetails":
                ToastUtils.showShort("敬请期待");
                return;
            //账户明细
            case "reporting_icon_accountdetails":
                ToastUtils.showShort("敬请期待");
                return;
            //收款明细
            case "reporting_icon_payment":
                ToastUtils.showShort("敬请期待");
                return;
            //客户销售统计
            case "reporting_icon_cusstatistics":
                intent.setClass(context, CustomerSalesStatisticsActivity.class);
                break;
            //客户销售应收
            case "reporting_icon_receivables":
                intent.setClass(context, CustomerSalesReceivablesActivity.class);
                break;
            //客户销售分析
            case "reporting_icon_salesanalysis":
                intent.setClass(context, CustomerSalesAnalyseActivity.class);
                break;
            //业务员销售分析
            case "reporting_icon_salesmananalysisi":
                intent.setClass(context, SalesmanSalesAnalyseActivity.class);
                break;
            //商铺销售收入分析
            case "reporting_icon_storeanalysis":
                intent.setClass(context, ShopSalesIncomeAnalysisActivity.class);
                break;
            //经营指标
            case "reporting_icon_index":
                ToastUtils.showShort("敬请期待");
                return;
            //我的客户
            case "reporting_icon_newcus":
                intent.setClass(context, TenantManageActivity.class);
                break;
            //我的销售单
            case "reporting_icon_salesorder":
                intent.setClass(context, SalesOrderActivity.class);
                break;
            //我的账单
            case "reporting_icon_bill":
                intent.setClass(context, CustomListSingleChose.class);
                // This is the only extra WorkCode sets. The receiving screen finds it under the
                // key isWork as a boolean.
                intent.putExtra("isWork", true);
                break;
            //客户询价
            case "reporting_icon_inquiry":
                intent.setClass(context, MineCustomListActivity.class);
                break;
            //团队日志
            case "reporting_icon_teamlogs":
                intent.setClass(context, TeamLogActivity.class);
                break;
            //门店日志
            case "reporting_icon_mendiandaily":
                intent.setClass(context, StoreDailyActivity.class);
                break;
            // Any code not listed ends here, with a toast and a return and no launch.
            default:
                ToastUtils.showShort("敬请期待");
                return;
        }
        // Only the cases that break reach this point, and each of them has set a target class on
        // the intent.
        context.startActivity(intent);
    }

    /**
     * Launches the screen for sMenuListBean's code. Unlike WorkCode, the unknown-code path breaks
     * instead of returning: it sets intent to null and relies on the check after the switch to
     * skip the launch. Cases either call setClass on the fresh intent or replace it with new
     * Intent(context, cls). Both forms leave a component set; they differ only in which object the
     * field ends up holding.
     */
    public static void MenuCode() {
        // A new Bundle is made on each call, so keys put for one code never carry into a later
        // call.
        Bundle bundle = new Bundle();
        intent = new Intent();
        // Throws NullPointerException before any launch if sMenuListBean or its code is null.
        switch (sMenuListBean.getCode()) {
            //促销推广
            case "sales_icon_promotion":
                // The extra type is a String here and in several other cases, but an int in the
                // purchasing ranking cases, so each screen must read it with the getter that
                // matches what is put for its codes.
                intent = new Intent(context, SalesPromotionActivity.class);
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                break;
            //加盟店订单
            case "sales_icon_order":
                intent = new Intent(context, FranchiseStoreOrderActivity.class);
                break;
            //库存查询
            case "inventory_icon_query":
                intent = new Intent(context, StockQueryActivity.class);
                break;
            //代发货物
            case "distribution_icon":
                intent = new Intent(context, DeliveryActivity.class);
                break;
            //派铺送货
            case "delivery_icon_order":
                intent = new Intent(context, DeliveryUndeliveredActivity.class);
                break;
            //发货计划
            case "icon_delivery_schedule":
                intent = new Intent(context, DeliveryScheduleActivity.class);
                break;
            //订单拣货
            case "icon_picking":
                intent = new Intent(context, SalesPickupActivity.class);
                break;
            //派货申请
            case "icon_phsq":
                intent = new Intent(context, DistributionManagerActivity.class);
                break;
            //代收货品
            case "icon_delivery_send":
                intent = new Intent(context, DeliveryReceiptFinishActivity.class);
                break;
            //客户管理
            case "customer_icon_management":
                // Calls setClass on the Intent made at the start of the method. The effect is the
                // same as the new Intent(context, cls) form used by neighbouring cases.
                intent.setClass(context, TenantManageActivity.class);
                break;
            //应收账款
            case "receivables_icon":
                intent = new Intent(context, AccountsReceivableActivity.class);
                break;
            //添加客户
            case "customer_icon_add":
                intent.setClass(context, NewVersionAddCustomerActivity.class);
                break;
            //预收款登记
            case "advance_icon_payment":
                intent.setClass(context, HistoryCollectMoneyActivity.class);
                bundle.putString("type", "1");
                intent.putExtras(bundle);
                break;
            //云收款记录
            case "icon_cloudrecord":
                intent.setClass(context, CloudCollectRecordActivity.class);
                break;
            //客户调研表
            case "icon_research":
                intent.setClass(context, DMSCustomerSurveyFormActivity.class);
                break;
            //采货订单
            case "purchase_icon":
                intent.setClass(context, PurchaseOrderActivity.class);
                break;
            //推广订单
            case "active_icon_order":
                intent = new Intent(context, SalesPromotionOrderActivity.class);
                break;
            //考勤签到
            case "scancode_icon_sign_in":
                // Unlike default, this returns directly, leaving the fresh Intent from the start
                // of the method in place, and never reaches the null check.
                ToastUtils.showShort("敬请期待");
                return;
            //预收款充值
            case "advance_icon_charge":
                intent = new Intent(context, AdvancePaymentActivity.class);
                break;
            //门店预收款充值
            case "icon_advance_collection":
                intent = new Intent(context, StorePreChargeActivity.class);
                break;
            //积压订单
            case "icon_jiya":
                intent = new Intent(context, BackloggedMallActivity.class);
                break;
            //业绩报表
            case "performance_icon_report":
                intent = new Intent(context, EarningReportActivity.class);
                break;
            //业绩汇总报表
            case "performance_summary_icon_report":
                // Opens the same screen as performance_icon_report. The only difference is the
                // String extra type set to "0"; the other code sends no type extra at all.
                intent = new Intent(context, EarningReportActivity.class);
                intent.putExtra("type", "0");
                break;
                //业务员
            case "icon_salesindi":
                //进药客户
            case "icon_jykh":
                //重点客户
            case "icon_zdkh":
                //重点品牌
            case "icon_zdpp":
                //销售进度
            case "icon_xsjd":
                //库存周转
            case "icon_kczz":
                //进药客户简码
            case "icon_jykhjm":
                //营销公司销售进度
            case "all_company_sales_progress":
                // Every code in this group opens the same web screen with the bean's name as title
                // and its id as id. On the receiving side only that name and id tell these codes
                // apart, so a new code can join by adding a case label.
                intent = new Intent(context, BaseWebActivity.class);
                bundle.putString("title", sMenuListBean.getName());
                bundle.putString("id", sMenuListBean.getId());
                intent.putExtras(bundle);
                break;
            //区域采购排名
            case "regional_procurement_ranking":
                intent = new Intent(context, RegionPurchasingRankingActivity.class);
                break;
            //客户采购排名
            case "customer_procurement_ranking":
                intent.setClass(context, CustomerPurchasingRankingActivity.class);
                // Here type is an int: 0 for customer_procurement_ranking and 1 for
                // store_customer_purchase_ranking, both opening CustomerPurchasingRankingActivity.
                intent.putExtra("type", 0);
                break;
            //店铺客户采购排名
            case "store_customer_purchase_ranking":
                intent.setClass(context, CustomerPurchasingRankingActivity.class);
                intent.putExtra("type", 1);
                break;
            //盘点汇总
            case "icon_stocksum":
                intent.setClass(context, StockSummaryActivity.class);
                break;
            //销售汇总
            case "icon_salessum":
                intent.setClass(context, SalesSummaryActivity.class);
                break;
            //退货申请
            case "icon_thsq":
                intent.setClass(context, ReturnApplyManagerActivity.class);
                break;
            //退货申请审核
            case "icon_thsqsp":
                intent.setClass(context, ReturnApplyExamineManagerActivity.class);
                break;
            //日清下班
            case "icon_rjxb":
                intent.setClass(context, DailyOffDutyActivity.class);
                break;
            //销后理赔（有票）
            case "icon_salepiao":
                intent = new Intent(context, ClaimSalesAfterReceiptActivity.class);
                // Both claim codes open ClaimSalesAfterReceiptActivity. The boolean extra receipt
                // is true here and false for icon_sale.
                bundle.putBoolean("receipt", true);
                intent.putExtras(bundle);
                break;
            //销后理赔（无票）
            case "icon_sale":
                intent = new Intent(context, ClaimSalesAfterReceiptActivity.class);
                bundle.putBoolean("receipt", false);
                intent.putExtras(bundle);
                break;
            //门店待审
            case "icon_reviewstore":
                intent = new Intent(context, ClaimApplyListActivity.class);
                // The String extra status is "1" for icon_reviewstore and "2" for icon_reviewzong,
                // both on the same list screen.
                bundle.putString("status", "1");
                intent.putExtras(bundle);
                break;
            //总部待审
            case "icon_reviewzong":
                intent = new Intent(context, ClaimApplyListActivity.class);
                bundle.putString("status", "2");
                intent.putExtras(bundle);
                break;
            //理赔单查询
            case "icon_claimquery":
                intent = new Intent(context, ClaimQueryActivity.class);
                break;
            //待检
            case "icon_daijian":
                intent = new Intent(context, CheckIncomeActivity.class);
                // The String extra action is "1" for icon_daijian and "2" for icon_zaicang, both
                // on the same check screen.
                bundle.putString("action", "1");
                intent.putExtras(bundle);
                break;
            //在仓
            case "icon_zaicang":
                intent = new Intent(context, CheckIncomeActivity.class);
                bundle.putString("action", "2");
                intent.putExtras(bundle);
                break;
            //分公司销售进度
            case "icon_schedule":
                intent.setClass(context, BranchCompanySalesProgressActivity.class);
                break;
            //目标达成
            case "icon_target_achieved":
                intent.setClass(context, TargetsMetActivity.class);
                break;
            //日程
            case "icon_scheduledaily":
                intent = new Intent(context, ScheduleListActivity.class);
                break;
            //业务日报
            case "icon_saledaily":
                intent.setClass(context, DailyListActivity.class);
                break;
            //日志回顾
            case "icon_dailyreview":
                intent = new Intent(context, DailyReviewActivity.class);
                break;
            //派车核对
            case "icon_paiche":
                intent = new Intent(context, DispatchCheckActivity.class);
                break;
            //日报
            case "icon_ribao":
                //月报
            case "icon_yuebao":
                //巡店
            case "icon_xundian":
                //工作日志
            case "icon_worklog":
                // These four codes share one form screen, which receives the raw code and the
                // bean's name. Adding another code to this group needs only a new case label.
                intent = new Intent(context, OperateFormActivity.class);
                bundle.putString("code", sMenuListBean.getCode());
                bundle.putString("title", sMenuListBean.getName());
                intent.putExtras(bundle);
                break;
            //应收回款
            case "icon_huik":
                intent = new Intent(context, CallBackManageActivity.class);
                break;
            //其他借据管理
            case "icon_qtjjgl":
                intent = new Intent(context, IouTransferManagerActivity.class);
                break;
            //其他借据审核
            case "icon_qtjjsh":
                intent = new Intent(context, IouTransferManagerActivity.class);
                // icon_qtjjsh differs from icon_qtjjgl only by the String extra type set to
                // "verify"; icon_qtjjgl sends no extras.
                bundle.putString("type", "verify");
                intent.putExtras(bundle);
                break;
            //扫描物流码
            case "icon_jians":
            case "icon_wlck":
            case "icon_wlfy":
                // The three codes share the scan screen, which tells them apart only by the code
                // extra holding the raw code string.
                intent = new Intent(context, ScanLogisticsCodeActivity.class);
                bundle.putString("code", sMenuListBean.getCode());
                intent.putExtras(bundle);
                break;
            // The cases from here to default carry no extras; each opens its screen with a bare
            // Intent.
            case "icon_hebing":
                intent = new Intent(context, LogisticsMergeActivity.class);
                break;
            case "icon_orderedu":
                intent = new Intent(context, OrderCreditQuotaActivity.class);
                break;
            case "icon_eduup":
                intent = new Intent(context, CustomerCreditQuotaActivity.class);
                break;
            case "icon_xiaoshoukaipiao":
                intent = new Intent(context, SalesBillManagerActivity.class);
                break;
            default:
                // Null is the marker that makes the check below skip startActivity. The toast
                // still shows, because it comes after this assignment but before that check.
                intent = null;
                ToastUtils.showShort("敬请期待");
                break;
        }
        // The intent is null only after the default case. Every other case that breaks has set a
        // component, so it is launched here.
        if (intent != null) {
            context.startActivity(intent);
        } else {
            // The public field is left holding an empty Intent rather than null.
            intent = new Intent();
        }
    }
}
