package com.dralefen.salesman.utils;

import android.view.KeyEvent;

/**
 * Reads the PDA's hardware scanner, which types the code as key events and ends it with Enter.
 * The screen feeds its key-down events to analysisKeyEvent; the characters are collected and,
 * when Enter arrives, the collected text is passed to the listener and the buffer starts over.
 */
public class ScannerKeyEventHelper {

    public interface OnScanSuccessListener {
        void onScanSuccess(String barcode);
    }

    private OnScanSuccessListener listener;
    private final StringBuilder buffer = new StringBuilder();
    /**
     * Set by a Shift key-down; the next character is read as shifted (upper case).
     */
    private boolean shift;

    public ScannerKeyEventHelper(OnScanSuccessListener listener) {
        this.listener = listener;
    }

    public void analysisKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) {
            shift = true;
            return;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            String code = buffer.toString();
            buffer.setLength(0);
            shift = false;
            if (listener != null) {
                listener.onScanSuccess(code);
            }
            return;
        }
        int metaState = event.getMetaState();
        if (shift) {
            metaState |= KeyEvent.META_SHIFT_ON;
        }
        int unicode = event.getUnicodeChar(metaState);
        shift = false;
        if (unicode != 0) {
            buffer.append((char) unicode);
        }
    }

    /**
     * The screen is gone: drop the listener and any half-read code.
     */
    public void onDestroy() {
        listener = null;
        buffer.setLength(0);
    }
}
