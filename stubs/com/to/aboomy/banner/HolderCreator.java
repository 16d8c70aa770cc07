// Stand-in for zguop/banner's com.to.aboomy.banner.HolderCreator (io.github.zguop:banner, not served here):
// makes the page view for one item.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
