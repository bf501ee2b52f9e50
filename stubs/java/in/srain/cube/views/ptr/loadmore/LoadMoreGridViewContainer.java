// Stand-in for the load-more part of the cube ptr views (in.srain.cube.views.ptr.loadmore): the load-more
// container for a GridViewWithHeaderAndFooter child (see LoadMoreContainerBase).
package in.srain.cube.views.ptr.loadmore;

import android.content.Context;
import android.util.AttributeSet;

public class LoadMoreGridViewContainer extends LoadMoreContainerBase {

    public LoadMoreGridViewContainer(Context context) {
        super(context);
    }

    public LoadMoreGridViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
