// Stand-in for the RecyclerView library, which is not fetched here: only the members this
// project calls. saveAttributeDataForStyleable is inherited from the platform's View.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    /**
     * Does nothing here; the real RecyclerView positions its children through its LayoutManager.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
