/*
 * Checks the PDA home screen against canned backend answers. The number of tiles depends on the
 * signed-in role, and the counts from app/pda/index land on the matching tiles. A tile tap starts
 * that tile's screen. A scanned code is looked up first through get-partsid-by-barcode and, when
 * that gives id 0, through get-bar-code. Each test signs in and sets its answers before open,
 * because the screen sends its index request while it is being created.
 */
package com.dralefen.salesman.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dralefen.salesman.R;
import com.dralefen.salesman.qwj.ui.pda.PdaMainActivity;
import com.dralefen.salesman.qwj.ui.pda.main.goods.GoodDetailActivity;
import com.dralefen.salesman.qwj.ui.pda.main.goods.StoreGoodListActivity;

import org.junit.Test;

/** PDA home shows the task tiles with their counts, opens a tile's job, and a scanned goods code opens its detail. */
public class PdaMainActivityTest extends PdaTestCase {

    private RecyclerView tiles(PdaMainActivity a) {
        return (RecyclerView) a.findViewById(R.id.list);
    }

    /**
     * Finds a tile row by its title text, checking every adapter position in order, and returns
     * null when no row shows that title.
     */
    private View tile(PdaMainActivity a, String title) {
        RecyclerView list = tiles(a);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = item(list, i);
            if (title.equals(text(row, R.id.txt_title))) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void homeShowsCountsOpensTileAndScansGoods() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{\"todelivery\":\"4\",\"toreviewed\":\"2\",\"topicked\":\"6\"}");
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"88\"}");
        PdaMainActivity a = open(PdaMainActivity.class);

        // With role 13 the home lists 20 tiles; the second test shows 19 without it.
        assertEquals(20, tiles(a).getAdapter().getItemCount());
        // This tile and the first tile shown without role 13 both read todelivery, 4. The other
        // tile reads topicked, 6, and toreviewed is not checked.
        assertEquals("4", text(tile(a, "整件仓拣货"), R.id.txt_count));
        assertEquals("6", text(tile(a, "入库拣货"), R.id.txt_count));
        tile(a, "库存查询").performClick();
        assertEquals(StoreGoodListActivity.class.getName(), started(a).getComponent().getClassName());

        scan(a, "AB1234");
        // The scanned characters reach the lookup as bar_code, and the returned id 88 goes to the
        // detail screen as the "id" extra.
        assertEquals("AB1234", backend.last("app/pda/get-partsid-by-barcode").field("bar_code"));
        Intent detail = started(a);
        assertEquals(GoodDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("88", detail.getStringExtra("id"));
    }

    @Test
    public void wholeWarehouseTileNeedsRole13() throws Exception {
        signedIn("100", "5,7");
        answerData("app/pda/index", "{\"todelivery\":\"4\"}");
        PdaMainActivity a = open(PdaMainActivity.class);
        assertEquals(19, tiles(a).getAdapter().getItemCount());
        assertEquals("出库拣货", text(item(tiles(a), 0), R.id.txt_title));
        assertEquals("4", text(item(tiles(a), 0), R.id.txt_count));
    }

    @Test
    public void codeOfNoSingleGoodsIsLookedUpAsGroupCode() throws Exception {
        signedIn("100", "13");
        answerData("app/pda/index", "{}");
        // An id of "0" means no single goods has the code, so the same code is tried through
        // get-bar-code, and its id 93 opens the detail.
        answerData("app/pda/get-partsid-by-barcode", "{\"id\":\"0\"}");
        answerData("app/pda/get-bar-code", "{\"id\":\"93\"}");
        PdaMainActivity a = open(PdaMainActivity.class);
        scan(a, "BOX6");
        assertEquals("BOX6", backend.last("app/pda/get-bar-code").field("bar_code"));
        assertEquals("93", started(a).getStringExtra("id"));

        // When both lookups give id 0, the scan ends in a toast and started returns null because
        // no screen was opened.
        answerData("app/pda/get-bar-code", "{\"id\":\"0\"}");
        scan(a, "NOPE1");
        assertEquals("该商品不存在", toast());
        assertNull(started(a));
    }
}
