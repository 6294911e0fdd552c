/*
 * Blends two packed ARGB colors one 8-bit channel at a time.
 */
package app.common.util;

public class ColorUtils {
    /**
     * 读取开始和结束之间的颜色
     *
     * @param ratio 比率 为0~1间的数，0为开始颜色，1为结束颜色
     */
    public static int blendColors(float ratio, int start, int end) {
        int aStart = (start >> 24) & 0xff;
        int rStart = (start >> 16) & 0xff;
        int gStart = (start >> 8) & 0xff;
        int bStart = start & 0xff;

        int aEnd = (end >> 24) & 0xff;
        int rEnd = (end >> 16) & 0xff;
        int gEnd = (end >> 8) & 0xff;
        int bEnd = end & 0xff;

        // Each channel moves from its start value toward its end value by ratio, and the cast
        // drops the fraction; for example, red 0 to 255 at ratio 0.5 gives 0 + (int) 127.5 = 127.
        int alpha = aStart + (int) ((aEnd - aStart) * ratio);
        int red = rStart + (int) ((rEnd - rStart) * ratio);
        int green = gStart + (int) ((gEnd - gStart) * ratio);
        int blue = bStart + (int) (ratio * (bEnd - bStart));
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
}
