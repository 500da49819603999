/** Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): only the members this app calls. */
package me.yokeyword.indexablerv;

import java.util.List;

/**
 * A group shown above the indexed items (e.g. hot brands): a title row with indexTitle, then
 * datas drawn by the main adapter's content rows. index is its letter in the index bar.
 */
public class SimpleHeaderAdapter<T extends IndexableEntity> {

    final String index;
    final String indexTitle;
    final List<T> datas;

    public SimpleHeaderAdapter(IndexableAdapter<T> adapter, String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }
}
