// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore): a GridView
// that, like ListView, holds header and footer views. Each header or footer takes a whole row (a
// full-width cell in the first column, empty cells of the same height after it); the last data row is
// filled up with empty cells so that footers start on a row of their own.
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GridViewWithHeaderAndFooter extends GridView {

    private final List<View> mHeaders = new ArrayList<>();
    private final List<View> mFooters = new ArrayList<>();
    private int mRequestedColumns;
    private FixedViewsAdapter mWrapper;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addHeaderView(View view) {
        mHeaders.add(fullRow(view));
        changed();
    }

    public void addFooterView(View view) {
        mFooters.add(fullRow(view));
        changed();
    }

    @Override
    public void setNumColumns(int numColumns) {
        // Called from GridView's constructor too, before this class's fields are set up.
        mRequestedColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mWrapper = adapter == null ? null : new FixedViewsAdapter(adapter);
        super.setAdapter(mWrapper);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mWrapper != null && mWrapper.mColumns != columns()) {
            mWrapper.notifyDataSetChanged();
        }
    }

    private int columns() {
        int columns = getNumColumns() > 0 ? getNumColumns() : mRequestedColumns;
        return Math.max(columns, 1);
    }

    private void changed() {
        if (mWrapper != null) {
            mWrapper.notifyDataSetChanged();
        }
    }

    private View fullRow(View view) {
        FrameLayout row = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                int width = GridViewWithHeaderAndFooter.this.getMeasuredWidth() - getListPaddingLeft()
                        - getListPaddingRight();
                super.onMeasure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                        heightMeasureSpec);
            }
        };
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        row.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                lp == null ? FrameLayout.LayoutParams.WRAP_CONTENT : lp.height));
        return row;
    }

    /** An empty cell as high as the first cell of its row. */
    private static final class FillerView extends View {
        private final int mColumn;

        FillerView(Context context, int column) {
            super(context);
            mColumn = column;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int height = 0;
            if (getParent() instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup) getParent();
                int first = parent.indexOfChild(this) - mColumn;
                if (first >= 0 && mColumn > 0) {
                    height = parent.getChildAt(first).getMeasuredHeight();
                }
            }
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    private final class FixedViewsAdapter extends BaseAdapter {
        private final ListAdapter mAdapter;
        private int mColumns = 1;

        FixedViewsAdapter(ListAdapter adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        private int headerCells() {
            return mHeaders.size() * mColumns;
        }

        private int dataCells() {
            int count = mAdapter.getCount();
            return mFooters.isEmpty() ? count : (count + mColumns - 1) / mColumns * mColumns;
        }

        private int dataIndex(int position) {
            int index = position - headerCells();
            return index >= 0 && index < mAdapter.getCount() ? index : -1;
        }

        @Override
        public int getCount() {
            mColumns = columns();
            return headerCells() + dataCells() + mFooters.size() * mColumns;
        }

        @Override
        public Object getItem(int position) {
            int index = dataIndex(position);
            return index < 0 ? null : mAdapter.getItem(index);
        }

        @Override
        public long getItemId(int position) {
            int index = dataIndex(position);
            return index < 0 ? -1 : mAdapter.getItemId(index);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        /**
         * Header rows, footer rows and filler cells are never enabled in this stub, so a tap on
         * them gives no item click. In the library, addHeaderView(View) and addFooterView(View)
         * add their rows as selectable, and its adapter reports the first cell of such a row as
         * enabled.
         */
        @Override
        public boolean isEnabled(int position) {
            int index = dataIndex(position);
            return index >= 0 && mAdapter.isEnabled(index);
        }

        @Override
        public int getViewTypeCount() {
            return Math.max(mAdapter.getViewTypeCount(), 1);
        }

        @Override
        public int getItemViewType(int position) {
            int index = dataIndex(position);
            return index < 0 ? ITEM_VIEW_TYPE_IGNORE : mAdapter.getItemViewType(index);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = dataIndex(position);
            if (index >= 0) {
                return mAdapter.getView(index, convertView, parent);
            }
            int headers = headerCells();
            int column;
            View rowView = null;
            if (position < headers) {
                column = position % mColumns;
                rowView = mHeaders.get(position / mColumns);
            } else if (position < headers + dataCells()) {
                column = (position - headers) % mColumns;
            } else {
                int cell = position - headers - dataCells();
                column = cell % mColumns;
                rowView = mFooters.get(cell / mColumns);
            }
            if (column == 0 && rowView != null) {
                return rowView;
            }
            return new FillerView(parent.getContext(), column);
        }
    }
}
