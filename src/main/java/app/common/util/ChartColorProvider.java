package app.common.util;

import com.dl.guan.jz.R;

/**
 * Colours of the chart's ranked rows, by rank: the progress-bar drawable of the category list and
 * the matching pie slice colour. Ranks past the fifth start again from the first colour.
 */
public final class ChartColorProvider {

    private static final int[] PB_DRAWABLES = {
            R.drawable.app_chart_pb_bg1, R.drawable.app_chart_pb_bg2, R.drawable.app_chart_pb_bg3,
            R.drawable.app_chart_pb_bg4, R.drawable.app_chart_pb_bg5
    };

    private static final String[] BG_COLORS = {
            "#FFB74D", "#4FC3F7", "#81C784", "#F06292", "#9575CD"
    };

    public static int getPbDrawable(int index) {
        return PB_DRAWABLES[index % PB_DRAWABLES.length];
    }

    public static String getBgColor(int index) {
        return BG_COLORS[index % BG_COLORS.length];
    }
}
