/*
 * Builds byte command streams for a label printer and a receipt printer. Each label method creates
 * a LabelCommand and runs the same setup sequence: size, gap, direction, status response, origin,
 * density, tear mode and buffer clear. It then places a QR code and/or text, asks for copies and a
 * beep, and returns the accumulated bytes. printLable and getPdaPrintLable return null for a zero
 * count and otherwise hand off to those builders. printPdaOrder uses EscCommand to build a pick
 * slip, with BluetoothPrintUtils doing the column layout and line splitting and printerData
 * emitting each line.
 */
package com.dralefen.salesman.bluetooth;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.dralefen.salesman.bean.pda.main.LaidPickItemObject;
import com.dralefen.salesman.bean.pda.main.LaidPickPrinterObject;
import com.dralefen.salesman.bean.pda.main.PdaSalesPickupItemObject;

import java.util.ArrayList;
import java.util.Vector;

public class PrinterContent {
    /**
     * Chooses the label size from the lable flag: "1" gives the 60x30 QR label and any other value
     * the 40x20 one. For example, ("A12", "1", 3) returns printMaxLable("A12", 3), which prints
     * three labels. lable must be non-null because equals is called on it.
     */
    public static Vector<Byte> printLable(String msg, String lable, int count) {
        // A zero count yields null rather than an empty command, so callers have to check the
        // result before sending it.
        if (count == 0) {
            return null;
        }
        if (lable.equals("1")){
            return printMaxLable(msg, count);
        }else {
            return printMiddleLable(msg, count);
        }
    }

    /**
     * Uses the same zero-count guard as printLable, then builds the 60x30 label carrying two text
     * fields and a QR code of msg.
     */
    public static Vector<Byte> getPdaPrintLable(String text1, String text2, String msg, int count) {
        if (count == 0) {
            return null;
        }
        return printPdaLabel(text1, text2, msg, count);
    }

    /**
     * 40*20打印
     *
     * @param msg
     * @param count
     * @return
     */
    public static Vector<Byte> printMiddleLable(String msg, int count) {
        // Setup commands are emitted first and addCls last, so the drawing commands that follow
        // land on a cleared buffer; every label builder in this class opens with the same
        // sequence.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(40, 20); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        // 开启带Response的打印，用于连续打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 设置打印浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // The QR code sits at x=108, y=5 with cell size 5 and the lowest error-correction level,
        // and the same msg is printed as text below it at y=122 (70+52), so the readable text
        // matches what the code scans to.
        tsc.addQRCode(108, 5, LabelCommand.EEC.LEVEL_L, 5, LabelCommand.ROTATION.ROTATION_0, msg);
        tsc.addText(70, 70 + 52, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, msg);
        // count is the number of label sets, so one command stream prints every copy; the second
        // argument is one copy per set.
        tsc.addPrint(count, 1);
        // 开启蜂鸣器
        tsc.addSound(2, 100);
        return tsc.getCommand();

    }

    /**
     * 60*30打印
     *
     * @param msg
     * @return
     */
    public static Vector<Byte> printMaxLable(LaidPickItemObject msg) {

        // Prints a text-only label with no QR code, always one copy per call. It shows the
        // receiving org, the task number, a large box counter and the print count.
        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        // 开启带Response的打印，用于连续打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 设置打印浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        tsc.addText(40, 30, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "收货方：" + msg.getPurchase_org_name());
        tsc.addText(40, 70, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "出库任务号：" + msg.getTask_sn());
        // MUL_3 triples the glyph size so the box counter stands out; the total comes first, so
        // total 12 and box 3 print as "12-3".
        tsc.addText(155, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_3, LabelCommand.FONTMUL.MUL_3, msg.getAll_box_num() + "-" + msg.getBox_num());
        // The print count sits near the bottom right, at x=320, y=195.
        tsc.addText(320, 195, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, "第" + msg.getPrint_num() + "次打印");
        tsc.addPrint(1, 1);
        // 开启蜂鸣器
        tsc.addSound(2, 100);
        return tsc.getCommand();

    }

    /**
     * Uses the same 60x30 frame as the object overload but prints a QR code of msg with the raw
     * text beneath, repeated count times.
     */
    public static Vector<Byte> printMaxLable(String msg, int count) {

        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        // 开启带Response的打印，用于连续打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 设置打印浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        // Cell size 6 makes this QR code larger than the 40x20 one. The text is placed at y=180,
        // below the code.
        tsc.addQRCode(180, 30, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, msg);
        tsc.addText(155, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, msg);
        tsc.addPrint(count, 1);
        // 开启蜂鸣器
        tsc.addSound(2, 100);
        return tsc.getCommand();

    }

    /**
     * Lays out text2 in double size at the top left, wrapped to two lines at most. text1 goes in
     * normal size near the bottom and a QR code of code sits on the right. text2 must be non-null
     * because its length is read.
     */
    public static Vector<Byte> printPdaLabel(String text1, String text2, String code, int count) {

        LabelCommand tsc = new LabelCommand();
        tsc.addSize(60, 30); // 设置标签尺寸，按照实际尺寸设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸设置，如果为无间隙纸则设置为0
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);// 设置打印方向
        // 开启带Response的打印，用于连续打印
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);
        // 设置原点坐标
        tsc.addReference(0, 0);
        // 设置打印浓度
        tsc.addDensity(LabelCommand.DENSITY.DNESITY4);
        // 撕纸模式开启
        tsc.addTear(EscCommand.ENABLE.ON);
        // 清除打印缓冲区
        tsc.addCls();
        tsc.addQRCode(320, 90, LabelCommand.EEC.LEVEL_L, 6, LabelCommand.ROTATION.ROTATION_0, code);
        // 超过9个字时分两行打印，第二行最多到第15个字
        if(text2.length()>9) {
            tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, text2.substring(0,9));
            // The second line starts 55 dots lower. For a 20-character text2 it prints characters
            // 9 to 14 via substring(9,15), and characters from 15 on are dropped. For 12
            // characters it prints 9 to 11.
            tsc.addText(20, 75, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, text2.substring(9,text2.length()>15?15:text2.length()));
        }else{
            tsc.addText(20, 20, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                    LabelCommand.FONTMUL.MUL_2, LabelCommand.FONTMUL.MUL_2, text2);

        }
        // text1 is neither truncated nor wrapped.
        tsc.addText(15, 180, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, LabelCommand.ROTATION.ROTATION_0,
                LabelCommand.FONTMUL.MUL_1, LabelCommand.FONTMUL.MUL_1, text1);
        tsc.addPrint(count, 1);
        // 开启蜂鸣器
        tsc.addSound(2, 100);
        return tsc.getCommand();

    }



    /**
     * 打印拣货单
     *
     * @param printer
     * @param isSales
     */
    public static Vector<Byte> printPdaOrder(LaidPickPrinterObject printer,boolean isSales) {
        // isSales switches five things together: the title, the barcode number (order_sn or
        // task_sn), the business party, the remark field and which count is printed as the pick
        // quantity.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        // 设置打印模式
        esc.addSelectPrintModes(EscCommand.FONT.FONTB, EscCommand.ENABLE.OFF, EscCommand.ENABLE.ON,
                EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
        // The title is centred by printOneCenter and printed in the FONTB enlarged mode selected
        // above.
        esc.addText(BluetoothPrintUtils.printOneCenter(isSales?"销售拣货单":"出库拣货单"));// 打印中文
        esc.addPrintAndLineFeed();
        // Resets to plain FONTA so the barcode caption and later text are not printed enlarged.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);

        // 设置绝对打印位置
        esc.addSetAbsolutePrintPosition((short) 80);
        // 设置条形码的高度和宽度
        esc.addSetBarcodeHeight((byte) 50);
        // Sets height 50 and module width 1 before the barcode command, so they apply to the
        // CODE128 printed next.
        esc.addSetBarcodeWidth((byte) 1);
        LaidPickItemObject data = printer.getData();
        // genCodeB encodes the number for CODE128 code set B. The same string is printed centred
        // underneath as readable text.
        esc.addCODE128(esc.genCodeB(isSales?data.getOrder_sn():data.getTask_sn()));
        esc.addText(BluetoothPrintUtils.printOneCenter(isSales?data.getOrder_sn():data.getTask_sn()));
        esc.addPrintAndLineFeed();
        // 设置打印左对齐
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        // Bold is switched on only for the business-party line and off again before the remark.
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        // getSubedStrings returns a list of strings, which printerData prints one per line feed.
        printerData(esc, BluetoothPrintUtils.getSubedStrings("业务对象:" + (isSales?data.getBuy_customer_name():data.getPurchase_org_name())));
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        printerData(esc, BluetoothPrintUtils.getSubedStrings("备注：" + (isSales?data.getSales_remark():data.getRemark())));
        ArrayList<PdaSalesPickupItemObject> list = printer.getList();
        // With an empty list the item section is skipped and the slip ends after the remark.
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                PdaSalesPickupItemObject orderGoods = list.get(i);
                // A full-width separator line from printOneFullData precedes every item, including
                // the first, dividing it from the header.
                esc.addText(BluetoothPrintUtils.printOneFullData() + "\n");
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                // Numbering is 1-based: the item at index 0 prints "#1" on the left and its
                // position on the right.
                esc.addText(BluetoothPrintUtils.printTwoData("#" + (i + 1), "货位:" + orderGoods.getParts_position()));
                esc.addPrintAndLineFeed();
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                // This printTwoData form takes 14 as a third argument and returns a list of lines.
                // It pairs name with brand, and on the next call code with factory code.
                printerData(esc, BluetoothPrintUtils.printTwoData(orderGoods.getParts_name(),orderGoods.getParts_brand_name(),14));
                printerData(esc, BluetoothPrintUtils.printTwoData(orderGoods.getParts_code(),orderGoods.getParts_factory_code(),14));
                esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF,
                        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
                // The quantities are printed in bold; the pick count comes from sales_count for
                // sales and parts_count otherwise.
                printerData(esc, BluetoothPrintUtils.printTwoData("拣货数量：",isSales?orderGoods.getSales_count():orderGoods.getParts_count(),14));
                printerData(esc, BluetoothPrintUtils.printTwoData("剩余库存：",orderGoods.getStock_count(),14));
            }
        }

        // Feeds three more lines after the last content, then returns the whole buffer.
        esc.addPrintAndFeedLines((byte) 3);
        return esc.getCommand();
    }


    /**
     * Prints each string and then a line feed, so every list entry becomes its own printed line;
     * an empty list emits nothing.
     */
    private static void printerData(EscCommand esc, ArrayList<String> datas) {
        for (int i = 0; i < datas.size(); i++) {
            esc.addText(datas.get(i));
            esc.addPrintAndLineFeed();
        }
    }
}
