/** Stand-in for the Gprinter SDK (com.gprinter.command): only the members this app calls. */
package com.gprinter.command;

import java.nio.charset.Charset;
import java.util.Vector;

/**
 * Builds an ESC/POS receipt: each call appends its command bytes, text in GB2312, and
 * getCommand() gives all bytes so far, ready to send to the printer.
 */
public class EscCommand {

    private static final Charset GB2312 = Charset.forName("GB2312");

    private final Vector<Byte> command = new Vector<>();

    public enum ENABLE {
        OFF, ON
    }

    public enum FONT {
        FONTA, FONTB
    }

    public enum JUSTIFICATION {
        LEFT(0);

        private final int value;

        JUSTIFICATION(int value) {
            this.value = value;
        }
    }

    public EscCommand() {
    }

    /** ESC @ */
    public void addInitializePrinter() {
        add(0x1B, 0x40);
    }

    /** ESC ! n: font B, emphasized, double height, double width, underline. */
    public void addSelectPrintModes(FONT font, ENABLE emphasized, ENABLE doubleHeight,
                                    ENABLE doubleWidth, ENABLE underline) {
        int mode = 0;
        if (font == FONT.FONTB) {
            mode |= 0x01;
        }
        if (emphasized == ENABLE.ON) {
            mode |= 0x08;
        }
        if (doubleHeight == ENABLE.ON) {
            mode |= 0x10;
        }
        if (doubleWidth == ENABLE.ON) {
            mode |= 0x20;
        }
        if (underline == ENABLE.ON) {
            mode |= 0x80;
        }
        add(0x1B, 0x21, mode);
    }

    /** ESC a n */
    public void addSelectJustification(JUSTIFICATION justification) {
        add(0x1B, 0x61, justification.value);
    }

    public void addText(String text) {
        for (byte b : text.getBytes(GB2312)) {
            command.add(b);
        }
    }

    /** LF */
    public void addPrintAndLineFeed() {
        add(0x0A);
    }

    /** ESC d n */
    public void addPrintAndFeedLines(byte n) {
        add(0x1B, 0x64, n);
    }

    /** ESC $ nL nH */
    public void addSetAbsolutePrintPosition(short n) {
        add(0x1B, 0x24, n & 0xFF, (n >> 8) & 0xFF);
    }

    /** GS h n */
    public void addSetBarcodeHeight(byte height) {
        add(0x1D, 0x68, height);
    }

    /** GS w n */
    public void addSetBarcodeWidth(byte width) {
        add(0x1D, 0x77, width);
    }

    /** The content prefixed with the CODE128 code set B selector "{B". */
    public String genCodeB(String content) {
        return "{B" + content;
    }

    /** GS k 73 n d1..dn: a CODE128 barcode of the data (code set selector included). */
    public void addCODE128(String data) {
        byte[] bytes = data.getBytes(GB2312);
        add(0x1D, 0x6B, 73, bytes.length);
        for (byte b : bytes) {
            command.add(b);
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }

    private void add(int... bytes) {
        for (int b : bytes) {
            command.add((byte) b);
        }
    }
}
