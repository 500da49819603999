/*
 * Builds one promotion purchase order, new or edited: it loads the promotion's goods groups and
 * rule tiers plus two warehouse lists, lets the user change part counts and gifts, works out which
 * tier is reached, and sends the order. initData starts three presenter requests, and their
 * results come back through loadData under the keys "goods", "general" and "shop". Every change to
 * a goods count, whether from the adapter, the amount dialog or an RxBus notice, runs judgement(),
 * which recomputes totals, checks group multiples, picks the reached tier into
 * salesPromotionRulesObject and redraws the totals. save() validates that shared state and sends
 * it as an add when orderId is empty and as an edit otherwise.
 */
package com.dralefen.salesman.qwj.ui.sell;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.dralefen.salesman.R;
import com.dralefen.salesman.bean.MallCarOrderWarehouseBean;
import com.dralefen.salesman.bean.sell.SalesPromotionDetailObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGiftObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupObject;
import com.dralefen.salesman.bean.sell.SalesPromotionGoodsGroupSubObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesItemObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesObject;
import com.dralefen.salesman.bean.sell.SalesPromotionRulesSubObject;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionBuyAdapter;
import com.dralefen.salesman.qwj.adapter.sell.SalesPromotionGiftAdapter;
import com.dralefen.salesman.qwj.base.BaseMvpActivity;
import com.dralefen.salesman.qwj.base.ILoadView;
import com.dralefen.salesman.qwj.dialog.AmountDialog;
import com.dralefen.salesman.qwj.presenter.SellPresenter;
import com.dralefen.salesman.qwj.rx.Notice;
import com.dralefen.salesman.qwj.rx.NoticeCode;
import com.dralefen.salesman.utils.ShareUtils;
import com.dralefen.salesman.views.MyBottomPopup;
import com.dralefen.salesman.views.MyTitleBar;
import com.dralefen.salesman.views.work.widget.CustomExpandableListView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static com.dralefen.salesman.qwj.utils.CommonUtils.getNumber;
import static com.dralefen.salesman.qwj.utils.CommonUtils.listToString;

/**
 * Works in two modes chosen by the detail's is_same flag. With "1", only the first group is used
 * and each selected part is matched to a tier on its own, with sameRulesMap recording the result.
 * Otherwise all groups must reach the same whole multiple, and one tier, held in
 * salesPromotionRulesObject, applies to the whole order.
 */
public class SalesPromotionBuyActivity extends BaseMvpActivity<SellPresenter> implements ILoadView {

    @BindView(R.id.view_title)
    MyTitleBar titleView;
    @BindView(R.id.list_goods)
    CustomExpandableListView goodsList;
    @BindView(R.id.txt_group_count)
    TextView groupCountTxt;
    @BindView(R.id.layout_gift)
    LinearLayout giftLayout;
    @BindView(R.id.txt_gift_type)
    TextView giftTypeTxt;
    @BindView(R.id.txt_gift_content)
    TextView giftContentTxt;
    @BindView(R.id.layout_choose)
    LinearLayout chooseLayout;
    @BindView(R.id.txt_gift_choose)
    TextView giftChooseTxt;
    @BindView(R.id.list_gift)
    RecyclerView giftList;
    @BindView(R.id.txt_total)
    TextView totalTxt;
    @BindView(R.id.txt_post_warehouse)
    TextView postWarehouseTxt;
    @BindView(R.id.txt_take_warehouse)
    TextView takeWarehouseTxt;
    @BindView(R.id.txt_address)
    EditText addressTxt;
    @BindView(R.id.txt_recriver)
    EditText recriverTxt;
    @BindView(R.id.txt_tel)
    EditText telTxt;
    @BindView(R.id.view_normal)
    RadioButton normalView;
    @BindView(R.id.view_urgent)
    RadioButton urgentView;
    @BindView(R.id.view_veryurgent)
    RadioButton veryurgentView;
    @BindView(R.id.layout_urgent)
    RadioGroup urgentLayout;
    @BindView(R.id.txt_remarks)
    EditText remarksTxt;
    @BindView(R.id.txt_number)
    TextView numberTxt;
    @BindView(R.id.txt_divide_list)
    TextView divideListTxt;
    /**
     * Promotion id from the extras. It is sent as "id" in the goods request and as
     * parts_promotion_id on save.
     */
    private String id;
    /**
     * Set to "0" by the save button and to "1" by the submit button just before save(). It picks
     * the toast shown when the "add" result arrives.
     */
    private String subMark;
    //紧急程度（1普通，2紧急，3特急）
    private String urgent = "1";
    private SalesPromotionGiftAdapter giftAdapter = new SalesPromotionGiftAdapter();
    /**
     * Gifts currently chosen. Several handlers point this field at giftAdapter.getData(), so the
     * field and the adapter usually hold the same list, and clearing one empties the other.
     */
    private ArrayList<SalesPromotionGoodObject> giftObjects= new ArrayList<>();
    private SalesPromotionBuyAdapter goodsAdapter = new SalesPromotionBuyAdapter();
    /**
     * Goods groups with their selected parts. It is replaced on load, by the add-goods RxBus
     * notice, and by the adapter's data in save().
     */
    private ArrayList<SalesPromotionGoodsGroupObject> goodsObjects;
    /**
     * Sum of original price × count over every selected part of every group, rebuilt by total().
     */
    private double totalAmount;
    /**
     * Total that is shown and sent. It equals totalAmount unless a discount tier scales it.
     */
    private double discountTotalAmount;
    /**
     * Rule tiers from the detail. getCurrentPos treats the first entry as the lowest threshold and
     * the last as the highest, so the tiers must be in ascending order of number.
     */
    private ArrayList<SalesPromotionRulesObject> promotionRules;
    /**
     * Tier reached for the whole order, or null when none is reached. The gift chooser, the
     * edit-mode gift rebuild and save() all read it.
     */
    private SalesPromotionRulesObject salesPromotionRulesObject;
    private int totalCount;
    private SalesPromotionDetailObject detailObject;
    /**
     * Base give_num_one and give_num_two of the last tier, read once on load. The echelon methods
     * overwrite those values on the rule object with multiplied ones, so the per-step base has to
     * be kept here.
     */
    private int ruleOne;
    private int ruleTwo;
    /**
     * Key of the tier that the current gift choice belongs to. clearGift empties the gifts only
     * when this key changes.
     */
    private String lastRulesId="-1";
    /**
     * Warehouse beans and their names are filled in the same order, so a popup position indexes
     * the bean list directly.
     */
    private ArrayList<MallCarOrderWarehouseBean> postObjects=new ArrayList<>();
    private ArrayList<String> postWarehouses = new ArrayList<>();
    private ArrayList<String> takeWarehouses = new ArrayList<>();
    private ArrayList<MallCarOrderWarehouseBean> takeObjects= new ArrayList<>();
    /**
     * Non-empty when an existing order is edited. Saved values are then loaded into the form,
     * warehouse defaults are not applied, and save() calls the edit request.
     */
    private String orderId;
    private String postWarehouseId;
    private String takeWarehouseId;
    private String receiverId="";
    /**
     * Same-goods mode only: maps parts_id to the tier reached by that part. save() requires one
     * entry per selected part.
     */
    private Map sameRulesMap = new HashMap();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The content view is set before super.onCreate, so it already exists when the base
        // class's own setup runs.
        setContentView(R.layout.activity_sales_promotion_buy);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Both extras are optional. A missing orderId stays null, which StringUtils.isEmpty treats
        // as empty, so the screen acts as a new order.
        if (extras.containsKey("id")) id = extras.getString("id");
        if (extras.containsKey("orderId")) orderId = extras.getString("orderId");
    }

    @Override
    protected void initData() {
        giftList.setLayoutManager(new LinearLayoutManager(this));
        giftList.setAdapter(giftAdapter);
        // A null indicator removes the default expand arrow from group rows.
        goodsList.setGroupIndicator(null);
        goodsList.setAdapter(goodsAdapter);
        Map map = new HashMap<>();
        map.put("id",id);
        // An empty order_id asks for a fresh promotion instead of a saved order.
        map.put("order_id", StringUtils.isEmpty(orderId)?"":orderId);
        // The three replies arrive in loadData under "goods", "general" and "shop". The warehouse
        // replies fill the pickers, and the goods reply starts the first judgement.
        mvpPresenter.salesPromotionGoods(map);
        mvpPresenter.sendGoodsWarehouse();
        mvpPresenter.salesPromotionStorehouse();
    }

    @Override
    protected SellPresenter createPresenter() {
        return new SellPresenter(this, this);
    }

    @Override
    public void loadData(Object data, String type) {
        switch (type){
            case "goods":
                detailObject= (SalesPromotionDetailObject) data;
                goodsObjects=detailObject.getPromotion_parts_group();
                promotionRules = detailObject.getPromotion_rules();
                // ruleOne and ruleTwo must be read before loadGoodsData, because judgement's
                // echelon paths use them. With no tiers they keep 0.
                if (promotionRules.size()>0){
                    ruleOne = Integer.parseInt(getNumber(promotionRules.get(promotionRules.size()-1).getGive_num_one()));
                    ruleTwo = Integer.parseInt(getNumber(promotionRules.get(promotionRules.size()-1).getGive_num_two()));
                }
                loadHeaderGroupCount();
                // Outside same-goods mode, the headline and the gift-choose button come from the
                // first tier. The content text is then usually overwritten by judgement.
                if (!detailObject.getIs_same().equals("1"))
                loadSalesType(detailObject.getPromotion_rules().get(0));
                loadGoodsData();
                // When editing, loadGoodsData has already run judgement, so
                // salesPromotionRulesObject holds the reached tier. The saved gift choice is
                // rebuilt from that tier only in group mode with a gift reward.
                if (!StringUtils.isEmpty(orderId)){
                    if (detailObject.getIs_same().equals("2")&(salesPromotionRulesObject!=null)&detailObject.getPromotion_rules_two().equals("2")){
                        loadGiftData();
                        giftAdapter.setType(detailObject.getIs_same());
                        giftAdapter.setNewData(giftObjects);
                    }
                    loadBillData();
                }
                break;
            case "general":
                loadWareHouse( data,type);
                break;
            case "shop":
                loadWareHouse( data,type);
                break;
            // Reply to both add and edit. subMark tells a draft save from a submission, and the
            // screen closes either way.
            case "add":
                if (subMark.equals("0")){
                    ToastUtils.showShort("暂存成功");
                }else {
                    ToastUtils.showShort("提交成功");
                }
                finish();
                break;
        }
    }

    private void loadBillData() {
        String emergency_status = detailObject.getEmergency_status();
        // "1" checks normal, "2" checks urgent, and any other value checks very urgent. Once
        // setListener's group listener is registered, checking a button also updates urgent.
        if (emergency_status.equals("1")){
            normalView.setChecked(true);
        }else if (emergency_status.equals("2")){
            urgentView.setChecked(true);
        }else {
            veryurgentView.setChecked(true);
        }
        postWarehouseTxt.setText(detailObject.getSend_warehouse_name());
        postWarehouseId = detailObject.getSend_warehouse_id();
        takeWarehouseTxt.setText(detailObject.getWarehouse_name());
        takeWarehouseId = detailObject.getWarehouse_id();
        addressTxt.setText(detailObject.getConsignee_address());
        recriverTxt.setText(detailObject.getConsignee_name());
        telTxt.setText(detailObject.getConsignee_mobile());
        remarksTxt.setText(detailObject.getRemark());
    }

    private void loadWareHouse(Object data, String type) {
        // A null or empty list changes nothing, so the pickers stay empty.
        ArrayList<MallCarOrderWarehouseBean> warehouseBeans = (ArrayList<MallCarOrderWarehouseBean>) data;
        if (warehouseBeans!=null&&warehouseBeans.size()!=0){
            // "general" carries sending warehouses. Any other type, here "shop", carries receiving
            // warehouses.
            if (type.equals("general")){
                postObjects=warehouseBeans;
                // The first entry is the default only for a new order. When editing, loadBillData
                // has already set the saved warehouse.
                if (StringUtils.isEmpty(orderId)){
                    postWarehouseTxt.setText(warehouseBeans.get(0).getName());
                    postWarehouseId = warehouseBeans.get(0).getId();
                }
            }else {
                takeObjects=warehouseBeans;
                MallCarOrderWarehouseBean warehouseBean = takeObjects.get(0);
                if (StringUtils.isEmpty(orderId)){
                    takeWarehouseTxt.setText(warehouseBean.getName());
                    takeWarehouseId = warehouseBean.getId();
                    // Choosing a receiving warehouse also fills the consignee address, name and
                    // phone from that warehouse's contact.
                    addressTxt.setText(warehouseBean.getAddress());
                    recriverTxt.setText(warehouseBean.getContact_name());
                    telTxt.setText(warehouseBean.getContact_mobile());
                }
            }
            // Names are appended in bean order so that showWarehouseDialog can map a popup
            // position back to its bean.
            for (MallCarOrderWarehouseBean bean : warehouseBeans) {
                if (type.equals("general")) {
                    postWarehouses.add(bean.getName());
                } else {
                    takeWarehouses.add(bean.getName());
                }
            }
        }
    }

    /**
     * Edit mode: rebuilds the gift list from the saved selection stored on the reached tier.
     * One-way gifts get type "1", three-way gifts "3" and two-way gifts "2", in that order.
     */
    private void loadGiftData() {
        giftObjects.clear();
        SalesPromotionRulesItemObject itemObject = salesPromotionRulesObject.getPartsIdArr();
        // These locals shadow the fields and hold the reached tier's give numbers, which may
        // already be multiplied by an echelon step.
        int ruleOne = Integer.parseInt(getNumber(salesPromotionRulesObject.getGive_num_one()));
        int ruleTwo = Integer.parseInt(getNumber(salesPromotionRulesObject.getGive_num_two()));
        ArrayList<SalesPromotionGiftObject> objects = itemObject.getSelect_one_way();
        if (objects.size()>0){
            for (SalesPromotionGiftObject giftObject : objects) {
                int parts_count = Integer.parseInt(getNumber(giftObject.getGroupInfo().getParts_count()));
                ArrayList<SalesPromotionGoodObject> goodObjects = giftObject.getGiftList();
                if (goodObjects.size()>0){
                    for (SalesPromotionGoodObject goodObject : goodObjects) {
                        goodObject.setType("1");
                        // Each one-way gift is capped per group at give_num_one × that group's
                        // parts_count, for example 2 × 3 = 6. The group id lets the count checks
                        // add up gifts of one group only.
                        goodObject.setMaxCount( ruleOne * parts_count + "");
                        goodObject.setGroupId(giftObject.getGroupInfo().getId());
                        giftObjects.add(goodObject);
                    }
                }
            }
        }
        ArrayList<SalesPromotionGoodObject> threeWayGoods = itemObject.getSelect_three_way();
        if (threeWayGoods.size()>0){
            for (SalesPromotionGoodObject goodObject : threeWayGoods) {
                goodObject.setType("3");
                // Two-way and three-way gifts share the cap give_num_two, which is enforced across
                // all gifts of the same type.
                goodObject.setMaxCount( ruleTwo  + "");
                giftObjects.add(goodObject);
            }
        }
        ArrayList<SalesPromotionGoodObject> twoWayGoods = itemObject.getSelect_two_way();
        if (twoWayGoods.size()>0){
            for (SalesPromotionGoodObject goodObject : twoWayGoods) {
                goodObject.setType("2");
                goodObject.setMaxCount(  ruleTwo + "");
                giftObjects.add(goodObject);
            }
        }
    }

    /**
     * Central recompute after any goods change: totals first, then the mode-specific tier match,
     * then the displayed totals.
     */
    private void judgement() {
        // total() also resets discountTotalAmount, so every discount must be applied again by the
        // steps below.
        total();
        boolean isSame= detailObject.getIs_same().equals("1");
        if (isSame){
            chooseLayout.setVisibility(View.GONE);
            sameGoods();
        }else {
            chooseLayout.setVisibility(View.VISIBLE);
            // isCountSet writes each group's multiple and remainder, and isFillMuiltipe and
            // isRemainder read them, so it must run first.
            if (isCountSet()){
                // Going over the count limit stops here with a toast. The earlier tier state
                // stays, and loadTotal and the adapter refresh are skipped.
                if (isCountLimit())return;
                // Both checks are evaluated: every group must reach the same multiple and none may
                // be short of a whole multiple.
                if (isFillMuiltipe()&isRemainder()){
                    salesRules();
                }else {
                    giftContentTxt.setText("每组商品不满足相同的倍数");
                    salesPromotionRulesObject=null;
                    // Only gift rewards hold a gift choice, so "-1" clears it when the groups stop
                    // matching.
                    if (detailObject.getPromotion_rules_two().equals("2"))
                    clearGift("-1");
                }
            }else {
                // Some group is below one set: the first tier's prompt comes back and no tier
                // applies.
                loadSalesType(detailObject.getPromotion_rules().get(0));
                salesPromotionRulesObject=null;
                if (detailObject.getPromotion_rules_two().equals("2"))
                  clearGift("-1");
            }
            goodsAdapter.notifyDataSetChanged();}
        loadTotal();
    }

    /**
     * Same-goods mode uses only the first group. Each selected part is matched to a tier by its
     * own multiple, and changeGift then rebuilds the gift list.
     */
    private void sameGoods() {
        ArrayList<SalesPromotionGoodObject> goodObjects=goodsObjects.get(0).getSelectPartsList();
        int parts_count = Integer.parseInt(getNumber(goodsObjects.get(0).getParts_count()));
        if (goodObjects.size()>0){
            for (SalesPromotionGoodObject goodObject : goodObjects) {
                // Integer division gives whole sets, for example 7 with parts_count 3 gives 2.
                int count = Integer.parseInt(getNumber(goodObject.getSales_count()))/parts_count;
                SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
                // Whether the rule repeats in steps is read from the last tier only.
                if(rulesObject.getIs_echelon().equals("1")){
                    sameGroupGiveEchelon(count, rulesObject,goodObject);
                }else {
                    sameGroupPresents(count,goodObject);
                }
                discountTotalAmount=totalAmount;
            }
        }
        changeGift();
    }

    /**
     * Fixed tiers for one part in same-goods mode. It writes the part's description and sameCount,
     * the number of gift units of the same part, and records the tier in sameRulesMap.
     */
    private void sameGroupPresents(int count,SalesPromotionGoodObject goodObject) {
        int pos = getCurrentPos(count);
        int parts_count = Integer.parseInt(getNumber(goodsObjects.get(0).getParts_count()));
        if (pos==-1){
            SalesPromotionRulesObject rulesObject = promotionRules.get(0);
            int number = Integer.parseInt(getNumber(rulesObject.getNumber()));
            goodObject.setDes("再买"+(number-count)+"倍，就可以获得同品"+rulesObject.getGive_num_one()+"组");
            goodObject.setSameCount("0");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=null;
            // Passing null removes the part's entry, so save() will reject the order until this
            // part reaches a tier.
            rules(goodObject,salesPromotionRulesObject);
        }else if (pos==-2){
            SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
            int number = Integer.parseInt(getNumber(rulesObject.getNumber()));
            int give_num_one = Integer.parseInt(getNumber(rulesObject.getGive_num_one()));
            salesPromotionRulesObject=rulesObject;
            goodObject.setDes("已满"+salesPromotionRulesObject.getNumber()+"倍可选同品"+give_num_one+"组");
            // Gift units are give_num_one groups × parts_count, for example 2 × 3 = 6.
            goodObject.setSameCount(give_num_one*parts_count+"");
            rules(goodObject,salesPromotionRulesObject);
        }else {
            // pos is the highest tier reached and pos + 1 the next one. The gap shown is the next
            // threshold minus this part's count.
            SalesPromotionRulesObject former = promotionRules.get(pos);
            SalesPromotionRulesObject next = promotionRules.get(pos+1);
            salesPromotionRulesObject=former;
            int formerNum=Integer.parseInt(getNumber(former.getNumber()));
            int give_num_one = Integer.parseInt(getNumber(former.getGive_num_one()));
            int nextNum = Integer.parseInt(getNumber(next.getNumber()));

            goodObject.setDes("已满"+salesPromotionRulesObject.getNumber()+"倍可选同品"+salesPromotionRulesObject.getGive_num_one()+"组，再买"+(nextNum-count)+"倍，就可以获得同品"+next.getGive_num_one()+"组");
            goodObject.setSameCount(give_num_one*parts_count+"");
            rules(goodObject,salesPromotionRulesObject);
        }
    }


    /**
     * Rebuilds gifts in same-goods mode from parts whose sameCount is above zero. These are the
     * same objects as the goods entries, so setting type "4" changes the goods part too.
     */
    private void changeGift() {
        giftObjects.clear();
        ArrayList<SalesPromotionGoodObject> goodObjects = goodsObjects.get(0).getSelectPartsList();
        if (goodObjects.size()>0){
            for (int i = 0; i < goodObjects.size(); i++) {
                SalesPromotionGoodObject goodObject = goodObjects.get(i);
                if (Integer.parseInt(getNumber(goodObject.getSameCount()))>0){
                    goodObject.setType("4");
                    giftObjects.add(goodObject);
                }
            }
        }
        // The divider is shown only when at least one gift exists.
        if (giftObjects.size()==0){
            divideListTxt.setVisibility(View.GONE);
        }else {
            divideListTxt.setVisibility(View.VISIBLE);
        }
        giftAdapter.setNewData(giftObjects);
    }

    /**
     * Repeating step for one part. Its multiple is divided by the step size, and the base gift
     * amount is multiplied by the result.
     */
    private void sameGroupGiveEchelon(int count, SalesPromotionRulesObject rulesObject,SalesPromotionGoodObject goodObject) {
        int parts_count = Integer.parseInt(getNumber(goodsObjects.get(0).getParts_count()));
        int orignalNumOne = Integer.parseInt(getNumber(rulesObject.getNumber()));
        int ruleNumOne=ruleOne;
        int ruleNumTwo=ruleTwo;
        if (count>=orignalNumOne){
            // For example, step 2 and count 5 give times 2, so ruleOne × 2 groups are offered and
            // (3 × 2) − 5 = 1 more set reaches the next step.
            int times = count / orignalNumOne;
            salesPromotionRulesObject=rulesObject;
            // This overwrites the shared last-tier object, which is why the base amounts come from
            // ruleOne and ruleTwo and not from the rule.
            salesPromotionRulesObject.setGive_num_one(ruleNumOne * times+"");
            salesPromotionRulesObject.setGive_num_two(ruleNumTwo * times+"");
            goodObject.setDes("已满"+times*orignalNumOne+"倍可选同品"+salesPromotionRulesObject.getGive_num_one()+"组再买"+((times+1)*orignalNumOne-count)+"倍，就可以获得同品"+ruleNumOne*(times+1)+"组");
            goodObject.setSameCount(ruleNumOne * times*parts_count+"");
            rules(goodObject,salesPromotionRulesObject);
        }else {
            // Below the first step, the part falls back to the fixed-tier logic.
            sameGroupPresents(count,goodObject);
        }
    }

    /**
     * Records the tier for a part in sameRulesMap, or drops the part's entry when the tier is
     * null. The give id written on the part is the tier id, or "" when there is none.
     */
    public void rules(SalesPromotionGoodObject goodObject, SalesPromotionRulesObject salesPromotionRulesObject) {
            if (salesPromotionRulesObject==null){
                goodObject.setParts_promotion_rules_give_id("");
            }else {
                goodObject.setParts_promotion_rules_give_id(salesPromotionRulesObject.getId());
            }
            // Any existing entry for this part is removed first, so that a null tier leaves no
            // stale entry behind.
            if (sameRulesMap.size()>0){
                Iterator iterator = sameRulesMap.entrySet().iterator();
                while (iterator.hasNext()){
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    if (key.equals(goodObject.getParts_id()))
                        iterator.remove();
                }

            }
            if (salesPromotionRulesObject!=null)
              sameRulesMap.put(goodObject.getParts_id(), salesPromotionRulesObject);
    }

    /**
     * True when every selected part of the first group has at least parts_count units. An empty
     * list gives true.
     */
    private boolean isSameCountSet() {
        ArrayList<SalesPromotionGoodObject> goodObjects = goodsObjects.get(0).getSelectPartsList();
        boolean isSet = true;
        int parts_count = Integer.parseInt(getNumber(goodsObjects.get(0).getParts_count()));
        if (goodObjects.size() > 0) {
            for (SalesPromotionGoodObject goodsObject : goodObjects) {
                int counts = Integer.parseInt(getNumber(goodsObject.getSales_count()));
                if ( parts_count> counts) {
                    isSet = false;
                    break;
                }
            }

        }
        return isSet;
    }

    /**
     * Applies only when is_money is "2", and checks totalCount against maximum. A count equal to
     * the maximum passes.
     */
    private boolean isCountLimit() {
        if (detailObject.getIs_money().equals("2")){
            int maximum = Integer.parseInt(getNumber(detailObject.getMaximum()));
            if (totalCount> Integer.parseInt(getNumber(detailObject.getMaximum()))){
                ToastUtils.showShort("不能超过最大采购采购数量"+maximum+"件");
                return true;
            }
        }
        return false;
    }

    /**
     * Same-goods check for save(): every part's count must be a non-zero whole multiple of
     * parts_count. With 3, a count of 6 passes while 7 and 0 fail. An empty list passes.
     */
    private boolean isSameMuiltipe() {
        ArrayList<SalesPromotionGoodObject> goodObjects = goodsObjects.get(0).getSelectPartsList();
        boolean isRemainder=true;
        int parts_count = Integer.parseInt(getNumber(goodsObjects.get(0).getParts_count()));
        if (goodObjects.size()>0){
            for (int i = 0; i < goodObjects.size(); i++) {
                int count=Integer.parseInt(getNumber(goodsObjects.get(0).getSelectPartsList().get(i).getSales_count()));
                int remainder = count % parts_count;
                int muiltipe = count / parts_count;
                if (remainder != 0||muiltipe==0) {
                    isRemainder = false;
                    break;
                }
            }
        }
        return isRemainder;
    }

    /**
     * True when all groups hold the same multiple. It compares neighbouring groups, reads the
     * values written by isCountSet, and returns true for zero or one group.
     */
    private boolean isFillMuiltipe() {
        boolean isSet=true;
        if (goodsObjects.size()>1){
            for (int i = 0; i < goodsObjects.size() - 1; i++) {
                if (goodsObjects.get(i).getMultiple() != goodsObjects.get(i+1).getMultiple()){
                    isSet=false;
                    break;
                }
            }
        }
        return isSet;
    }
    /**
     * True when no group is short of a whole multiple. Every group is checked, a single group
     * included.
     */
    private boolean isRemainder() {
        // Here a remainder is the shortfall to the next whole multiple that isCountSet stored, so
        // zero means an exact fit.
        boolean isRemainder=true;
        if (goodsObjects.size()>0){
            for (int i = 0; i < goodsObjects.size(); i++) {
                if (goodsObjects.get(i).getRemainder() != 0){
                    isRemainder=false;
                    break;
                }
            }
        }
        return isRemainder;
    }

    /**
     * For each group, adds up the selected counts and stores the multiple and the shortfall. It
     * returns true only when every group has at least parts_count units in total.
     */
    private boolean isCountSet() {
        boolean isSet = true;
        for (SalesPromotionGoodsGroupObject object : goodsObjects) {
            int parts_count = Integer.parseInt(getNumber(object.getParts_count()));
            ArrayList<SalesPromotionGoodObject> goodObjects = object.getSelectPartsList();
            int totalCount=0;
            if (goodObjects.size() > 0) {
                for (SalesPromotionGoodObject goodsObject : goodObjects) {
                    totalCount += Integer.parseInt(getNumber(goodsObject.getSales_count()));
                }
                int multiple = totalCount / parts_count ;
                // The remainder is stored as the amount still missing, for example total 7 with
                // parts_count 3 gives multiple 2 and shortfall 3 − 1 = 2.
                int remainder = totalCount%parts_count;
                object.setMultiple(multiple);
                object.setRemainder(remainder==0?0:(parts_count-remainder));
            }else {
                object.setMultiple(0);
                object.setRemainder(0);
            }
            // Once false, the result stays false, but the loop goes on so that every group still
            // gets its multiple and remainder.
            if (isSet) {
                isSet = totalCount >= parts_count;
            }
        }
        return isSet;
    }

    /**
     * Adds original price × count and the counts across all groups. Counts and prices go through
     * getNumber before parsing.
     */
    private void total() {
        totalAmount=0;
        totalCount=0;
        for (SalesPromotionGoodsGroupObject object : goodsObjects) {
            ArrayList<SalesPromotionGoodObject> goodObjects = object.getSelectPartsList();
            if (goodObjects.size()>0){
                for (SalesPromotionGoodObject goodsObject : goodObjects) {
                    Double price=Double.parseDouble(getNumber(goodsObject.getSales_price_original()));
                    totalAmount=totalAmount+price*Integer.parseInt(getNumber(goodsObject.getSales_count()));
                    totalCount=totalCount+Integer.parseInt(getNumber(goodsObject.getSales_count()));
                }
            }
        }
        discountTotalAmount=totalAmount;
    }

    /**
     * Builds the rule hint from group numbers 1..n and each group's parts_count, joined with
     * listToString.
     */
    public void loadHeaderGroupCount() {
        ArrayList<String> packageNumber = new ArrayList<>();
        ArrayList<String> packageCount = new ArrayList<>();
        for (int i = 0; i < goodsObjects.size(); i++) {
            packageNumber.add(i+1+"");
            packageCount.add(getNumber(goodsObjects.get(i).getParts_count()));
        }
        if (detailObject.getIs_same().equals("1")){
            groupCountTxt.setText("每条商品总数需为"+listToString(packageCount)+"的整数倍");
        }else {
            groupCountTxt.setText("组"+listToString(packageNumber)+"内商品总数需分别为"+listToString(packageCount)+"的整数倍，且每组需满足相同的倍数");
        }
    }

    /**
     * Sets the headline from the threshold kind and the reward kind. The gap shown is the tier's
     * full threshold, as if nothing were bought yet. The gift-choose button is visible only for
     * gift rewards, and a pair matching no branch leaves the views unchanged.
     */
    private void loadSalesType(SalesPromotionRulesObject salesPromotionRulesObject) {
        String is_money = detailObject.getPromotion_rules_one();
        String is_reward = detailObject.getPromotion_rules_two();
        String number = getNumber(salesPromotionRulesObject.getNumber());
        String discount_rate = salesPromotionRulesObject.getDiscount_rate();
        if ((is_money.equals("1")&is_reward.equals("1"))){
            giftChooseTxt.setVisibility(View.GONE);
            giftTypeTxt.setText("满组打折");
            giftContentTxt.setText("加油哦，还差"+number+"倍，就可以享受"+discount_rate+"折优惠");
        }else if ((is_money.equals("2")&is_reward.equals("1"))){
            giftChooseTxt.setVisibility(View.GONE);
            giftTypeTxt.setText("满额打折");
            giftContentTxt.setText("加油哦，还差"+number+"元，就可以享受"+discount_rate+"折优惠");
        }else if ((is_money.equals("1")&is_reward.equals("2"))){
            giftChooseTxt.setVisibility(View.VISIBLE);
            giftTypeTxt.setText("满组赠送");
            giftContentTxt.setText("加油哦，还差"+number+"倍，就可以获得赠品");
        }else if ((is_money.equals("2")&is_reward.equals("2"))){
            giftChooseTxt.setVisibility(View.VISIBLE);
            giftTypeTxt.setText("满额赠送");
            giftContentTxt.setText("加油哦，还差"+number+"元，就可以获得赠品");
        }else if ((is_money.equals("1")&is_reward.equals("3"))){
            giftChooseTxt.setVisibility(View.GONE);
            giftTypeTxt.setText("满组特价");
            giftContentTxt.setText("加油哦，还差"+number+"倍，就可以享受特价促销");
        }else if ((is_money.equals("2")&is_reward.equals("3"))){
            giftChooseTxt.setVisibility(View.GONE);
            giftTypeTxt.setText("满额特价");
            giftContentTxt.setText("加油哦，还差"+number+"元，就可以享受特价促销");
        }
    }

    /**
     * Binds the groups, runs judgement and then expands every group so all parts show. It runs on
     * load and after the add-goods notice.
     */
    private void loadGoodsData() {
        goodsAdapter.setData(goodsObjects,detailObject.getIs_same());
        goodsAdapter.notifyDataSetChanged();
        judgement();
        for (int i = 0; i < goodsAdapter.getGroupCount(); i++) {
            goodsList.expandGroup(i);
        }
    }

    @Override
    protected void setListener() {
        titleView.setLeftLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        urgentLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked button to the urgency code that save() sends.
                switch (checkedId){
                    case R.id.view_normal:
                        urgent="1";
                        break;
                    case R.id.view_urgent:
                        urgent="2";
                        break;
                    case R.id.view_veryurgent:
                        urgent="3";
                        break;
                }
            }
        });
        // Tapping a group opens the add-goods screen with all groups. Returning true stops the
        // default expand or collapse, and the edited list comes back through the
        // SALEO_PROMOTION_ADD_GOODS notice.
        goodsList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                SalesPromotionGoodsGroupObject object= goodsObjects.get(groupPosition);
                Bundle bundle = new Bundle();
                bundle.putString("groupId",object.getId());
                bundle.putParcelableArrayList("data",goodsObjects);
                readyGo(SalesPromotionAddGoodsActivity.class,bundle);
                return true;
            }
        });
        goodsAdapter.setOnItemClickListener(new SalesPromotionBuyAdapter.IExpandAdapterItemInterface() {
            @Override
            public void onItemChanged(final int groupPosition, final int childPosition, int count, String type) {
                ArrayList<SalesPromotionGoodObject> goodObjects =goodsObjects.get(groupPosition).getSelectPartsList();
                final SalesPromotionGoodObject goodObject = goodObjects.get(childPosition);
                switch (type){
                    // Deleting a part also drops its tier entry, so sameRulesMap stays in step
                    // with the selected parts.
                    case "delete":
                        sameRulesMap.remove(goodObject.getParts_id());
                        goodObjects.remove(childPosition);
                        break;
                    case "change":
                        goodObject.setSales_count(count+"");
                        // isMax reruns total() and warns, but it does not undo the new count.
                        isMax();
                        break;
                        case "dialog":
                        showDialog(goodObject,"goods");
                        break;
                }
                // judgement runs after every action, including "dialog", before the dialog's value
                // arrives. The confirmed value then runs judgement again.
                judgement();
                goodsAdapter.notifyDataSetChanged();
            }

        });
        giftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is pointed at the adapter's list so that count checks and save() see
                // the rows shown.
                giftObjects=(ArrayList<SalesPromotionGoodObject>) adapter.getData();
                SalesPromotionGoodObject goodObject = (SalesPromotionGoodObject) adapter.getItem(position);
                int counts = Integer.parseInt(getNumber(goodObject.getSales_count()));
                switch (view.getId()){
                    case R.id.img_goods_add:
                        addGiftCount(goodObject, counts);
                        break;
                    case R.id.img_goods_del:
                        // Decrement has no lower cap other than removal: reaching 0 removes the
                        // row.
                        --counts;
                        if (counts==0){
                            adapter.remove(position);
                        }else {
                            goodObject.setSales_count(counts+"");
                            adapter.notifyItemChanged(position);
                        }
                        break;
                    case R.id.txt_goods_number:
                        showDialog(goodObject,"gift");
                        break;
                }
            }
        });
    }

    /**
     * The amount dialog starts at the current count. Goods counts rerun judgement and the maximum
     * check, and gift counts go through changeGiftCount's cap.
     */
    private void showDialog(final SalesPromotionGoodObject goodObject, final String type) {
        new AmountDialog(this,getNumber(goodObject.getSales_count())).setAmount(new AmountDialog.AmountInterface() {
            @Override
            public void setAmount(String amount) {
                int counts = Integer.parseInt(getNumber(amount));
                if (type.equals("goods")) {
                    goodObject.setSales_count(counts + "");
                    judgement();
                    goodsAdapter.notifyDataSetChanged();
                    isMax();
                } else if (type.equals("gift")) {
                    changeGiftCount(goodObject, counts);
                }
            }
        });
    }

    /**
     * Adds one gift when the cap allows. Type "1" counts only gifts of the same group. Any other
     * type counts every gift in the list, whatever its type.
     */
    public void addGiftCount(SalesPromotionGoodObject goodObject, int counts) {
        int maxCount = Integer.parseInt(getNumber(goodObject.getMaxCount()));
        giftObjects = (ArrayList<SalesPromotionGoodObject>) giftAdapter.getData();
        int count=0;
        for (int i = 0; i < giftObjects.size(); i++) {
            if (goodObject.getType().equals("1")){
                if (goodObject.getGroupId().equals(giftObjects.get(i).getGroupId())){
                    count = count + Integer.parseInt(getNumber(giftObjects.get(i).getSales_count()));
                }
            }else {
                count = count + Integer.parseInt(getNumber(giftObjects.get(i).getSales_count()));
            }
        }
        // There is room while the sum is below the cap. With cap 6, a sum of 5 allows one more and
        // a sum of 6 shows the toast.
        if ((maxCount-count)>0){
            goodObject.setSales_count(++counts+"");
        }else {
            ToastUtils.showShort("所选数量不能大于"+maxCount);
        }
        giftAdapter.notifyDataSetChanged();
    }

    /**
     * Sets a typed-in gift count when it fits the cap shared by gifts of the same type, and for
     * type "1" of the same group.
     */
    public void changeGiftCount(SalesPromotionGoodObject goodObject, int counts) {
        int maxCount = Integer.parseInt(getNumber(goodObject.getMaxCount()));
        giftObjects = (ArrayList<SalesPromotionGoodObject>) giftAdapter.getData();
        int count=0;
        for (int i = 0; i < giftObjects.size(); i++) {
            if (goodObject.getType().equals(giftObjects.get(i).getType())){
                if (goodObject.getType().equals("1")){
                    if (goodObject.getGroupId().equals(giftObjects.get(i).getGroupId())){
                        count = count + Integer.parseInt(getNumber(giftObjects.get(i).getSales_count()));
                    }
                }else {
                    count = count + Integer.parseInt(getNumber(giftObjects.get(i).getSales_count()));
                }
            }
        }
        // The item's own current count is taken out, so the check is others + new ≤ cap. With cap
        // 6 and others 4, a new count of 2 passes and 3 is rejected.
        int other=count-Integer.parseInt(getNumber(goodObject.getSales_count()));
        if ((maxCount-other)>=counts){
            goodObject.setSales_count(counts+"");
        }else {
            ToastUtils.showShort("所选数量不能大于"+maxCount);
        }
        giftAdapter.notifyDataSetChanged();
    }

    private void loadTotal() {
        // Both totals use two decimals. save() sends this text as total_amount, so the order
        // carries the rounded, discounted value.
        totalTxt.setText(new DecimalFormat("0.00").format(discountTotalAmount));
        numberTxt.setText("原价"+ new DecimalFormat("0.00").format(totalAmount)+" 总数量"+ totalCount);
    }


    /**
     * Group-mode tier match. It runs only after every group reached the same whole multiple, so
     * the first group's multiple stands for all of them.
     */
    private void salesRules() {
        //1满组 2满额
        String is_money = detailObject.getPromotion_rules_one();
        //1：满折 2：赠品 3：特价
        String is_reward = detailObject.getPromotion_rules_two();
        int count = goodsObjects.get(0).getMultiple();
        if (is_reward.equals("2")){
            ArrayList<SalesPromotionRulesObject> promotionRules =  detailObject.getPromotion_rules();
            SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size() - 1);
            if(rulesObject.getIs_echelon().equals("1")){
                if (is_money.equals("1")){
                    fillGroupGiveEchelon(count,rulesObject);
                }else {
                    fillMoneyGiveEchelon(rulesObject);
                }
            }else {
                if (is_money.equals("1")){
                    fillGroupPresents(count);
                }else {
                    fillMoneyPresents();
                }
            }
            // Gift rewards never discount, so the shown total stays the original amount.
            discountTotalAmount=totalAmount;
        }else if (is_reward.equals("1")){
            if (is_money.equals("1")){
                fillGroupDiscount(promotionRules,count);
            }else {
                fillMoneyDiscount(promotionRules);
            }
        }else {
            if (is_money.equals("1")){
                fillGroupSpecial(promotionRules,count);
            }else {
                fillMoneySpecial(promotionRules);
            }
        }
    }

    /**
     * Special price uses only the first tier: reached or not. The total is not changed either way.
     */
    private void fillGroupSpecial(ArrayList<SalesPromotionRulesObject> promotionRules, int count) {
        SalesPromotionRulesObject promotionRulesObject = promotionRules.get(0);
        int number=Integer.parseInt(getNumber(promotionRulesObject.getNumber()));
        if (count < number){
            giftContentTxt.setText("加油哦，还差"+(number-count)+"倍，就可以享受特价!");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=null;
        }else {
            giftContentTxt.setText("已满"+number+"倍，可以享受特价");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=promotionRulesObject;
        }

    }

    /**
     * Money form of the special-price check. The gap is printed as the raw double difference.
     */
    private void fillMoneySpecial(ArrayList<SalesPromotionRulesObject> promotionRules) {
        SalesPromotionRulesObject promotionRulesObject = promotionRules.get(0);
        double number=Double.parseDouble(getNumber(promotionRulesObject.getNumber()));
        if (totalAmount<number){
            giftContentTxt.setText("加油哦，还差"+(number-totalAmount)+"元，就可以享受特价!");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=null;
        }else {
            giftContentTxt.setText("已满"+number+"元，可以享受特价");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=promotionRulesObject;
        }

    }

    /**
     * Repeating step by amount. For example, step 100 and total 250 give times 2, the gift amounts
     * become base × 2, and 300 − 250 = 50 more is needed for the next step.
     */
    private void fillMoneyGiveEchelon(SalesPromotionRulesObject rulesObject) {
        Double number=Double.parseDouble(getNumber(rulesObject.getNumber()));
        int  ruleNumOne=ruleOne;
        int  ruleNumTwo=ruleTwo;
        if (totalAmount>=number){
            int times=(int) (totalAmount/number);
            double remainToBuy=number*(times+1)-totalAmount;
            salesPromotionRulesObject=rulesObject;
            salesPromotionRulesObject.setGive_num_one(ruleNumOne * times+"");
            salesPromotionRulesObject.setGive_num_two(ruleNumTwo * times+"");
            // The gift key is the rule id + 1 and does not depend on times, so moving between
            // steps keeps the chosen gifts.
            salesPromotionRulesObject.setNewId((Integer.parseInt(rulesObject.getId())+1)+"");
            if (rulesObject.getIs_same().equals("1")){
                giftContentTxt.setText("已满"+number*times+"元可选同组品"+salesPromotionRulesObject.getGive_num_one()+"组或者其他赠品"+salesPromotionRulesObject.getGive_num_two()+"个，再买"+remainToBuy+"元，就可以获得同组品"+ruleNumOne*(times+1)+"组或者其他赠品"+ruleNumTwo*(times+1)+"个");
            }else {
                giftContentTxt.setText("已满"+number*times+"元可选其他赠品1："+salesPromotionRulesObject.getGive_num_one()+"个或者其他赠品2："+salesPromotionRulesObject.getGive_num_two()+"个，再买"+remainToBuy+"元，就可以获得其他赠品1："+ruleNumOne*(times+1)+"个或者其他赠品2："+ruleNumTwo*(times+1)+"个");
            }
            clearGift(salesPromotionRulesObject.getNewId());
        }else {
            // Below the first step, the base amounts are written back onto the rule, undoing any
            // earlier multiplication, before the fixed-tier path runs.
            rulesObject.setGive_num_one(ruleNumOne+"");
            rulesObject.setGive_num_two(ruleNumTwo+"");
            fillMoneyPresents();
        }
    }

    /**
     * Fixed gift tiers by amount. Below the first tier no rule applies and the gifts are cleared.
     * Otherwise the reached tier becomes current and its newId is the gift key.
     */
    private void fillMoneyPresents() {
    int pos = getCurrentPos();
    if (pos==-1){
        SalesPromotionRulesObject rulesObject = promotionRules.get(0);
        Double number=Double.parseDouble(getNumber(rulesObject.getNumber()));
            if (rulesObject.getIs_same().equals("1")){
                giftContentTxt.setText("加油哦，还差"+(number-totalAmount)+"元，就可以获得同组品"+rulesObject.getGive_num_one()+"组或者其他赠品"+rulesObject.getGive_num_two()+"个");
            }else {
                giftContentTxt.setText("加油哦，还差"+(number-totalAmount)+"元，就可以获得其他赠品1："+rulesObject.getGive_num_one()+"个或者其他赠品2："+rulesObject.getGive_num_two()+"个");
            }
        discountTotalAmount=totalAmount;
        salesPromotionRulesObject=null;
        clearGift("-1");
    }else if (pos==-2){
        SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
        salesPromotionRulesObject=rulesObject;
        if (rulesObject.getIs_same().equals("1")){
            giftContentTxt.setText("已满"+salesPromotionRulesObject.getNumber()+"元可选同组品"+salesPromotionRulesObject.getGive_num_one()+"组或者其他赠品"+salesPromotionRulesObject.getGive_num_two()+"个");
        }else {
            giftContentTxt.setText("已满"+salesPromotionRulesObject.getNumber()+"元可选其他赠品1："+salesPromotionRulesObject.getGive_num_one()+"个或者其他赠品2："+salesPromotionRulesObject.getGive_num_two()+"个");
        }
        clearGift(salesPromotionRulesObject.getNewId());
    }else {
        SalesPromotionRulesObject former = promotionRules.get(pos);
        SalesPromotionRulesObject next = promotionRules.get(pos + 1);
        loadMoneyGiftCount(former ,next );
    }
}

    /**
     * Text for a reached amount tier plus the gap to the next one, measured from totalAmount.
     */
    private void loadMoneyGiftCount(SalesPromotionRulesObject former, SalesPromotionRulesObject next) {
        salesPromotionRulesObject = former;
        String value;
        if (salesPromotionRulesObject.getIs_same().equals("1")) {
            value = "已满" + salesPromotionRulesObject.getNumber() + "元可选同组品" + salesPromotionRulesObject.getGive_num_one() + "组或者其他赠品" + salesPromotionRulesObject.getGive_num_two() + "个";
        } else {
            value = "已满" + salesPromotionRulesObject.getNumber() + "元可选其他赠品1：" + salesPromotionRulesObject.getGive_num_one() + "个或者其他赠品2：" + salesPromotionRulesObject.getGive_num_two() + "个";
        }
        double nextNum = Double.parseDouble(getNumber(next.getNumber()));
        String nextValue;
        if (next.getIs_same().equals("1")) {
            nextValue = "个，再买" + (nextNum - totalAmount) + "元，就可以获得同组品" + next.getGive_num_one() + "组或者其他赠品" + next.getGive_num_two() + "个";
        } else {
            nextValue = "个，再买" + (nextNum - totalAmount) + "元，就可以获得其他赠品1：" + next.getGive_num_one() + "个或者其他赠:2：" + next.getGive_num_two() + "个";
        }
        giftContentTxt.setText(value + nextValue);
        clearGift(salesPromotionRulesObject.getNewId());
    }

    /**
     * Repeating step by multiple. For example, step 2 and multiple 5 give times 2 and remainToBuy
     * (3 × 2) − 5 = 1, with ruleOne × 2 groups offered.
     */
    private void fillGroupGiveEchelon(int count, SalesPromotionRulesObject rulesObject) {
        int orignalNumOne = Integer.parseInt(getNumber(rulesObject.getNumber()));
        int  ruleNumOne=ruleOne;
        int  ruleNumTwo=ruleTwo;
        if (count>=orignalNumOne){
            int times = count / orignalNumOne;
            int remainToBuy=orignalNumOne*(times+1)-count;
            salesPromotionRulesObject=rulesObject;
            salesPromotionRulesObject.setGive_num_one(ruleNumOne * times+"");
            salesPromotionRulesObject.setGive_num_two(ruleNumTwo * times+"");
            salesPromotionRulesObject.setNewId((Integer.parseInt(rulesObject.getId())+1)+"");
            if (rulesObject.getIs_same().equals("1")){
                giftContentTxt.setText("已满"+orignalNumOne*times+"倍可选同组品"+salesPromotionRulesObject.getGive_num_one()+"组或者其他赠品"+salesPromotionRulesObject.getGive_num_two()+"个，再买"+remainToBuy+"倍，就可以获得同组品"+ruleNumOne*(times+1)+"组或者其他赠品"+ruleNumTwo*(times+1)+"个");
            }else {
                giftContentTxt.setText("已满"+orignalNumOne*times+"倍可选其他赠品1："+salesPromotionRulesObject.getGive_num_one()+"个或者其他赠品2："+salesPromotionRulesObject.getGive_num_two()+"个，再买"+remainToBuy+"倍，就可以获得其他赠品1："+ruleNumOne*(times+1)+"个或者其他赠品2："+ruleNumTwo*(times+1)+"个");
            }
            clearGift(salesPromotionRulesObject.getNewId());
        }else {
            // Base amounts are restored here so the fixed-tier text does not show values
            // multiplied by an earlier step.
            rulesObject.setGive_num_one(ruleNumOne+"");
            rulesObject.setGive_num_two(ruleNumTwo+"");
            fillGroupPresents(count);
        }
    }

    /**
     * Fixed gift tiers by multiple. Below the first tier no rule applies, and
     * "-1" clears the chosen gifts.
     */
    private void fillGroupPresents(int count) {
        // pos follows getCurrentPos: −1 below all tiers, −2 at or above the last, otherwise the
        // highest tier reached.
        int pos = getCurrentPos(count);
        if (pos==-1){
            SalesPromotionRulesObject rulesObject = promotionRules.get(0);
            int number = Integer.parseInt(getNumber(rulesObject.getNumber()));
            if (rulesObject.getIs_same().equals("1")){
                giftContentTxt.setText("加油哦，还差"+(number-count)+"倍，就可以获得同组品"+rulesObject.getGive_num_one()+"组或者其他赠品"+rulesObject.getGive_num_two()+"个");
            }else {
                giftContentTxt.setText("加油哦，还差"+(number-count)+"倍，就可以获得其他赠品1："+rulesObject.getGive_num_one()+"个或者其他赠品2："+rulesObject.getGive_num_two()+"个");
            }
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject=null;
            clearGift("-1");
        }else if (pos==-2){
            SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
            salesPromotionRulesObject=rulesObject;
            if (rulesObject.getIs_same().equals("1")){
                giftContentTxt.setText("已满"+salesPromotionRulesObject.getNumber()+"倍可选同组品"+rulesObject.getGive_num_one()+"组或者其他赠品"+rulesObject.getGive_num_two()+"个");
            }else {
                giftContentTxt.setText("已满"+salesPromotionRulesObject.getNumber()+"倍可选其他赠品1："+rulesObject.getGive_num_one()+"个或者其他赠品2："+rulesObject.getGive_num_two()+"个");
            }
            clearGift(salesPromotionRulesObject.getNewId());
        }else {
            SalesPromotionRulesObject former = promotionRules.get(pos);
            SalesPromotionRulesObject next = promotionRules.get(pos + 1);
            loadGroupGiftCount(former, next);
        }
    }

    /**
     * Text for a reached tier plus how many more multiples reach the next one: a multiple of 3
     * below a tier at 5 gives 2 more.
     */
    private void loadGroupGiftCount(SalesPromotionRulesObject former,SalesPromotionRulesObject next) {
        salesPromotionRulesObject=former;
        String value;
        if (salesPromotionRulesObject.getIs_same().equals("1")){
            value="已满"+salesPromotionRulesObject.getNumber()+"倍可选同组品"+salesPromotionRulesObject.getGive_num_one()+"组或者其他赠品"+salesPromotionRulesObject.getGive_num_two()+"个";
        }else {
            value="已满"+salesPromotionRulesObject.getNumber()+"倍可选其他赠品1："+salesPromotionRulesObject.getGive_num_one()+"个或者其他赠品2："+salesPromotionRulesObject.getGive_num_two()+"个";
        }
        String nextValue;
        // The gap is the next threshold minus the first group's multiple, which equals count here.
        int formerNum=Integer.parseInt(getNumber(former.getNumber()));
        int nextNum = Integer.parseInt(getNumber(next.getNumber()));
        if (next.getIs_same().equals("1")){
            nextValue="个，再买"+(nextNum-goodsObjects.get(0).getMultiple())+"倍，就可以获得同组品"+next.getGive_num_one()+"组或者其他赠品"+next.getGive_num_two()+"个";
        }else {
            nextValue="个，再买"+(nextNum-goodsObjects.get(0).getMultiple())+"倍，就可以获得其他赠品1："+next.getGive_num_one()+"个或者其他赠品2："+next.getGive_num_two()+"个";
        }
        giftContentTxt.setText(value+nextValue);
        clearGift(salesPromotionRulesObject.getNewId());
    }
    /**
     * Drops the chosen gifts and records the key when the key passed in differs from the last one.
     * "-1" is passed when no tier is reached or the groups do not match. Calls with an equal key
     * leave the chosen gifts in place.
     */
    private void clearGift(String id) {
        if (!StringUtils.equals(lastRulesId, id)){
            if(giftObjects.size()>0) {
                giftObjects.clear();
                giftAdapter.notifyDataSetChanged();
            }
            lastRulesId=id;
        }
    }

    /**
     * Discount tiers by multiple. Below the first tier the total stays whole. Otherwise the
     * reached tier's rate scales it, for example rate 85 on 200.00 gives 170.00.
     */
    private void fillGroupDiscount(ArrayList<SalesPromotionRulesObject> promotionRules, int count) {
        int pos = getCurrentPos(count);
        if (pos==-1){
            SalesPromotionRulesObject rulesObject = promotionRules.get(0);
            int number = Integer.parseInt(getNumber(rulesObject.getNumber()));
            double discount = Double.parseDouble(getNumber(rulesObject.getDiscount_rate()));
            giftContentTxt.setText("加油哦，还差"+(number-count)+"倍，就可以享受"+discount+"折优惠");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject = null;
        }else if (pos==-2){
            SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
            int number = Integer.parseInt(getNumber(rulesObject.getNumber()));
            double discount = Double.parseDouble(getNumber(rulesObject.getDiscount_rate()));
            giftContentTxt.setText("已满"+(number)+"倍，可以享受"+discount+"折优惠");
            discountTotalAmount= totalAmount*getRate(discount);
            salesPromotionRulesObject = rulesObject;
        }else {
            SalesPromotionRulesObject former = promotionRules.get(pos);
            SalesPromotionRulesObject next = promotionRules.get(pos+1);
            int formerNum=Integer.parseInt(getNumber(former.getNumber()));
            int nextNum = Integer.parseInt(getNumber(next.getNumber()));
            double discount = Double.parseDouble(getNumber(former.getDiscount_rate()));
            double nextDiscount = Double.parseDouble(getNumber(next.getDiscount_rate()));
            // The gap to the next tier is measured from the current multiple.
            giftContentTxt.setText("已满"+formerNum+"倍，可以享受"+discount+"折优惠,再买"+(nextNum-count)+"倍，可以享受"+nextDiscount+"折优惠");
            discountTotalAmount= totalAmount*getRate(discount);
            salesPromotionRulesObject = former;
        }
    }

    /**
     * Discount tiers by amount, using the same scaling as the group form.
     */
    private void fillMoneyDiscount(ArrayList<SalesPromotionRulesObject> promotionRules) {
        int pos = getCurrentPos();
        if (pos==-1){
            SalesPromotionRulesObject rulesObject = promotionRules.get(0);
            double number = Double.parseDouble(getNumber(rulesObject.getNumber()));
            double discount = Double.parseDouble(getNumber(rulesObject.getDiscount_rate()));
            giftContentTxt.setText("加油哦，还差"+(number-totalAmount)+"元，就可以享受"+discount+"折优惠");
            discountTotalAmount=totalAmount;
            salesPromotionRulesObject = null;
        }else if (pos==-2){
            SalesPromotionRulesObject rulesObject = promotionRules.get(promotionRules.size()-1);
            double number = Double.parseDouble(getNumber(rulesObject.getNumber()));
            double discount = Double.parseDouble(getNumber(rulesObject.getDiscount_rate()));
            giftContentTxt.setText("已满"+(number)+"元，可以享受"+discount+"折优惠");
            discountTotalAmount= totalAmount*getRate(discount);
            salesPromotionRulesObject = rulesObject;
        }else {
            SalesPromotionRulesObject former = promotionRules.get(pos);
            SalesPromotionRulesObject next = promotionRules.get(pos+1);
            double formerNum=Double.parseDouble(getNumber(former.getNumber()));
            double nextNum = Double.parseDouble(getNumber(next.getNumber()));
            double discount = Double.parseDouble(getNumber(former.getDiscount_rate()));
            double nextDiscount = Double.parseDouble(getNumber(next.getDiscount_rate()));
            // Here the gap shown is the difference between the two tier thresholds, not between
            // the next threshold and totalAmount.
            giftContentTxt.setText("已满"+formerNum+"元，可以享受"+discount+"折优惠,再买"+(nextNum-formerNum)+"元，可以享受"+nextDiscount+"折优惠");
            discountTotalAmount= totalAmount*getRate(discount);
            salesPromotionRulesObject = former;
        }
    }

    /**
     * Finds the reached tier for a multiple. With tiers 2, 5 and 8: 1 gives −1, 3 gives 0, 5 gives
     * 1, 6 gives 1, and 8 or more gives −2. With one tier, only −1 or −2 can result.
     */
    public int getCurrentPos(int muiltipe) {
        int number= Integer.parseInt(getNumber(promotionRules.get(0).getNumber()));
        int pos = 0;
        if (muiltipe<number){
            pos=-1;
        }else if (muiltipe<Integer.parseInt(getNumber(promotionRules.get(promotionRules.size() - 1).getNumber()))){
            for (int i = 0; i < promotionRules.size(); i++) {
               int num =  Integer.parseInt(getNumber(promotionRules.get(i).getNumber()));
               if (muiltipe<=num){
                    // Hitting a threshold exactly selects that tier. Otherwise the tier before the
                    // first larger threshold is the one reached.
                    pos = (muiltipe == num) ? i : (i - 1);
                    break;
               }
            }
        }else {
            pos=-2;
        }
        return pos;
    }

    /**
     * Same search as the int form, applied to totalAmount with double thresholds.
     */
    public int getCurrentPos(){
        int pos = 0;
        if (totalAmount< Double.parseDouble(getNumber(promotionRules.get(0).getNumber()))){
            pos=-1;
        }else if (totalAmount< Double.parseDouble(getNumber(promotionRules.get(promotionRules.size() - 1).getNumber()))){
            for (int i = 0; i < promotionRules.size(); i++) {
                double num =  Double.parseDouble(getNumber(promotionRules.get(i).getNumber()));
                if (totalAmount<=num){
                    pos = (totalAmount == num) ? i : (i - 1);
                    break;
                }
            }
        }else {
            pos=-2;
        }
        return pos;
    }

    public double getRate(double value) {
        // Turns a rate given in percent into a factor rounded to two decimals, for example 85
        // becomes 0.85.
        return Double.parseDouble(new DecimalFormat("0.00").format(value/100));
    }

    /**
     * Recomputes totals, then checks maximum as an amount when is_money is "1" and as a count
     * otherwise. It returns true after showing the warning.
     */
    private boolean isMax() {
        total();
        String maximum = getNumber(detailObject.getMaximum());
        boolean isMoney = detailObject.getIs_money().equals("1");
        if (isMoney){
            if (totalAmount>Double.parseDouble(maximum)){
                showTextDialog("不能超过最大采购金额"+Double.parseDouble(maximum)+"元");
                return  true;
            }
        }else {
            if (totalCount> Integer.parseInt(maximum)){
                showTextDialog("不能超过最大采购数量"+Integer.parseInt(maximum)+"件");
                return true;
            }
        }
        return false;
    }
    @Override
    public void loadFail(String s, String s1) {

    }
    @OnClick({R.id.txt_post_warehouse,R.id.txt_take_warehouse, R.id.txt_save, R.id.txt_sbumit,R.id.txt_gift_choose})
    public void onClick(View view) {
        // Filled only in the gift-choose branch.
        ArrayList<SalesPromotionGoodObject> goodObjects=null;
        switch (view.getId()) {
            case R.id.txt_post_warehouse:
                showWarehouseDialog(postWarehouses,"general");
                break;
            case R.id.txt_take_warehouse:
                showWarehouseDialog(takeWarehouses,"take");
                break;
            case R.id.txt_save:
                subMark="0";
                save();
                break;
            case R.id.txt_sbumit:
                subMark="1";
                save();
                break;
            case R.id.txt_gift_choose:
                 // Gifts can be chosen only when a tier is reached and the reward kind is gifts.
                 if (salesPromotionRulesObject!=null&detailObject.getPromotion_rules_two().equals("2")) {
                     // A reached tier that grants zero of both gift kinds is treated as having
                     // nothing to choose.
                     if (Integer.parseInt(getNumber(salesPromotionRulesObject.getGive_num_one())) == 0 & Integer.parseInt(getNumber(salesPromotionRulesObject.getGive_num_two())) == 0) {
                         ToastUtils.showShort("可选赠品数量为0");
                     } else {
                         goodObjects = (ArrayList<SalesPromotionGoodObject>) giftAdapter.getData();
                         Bundle bundle = new Bundle();
                         bundle.putParcelable("data", salesPromotionRulesObject);
                         bundle.putParcelableArrayList("goods", goodObjects);
                         bundle.putString("type", giftTypeTxt.getText().toString().trim());
                         // The chooser gets the tier, the gifts already picked and the headline
                         // text. Its result returns through the CHOOSE_GIFT notice.
                         readyGo(SalesPromotionChooseGiftActivity.class, bundle);
                     }
                 }else {
                     ToastUtils.showShort("当前不满足条件，无法查看赠品");
                 }
                break;
        }
    }

    /**
     * Validates in order: multiples and tier match, then the maximum, then address, receiver and
     * phone. It then packs the goods groups and the rule selection as JSON into the request map.
     */
    public void save() {
        if (detailObject.getIs_same().equals("1")){
            if (!isSameMuiltipe()){
                ToastUtils.showShort(groupCountTxt.getText().toString());
                return;
            }else {
                // Every selected part must have reached a tier. The map size is compared with the
                // part count.
                if (sameRulesMap.size()!=goodsObjects.get(0).getSelectPartsList().size()){
                    ToastUtils.showShort("每个商品都需要满足一条促销规则");
                    return;
                }
            }
        }else {
            // Both checks are evaluated. A mismatch shows the rule hint from the header as the
            // toast.
            if(!isFillMuiltipe()|!isRemainder()) {
                ToastUtils.showShort(groupCountTxt.getText().toString());
                return;
            }else {
                if (salesPromotionRulesObject==null){
                    ToastUtils.showShort("至少需要满足一条促销规则");
                    return;
                }
            }
        }
        if (isMax())return;
        String address = addressTxt.getText().toString().trim();
        String recriver = recriverTxt.getText().toString().trim();
        String tel = telTxt.getText().toString().trim();
        String remark = remarksTxt.getText().toString().trim();
        if (StringUtils.isEmpty(address)) {
            ToastUtils.showShort("请输入收货地址");
            return;
        }
        if (StringUtils.isEmpty(recriver)){
            ToastUtils.showShort("请输入收货人");
            return;
        }
        if (StringUtils.isEmpty(tel)){
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        Map map = new HashMap<>();
        map.put("parts_promotion_id",id);
        map.put("sales_count_total",totalCount);
        map.put("total_amount",totalTxt.getText().toString());
        map.put("warehouse_id",takeWarehouseId);
        map.put("buy_type","1");
        map.put("buy_org_id", ShareUtils.getOrgId());
        map.put("subMark",subMark);
        map.put("emergency_status",urgent);
        map.put("consignee_id",  "");
        map.put("consignee_name", recriver);
        map.put("consignee_mobile",tel);
        map.put("consignee_address",address);
        map.put("send_warehouse_id",postWarehouseId);
        map.put("remark", StringUtils.isEmpty(remark)?"":remark);
        ArrayList<SalesPromotionGoodsGroupSubObject> lists = new ArrayList<>();
        // The goods field is pointed at the adapter's data, so what is sent is what the list
        // shows.
        goodsObjects = goodsAdapter.getData();
        for (int i = 0; i < goodsObjects.size(); i++) {
            SalesPromotionGoodsGroupObject object = goodsObjects.get(i);
            SalesPromotionGoodsGroupSubObject subObject = new SalesPromotionGoodsGroupSubObject();
            subObject.setSelectPartsList(object.getSelectPartsList());
            subObject.setId(object.getId());
            subObject.setParts_count(object.getParts_count());
            lists.add(subObject);
        }
        ArrayList<SalesPromotionGoodObject> objects=(ArrayList<SalesPromotionGoodObject>) giftAdapter.getData();
        // In same-goods mode the gifts go on the first group, and each gift's sent count is its
        // sameCount.
        if (detailObject.getIs_same().equals("1")&&objects.size()>0){
            for (SalesPromotionGoodObject object : objects) {
                object.setNew_sales_count(object.getSameCount());
            }
            lists.get(0).setSelectGiftPartsList(objects);
        }
        map.put("promotion_parts_group",new Gson().toJson(lists));
        ArrayList<SalesPromotionRulesSubObject> ruleSubObjects = new ArrayList<>();
        // In group mode there is one rule entry for the reached tier, which validation has already
        // made non-null.
        if (!detailObject.getIs_same().equals("1")) {
            SalesPromotionRulesSubObject subObject = new SalesPromotionRulesSubObject();
            subObject.setIs_same(salesPromotionRulesObject.getIs_same());
            subObject.setId(salesPromotionRulesObject.getId());
            SalesPromotionRulesSubObject.SalesPRomotionRulestSubItemObject giftSelection = new SalesPromotionRulesSubObject.SalesPRomotionRulestSubItemObject();
            if (giftObjects.size() > 0) {
                // The first gift's type decides which list gets all the gifts, and the other two
                // lists are sent empty. With no gifts, no list is set on the selection.
                String type = giftObjects.get(0).getType();
                if (type.equals("1")) {
                    giftSelection.setSelect_one_way(giftObjects);
                    giftSelection.setSelect_two_way(new ArrayList<SalesPromotionGoodObject>());
                    giftSelection.setSelect_three_way(new ArrayList<SalesPromotionGoodObject>());
                } else if (type.equals("2")) {
                    giftSelection.setSelect_two_way(giftObjects);
                    giftSelection.setSelect_one_way(new ArrayList<SalesPromotionGoodObject>());
                    giftSelection.setSelect_three_way(new ArrayList<SalesPromotionGoodObject>());
                } else if (type.equals("3")) {
                    giftSelection.setSelect_three_way(giftObjects);
                    giftSelection.setSelect_two_way(new ArrayList<SalesPromotionGoodObject>());
                    giftSelection.setSelect_one_way(new ArrayList<SalesPromotionGoodObject>());
                }
            }
            subObject.setPartsIdArr(giftSelection);
            ruleSubObjects.add(subObject);
        }
        map.put("promotion_rules",new Gson().toJson(ruleSubObjects));
        // An empty orderId creates the order. Otherwise order_id is added and the edit request is
        // sent, and the reply comes back as "add" either way.
        if (StringUtils.isEmpty(orderId)) {
            mvpPresenter.salePromotionOrderAdd(map);
        }else {
            map.put("order_id", orderId);
            mvpPresenter.salePromotionOrderEdit(map);
        }
    }

    private void showWarehouseDialog(final ArrayList<String> warehouses, final String type) {
        final MyBottomPopup popup = new MyBottomPopup(this, warehouses);
        popup.showPopWindow();
        popup.setLvClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int posi, long id) {
                // posi indexes the bean list filled in step with the names, so the chosen name and
                // id belong to the same warehouse.
                if (type.equals("general")){
                    MallCarOrderWarehouseBean warehouse = postObjects.get(posi);
                    postWarehouseId= warehouse.getId();
                    postWarehouseTxt.setText(warehouse.getName());
                }else {
                    MallCarOrderWarehouseBean warehouse = takeObjects.get(posi);
                    takeWarehouseTxt.setText(warehouse.getName());
                    takeWarehouseId = warehouse.getId();
                    // Choosing a receiving warehouse overwrites the consignee fields, including
                    // anything typed in them.
                    addressTxt.setText(warehouse.getAddress());
                    recriverTxt.setText(warehouse.getContact_name());
                    telTxt.setText(warehouse.getContact_mobile());
                }
                popup.dismissPop();
            }
        });
    }

    @Override
    protected boolean isBindRxBusHere() {
        return true;
    }

    @Override
    protected void dealRxbus(Notice notice) {
        super.dealRxbus(notice);
        switch (notice.type){
            case NoticeCode.SALEO_PROMOTION_ADD_GOODS :
                // The edited groups from the add-goods screen replace the list, and loadGoodsData
                // reruns judgement on them.
                goodsObjects= (ArrayList<SalesPromotionGoodsGroupObject>) notice.content;
                loadGoodsData();
                break;
            case NoticeCode.CHOOSE_GIFT :
                // The gift chooser's result replaces both the field and the adapter's list.
                giftObjects= (ArrayList<SalesPromotionGoodObject>) notice.content;
                giftAdapter.setNewData(giftObjects);
                break;
        }
    }
    public void giftCount() {
        Map<String, Integer> midMap = new HashMap<String, Integer>();
        for (SalesPromotionGoodObject object : giftObjects) {
            if (object.getType().equals("1")) {
                midMap.put(object.getGroupId(), Integer.parseInt(getNumber(object.getMaxCount())));
            }
            int counts = Integer.parseInt(getNumber(object.getSales_count()));
        }
        int midCount = midMap.size();
    }
}
