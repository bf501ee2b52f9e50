// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore): the load-more
// container for a ListView child (see LoadMoreContainerBase).
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;

public class LoadMoreListViewContainer extends LoadMoreContainerBase {

    public LoadMoreListViewContainer(Context context) {
        super(context);
    }

    public LoadMoreListViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
