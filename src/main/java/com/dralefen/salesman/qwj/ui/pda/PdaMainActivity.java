package com.dralefen.salesman.qwj.ui.pda;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.dralefen.salesman.R;
import com.dralefen.salesman.activitys.BaseFragmentActivity;
import com.dralefen.salesman.fragments.main.MineFragment;
import com.dralefen.salesman.utils.ScannerKeyEventHelper;

/**
 * Main screen of the PDA (warehouse) mode, opened instead of MainActivity for client id "100".
 * Three bottom tabs share one frame: 0 PdaMainFragment (task tiles), 1 PdaSalesFragment (sales
 * orders), 2 MineFragment. Each tab is created on first use and then only hidden or shown.
 * The hardware scanner's codes (key events) go to the home tab as a scan result (request 18).
 */
public class PdaMainActivity extends BaseFragmentActivity implements ScannerKeyEventHelper.OnScanSuccessListener {

    /**
     * Static, so it holds the selected tab (0..2) for the fragments that check it; MineFragment
     * refreshes only while it is 2.
     */
    public static int indexShow;

    private RadioGroup rgTab;
    private PdaMainFragment pdaMainFragment;
    private PdaSalesFragment pdaSalesFragment;
    private MineFragment mineFragment;
    private final ScannerKeyEventHelper scannerKeyEventHelper = new ScannerKeyEventHelper(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pda_main);
        rgTab = findViewById(R.id.rg_tab);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void getExtras() {

    }

    @Override
    protected void initData() {
        setClick(0);
    }

    @Override
    protected void setListener() {
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_pda_main:
                        setClick(0);
                        break;
                    case R.id.rb_pda_sales:
                        setClick(1);
                        break;
                    case R.id.rb_pda_mine:
                        setClick(2);
                        break;
                }
            }
        });
    }

    private void setClick(int i) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        // indexShow is set before the commit, so a tab shown now already sees its index.
        indexShow = i;
        switch (i) {
            case 0:
                if (pdaMainFragment == null) {
                    pdaMainFragment = new PdaMainFragment();
                    transaction.add(R.id.content_frame, pdaMainFragment);
                } else {
                    transaction.show(pdaMainFragment);
                }
                break;
            case 1:
                if (pdaSalesFragment == null) {
                    pdaSalesFragment = new PdaSalesFragment();
                    transaction.add(R.id.content_frame, pdaSalesFragment);
                } else {
                    transaction.show(pdaSalesFragment);
                }
                break;
            case 2:
                if (mineFragment == null) {
                    mineFragment = new MineFragment();
                    transaction.add(R.id.content_frame, mineFragment);
                } else {
                    transaction.show(mineFragment);
                }
                break;
            default:
                break;
        }
        transaction.commitAllowingStateLoss();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (pdaMainFragment != null) {
            transaction.hide(pdaMainFragment);
        }
        if (pdaSalesFragment != null) {
            transaction.hide(pdaSalesFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Set while the Enter that ends a scan is handled; that Enter is the scanner's, so it does not
     * also click the focused tile.
     */
    private boolean scanEnded;

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            scannerKeyEventHelper.analysisKeyEvent(event);
        }
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && scanEnded) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                scanEnded = false;
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onScanSuccess(String barcode) {
        // A lone Enter (no code typed before it) is a key press of the user's, not a scan.
        scanEnded = barcode.length() > 0;
        if (indexShow == 0 && pdaMainFragment != null) {
            pdaMainFragment.onActivityResult(18, Activity.RESULT_OK, new Intent().putExtra("codedContent", barcode));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        scannerKeyEventHelper.onDestroy();
    }
}
