/** Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): only the members this app calls. */
package me.yokeyword.indexablerv;

/** An item an IndexableLayout files under a letter. */
public interface IndexableEntity {

    /** The text the item is filed by; its first letter (A-Z, else "#") is the item's index. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Told the pinyin of the index text (here the text itself: no Chinese-to-pinyin table is kept). */
    void setFieldPinyinIndexBy(String pinyin);
}
