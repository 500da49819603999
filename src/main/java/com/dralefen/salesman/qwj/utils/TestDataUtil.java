/*
 * Builds lists of fixed sample beans: goods, stock goods, subregions, orders, sell orders,
 * addresses and bills. Each builder loops over a count, or a fixed range, and fills new beans with
 * constant strings plus the loop index. As a result, ids and some fields differ from row to row
 * while the other fields repeat. No fields are kept, so every call returns new, separate objects.
 */
package com.dralefen.salesman.qwj.utils;

import com.dralefen.salesman.bean.customer.BillDetailObject;
import com.dralefen.salesman.bean.customer.BillObject;
import com.dralefen.salesman.bean.order.AddressObject;
import com.dralefen.salesman.bean.order.MineOrderListObject;
import com.dralefen.salesman.bean.znc.PurchasingGoodsObject;
import com.dralefen.salesman.bean.znc.StockGoodsObject;
import com.dralefen.salesman.bean.znc.SubregionObject;

import java.util.ArrayList;

public class TestDataUtil {



    /**
     * Returns start items, and an empty list when start is 0 or less. Ids run from 0 to start-1.
     * qty is i + 2 because the addition happens before the string join, so i=3 gives "5". Price is
     * set twice, so the stored value is "123".
     */
    public static ArrayList<PurchasingGoodsObject> getStockData(int start){
        ArrayList<PurchasingGoodsObject> result = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            PurchasingGoodsObject goodsObject = new PurchasingGoodsObject();
            goodsObject.setBrand_name("brandName");
            goodsObject.setName_cn("name_cn   " + i);
            goodsObject.setFactory_code("factory_code");
            goodsObject.setCode("code");
            goodsObject.setQty(i + 2+"");
            goodsObject.setPrice("199");
            goodsObject.setPrice("123");
            goodsObject.setId(i+"");
            result.add(goodsObject);
        }
        return result;
    }

    /**
     * qty and dmsQty both hold the index as text, so row 0 has quantity "0" in both.
     */
    public static ArrayList<StockGoodsObject> getPGoods(int start){
        ArrayList<StockGoodsObject> data = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            StockGoodsObject goodsObject = new StockGoodsObject();
            goodsObject.setBrand_name("品牌");
            goodsObject.setName_cn("名称");
            goodsObject.setCode("1231324");
            goodsObject.setFactory_code("Fcasdf");
            goodsObject.setQty(i+"");
            goodsObject.setUnit_name("个");
            goodsObject.setDmsQty(""+i);
            data.add(goodsObject);
        }
        return data;
    }

    /**
     * Makes one SubregionObject per entry in the array, which is four in total, with only the area
     * name set.
     */
    public static ArrayList<SubregionObject> getSubregion(){
        String[] strings={"A区","B区","C区","D区"};
        ArrayList<SubregionObject> result = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            SubregionObject n = new SubregionObject();
            n.setAreaName(strings[i]);
            result.add(n);
        }
        return result;
    }

    /**
     * type must not be null because equals is called on it. For type "0", rows 0 to 5 get order
     * types "1" to "6" and later rows get "1"; any other type is copied to every row. Each order
     * gets three empty goods beans. hxStatus is "1" on even rows and "0" on odd rows.
     */
    public static ArrayList<MineOrderListObject> getOrderList(int start, String type) {
        ArrayList<MineOrderListObject> result = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            MineOrderListObject object = new MineOrderListObject();
            if (type.equals("0")) {
                object.setOrderType(i > 5 ? "1" : (i + 1) + "");
            } else {
                object.setOrderType(type);
            }
            object.setId(i + "");
            ArrayList<PurchasingGoodsObject> goodsObject = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                PurchasingGoodsObject goodsObject1 = new PurchasingGoodsObject();
                goodsObject.add(goodsObject1);
            }
            if (i % 2 == 0) {
                object.setHxStatus("1");
            } else {
                object.setHxStatus("0");
            }
            object.setGoods(goodsObject);
            result.add(object);
        }
        return result;
    }
    /**
     * Returns start PurchasingGoodsObject beans with no fields set.
     */
    public static ArrayList<PurchasingGoodsObject> getGoods(int start) {
        ArrayList<PurchasingGoodsObject> goodsObject = new ArrayList<>();
        for (int j = 0; j < start; j++) {
            PurchasingGoodsObject goodsObject1 = new PurchasingGoodsObject();
            goodsObject.add(goodsObject1);
        }
        return goodsObject;
    }

    /**
     * Only the first row (i == 0) is marked default. All rows share the same text fields and
     * differ only by id.
     */
    public static ArrayList<AddressObject> getAddress(int num) {
        ArrayList<AddressObject> addressObjects = new ArrayList<>();
        for (int i = 0; i < num; i++) {
            AddressObject address = new AddressObject();
            address.setAddress("符合宝宝hjnhgcghbhbh");
            address.setName("张女士");
            address.setProvince("内蒙古自治区");
            address.setMobilePhone("1243134134");
            address.setCity("呼伦贝尔市");
            address.setArea("陈巴尔虎旗");
            address.setDefault(i == 0);
            address.setId(i + "");
            addressObjects.add(address);
        }
        return addressObjects;
    }

    /**
     * The row count depends only on type. Type "0" loops i = 1 to 8, giving eight orders; any
     * other type loops 1 to 7, giving seven.
     */
    public static ArrayList<MineOrderListObject> getSellOrder(int start, String type) {
        ArrayList<MineOrderListObject> result = new ArrayList<>();
        int limit = 9;
        if (type.equals("0")) {
            limit = 9;
        } else {
            limit = 9 - 1;
        }
        for (int i = 1; i < limit; i++) {
            MineOrderListObject object = new MineOrderListObject();
            object.setSellType(type);
            object.setOrderType(i + "");
            object.setId(i + "");
            ArrayList<PurchasingGoodsObject> goodsObject = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                PurchasingGoodsObject goodsObject1 = new PurchasingGoodsObject();
                goodsObject.add(goodsObject1);
            }
            if (i % 2 == 0) {
                object.setHxStatus("1");
            } else {
                object.setHxStatus("0");
            }
            // Rows whose index is a multiple of 3 get type "0"; the others get "1" when even and
            // "2" when odd. So i = 1 to 8 yields 2,1,0,1,2,0,2,1.
            if (i % 3 == 0) {
                object.setType("0");
            } else {
                object.setType(i % 2 == 0 ? "1" : "2");
            }
            object.setGoods(goodsObject);
            result.add(object);
        }
        return result;
    }

    /**
     * The date text is a fixed prefix with the index digits appended. itemType is 0 on rows 0, 5,
     * 10 and so on, and 1 on every other row.
     */
    public static ArrayList<BillObject> getBillData(int start) {
        ArrayList<BillObject> result = new ArrayList<>();
        for (int i = 0; i < start; i++) {
            BillObject object = new BillObject();
            object.setDate("2019-0" + i);
            if (i % 5 == 0) {
                object.setItemType(0);
            } else {
                object.setItemType(1);
            }
            object.setSn("sgfagrg a            " + i);
            result.add(object);
        }
        return result;
    }

    /**
     * Returns a new empty list whatever start is.
     */
    public static ArrayList<BillDetailObject> getBills(int start) {
        return new ArrayList<>();
    }
}
