package com.dralefen.salesman.utils;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Turns a search box's editor action into a callback.
 * <p>
 * The soft keyboard's search key (or a typed Enter) runs setOnEditorAction and hides the
 * keyboard. In PDA mode an Enter key event, which the hardware scanner sends after the code it
 * typed into the box, runs setOnPdaEditorAction instead.
 */
public class KeyboardSearchUtils {

    public interface EditorActionInterface {
        void setOnEditorAction();
    }

    public interface PdaEditorActionInterface {
        /**
         * The keyboard's search action.
         */
        void setOnEditorAction();

        /**
         * A scan finished: the scanned text is in the box.
         */
        void setOnPdaEditorAction();
    }

    private final EditText editText;
    private final boolean isPda;

    public KeyboardSearchUtils(EditText editText) {
        this(editText, false);
    }

    public KeyboardSearchUtils(EditText editText, boolean isPda) {
        this.editText = editText;
        this.isPda = isPda;
        editText.setSingleLine(true);
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    public void setEditorAction(final EditorActionInterface editorActionInterface) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (isEnterKey(event)) {
                    // Only the key-down runs the search, so one Enter searches once.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        hideKeyboard();
                        editorActionInterface.setOnEditorAction();
                    }
                    return true;
                }
                if (isSearchAction(actionId)) {
                    hideKeyboard();
                    editorActionInterface.setOnEditorAction();
                    return true;
                }
                return false;
            }
        });
    }

    public void setPdaEditorAction(final PdaEditorActionInterface pdaEditorActionInterface) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (isEnterKey(event)) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (isPda) {
                            pdaEditorActionInterface.setOnPdaEditorAction();
                        } else {
                            hideKeyboard();
                            pdaEditorActionInterface.setOnEditorAction();
                        }
                    }
                    return true;
                }
                if (isSearchAction(actionId)) {
                    hideKeyboard();
                    pdaEditorActionInterface.setOnEditorAction();
                    return true;
                }
                return false;
            }
        });
    }

    private static boolean isEnterKey(KeyEvent event) {
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    private static boolean isSearchAction(int actionId) {
        return actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
