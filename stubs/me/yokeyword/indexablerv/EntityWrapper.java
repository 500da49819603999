/** Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): only the members this app calls. */
package me.yokeyword.indexablerv;

/** One row of an IndexableLayout: a group title or an item. */
public class EntityWrapper<T> {

    /** The group's index letter (or a header's index). */
    String index;
    /** The title shown on a title row. */
    String indexTitle;
    T data;
    /** The item's position in the list given to setDatas; -1 for titles and header items. */
    int originalIndex = -1;
    boolean title;
    /** An item of a header adapter (not reported to the content click listener). */
    boolean header;
}
