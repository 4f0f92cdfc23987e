// Stands in for zhpan BannerViewPager's com.zhpan.bannerview.utils.BannerUtils (not served).
package com.zhpan.bannerview.utils;

public class BannerUtils {

    /**
     * Maps a position of the looping pager back onto a list of pageSize items.
     */
    public static int getRealPosition(int position, int pageSize) {
        if (pageSize == 0) {
            return 0;
        }
        return (position % pageSize + pageSize) % pageSize;
    }
}
