/** Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): only the members this app calls. */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's part of an IndexableLayout: makes and fills the group title rows and the item rows.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    private List<T> items = new ArrayList<>();
    OnItemContentClickListener<T> onItemContentClickListener;
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Files the items under their letters and shows them; callback then gets the rows made. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.items = datas;
        List<EntityWrapper<T>> rows = layout != null ? layout.showRows() : IndexableLayout.index(datas, 0);
        if (callback != null) {
            callback.onFinished(rows);
        }
    }

    /** The items last given to setDatas. */
    public List<T> getItems() {
        return items;
    }

    /** Fills the rows again (e.g. after the app changed what they show). */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebind();
        }
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    public interface IndexCallback<T> {
        void onFinished(List<EntityWrapper<T>> datas);
    }

    public interface OnItemContentClickListener<T> {
        /** originalPosition: in the list given to setDatas; currentPosition: the row in the list shown. */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }
}
