// Stand-in for FlipView (se.emilsjolander:android-flipview, not served by Maven Central): pages of a ListAdapter
// shown one at a time. The stand-in shows the current page without the fold animation.
package se.emilsjolander.flipview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * Dragging does not flip pages in this stub, so only flipTo and smoothFlipTo change the page,
 * whereas the library also flips pages by touch gestures.
 */
public class FlipView extends FrameLayout {
    private ListAdapter adapter;
    private int currentPage;
    private View pageView;
    private OnFlipListener onFlipListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (adapter != null && currentPage >= adapter.getCount()) {
                currentPage = Math.max(0, adapter.getCount() - 1);
            }
            showCurrentPage();
        }

        @Override
        public void onInvalidated() {
            onChanged();
        }
    };

    public FlipView(Context context) {
        super(context);
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        currentPage = 0;
        pageView = null;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        showCurrentPage();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    /** Shows the page at once. */
    public void flipTo(int page) {
        if (adapter == null || page < 0 || page >= adapter.getCount()) {
            throw new IndexOutOfBoundsException("page must be in [0, getPageCount()): " + page);
        }
        if (page == currentPage && pageView != null) {
            return;
        }
        currentPage = page;
        showCurrentPage();
        if (onFlipListener != null) {
            onFlipListener.onFlippedToPage(this, page, adapter.getItemId(page));
        }
    }

    /** Would animate the fold; the stand-in flips at once. */
    public void smoothFlipTo(int page) {
        flipTo(page);
    }

    public void setOnFlipListener(OnFlipListener onFlipListener) {
        this.onFlipListener = onFlipListener;
    }

    private void showCurrentPage() {
        if (adapter == null || adapter.getCount() == 0) {
            removeAllViews();
            pageView = null;
            return;
        }
        View view = adapter.getView(currentPage, pageView, this);
        if (view != pageView) {
            removeAllViews();
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            pageView = view;
        }
    }

    public interface OnFlipListener {
        void onFlippedToPage(FlipView v, int position, long id);
    }
}
