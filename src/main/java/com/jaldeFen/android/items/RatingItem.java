/*
 * Rating count and average, with the average kept as text and parsed each time it is read.
 */
package com.jaldeFen.android.items;

public class RatingItem {
    public static final RatingItem Zero = new RatingItem(0,"0");

    private int total;
    private String avg;

    public RatingItem(int total, String avg) {
        this.total = total;
        this.avg = avg;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Any parse failure, including a null average, yields 0. For example, "4.5" gives 4.5 and
     * "abc" gives 0.
     */
    public Float getAvg() {
        try {
            return Float.parseFloat(avg);
        } catch (Exception e) {
            return 0f;
        }
    }
}
