/*
 * Holds a picker's state: its value range, current value, selection and scroll flags, and styling
 * sizes. Sizing, scaling, offset, padding, margin and item height are not stored here; the setters
 * pass them on to the ViewPortHandler2 in sizer. Other fields are plain values with getters and
 * setters and no checks between them.
 */
package app.common.util;

/**
 * 选择器数据状态
 */
public class PickerState {

    /**
     * 最小值
     */
    public int minValue;

    /**
     * 最大值
     */
    public int maxValue;

    /**
     * 当前值
     */
    public int currentValue;

    /**
     * No method here assigns this; only getSelectedItem reads it.
     */
    public PickerItem selectedItem;

    /**
     * 处理尺寸
     */
    public ViewPortHandler2 sizer = new ViewPortHandler2();

    /* 圆角 */
    public int cornerRadius = ViewUtils.dpToPx(20.0F);

    /**
     * 文字边距
     */
    public int textPadding = ViewUtils.dpToPx(20.0F);

    /**
     * Defaults to 0 and is changed only through setGap.
     */
    public int gap;


    public boolean selected = false;
    public int startIndex;
    public boolean clickable;
    /**
     * Starts at 0 and is kept apart from the scroll offset that reset clears in sizer.
     */
    public int scrollPosition = 0;
    public boolean checked;
    public boolean expanded;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public ViewPortHandler2 getSizer() {
        return sizer;
    }

    public int getTextPadding() {
        return textPadding;
    }

    public void setTextPadding(int textPadding) {
        this.textPadding = textPadding;
    }

    /**
     * Passed straight to sizer; nothing is stored here.
     */
    public void setOffset(int offset) {
        sizer.setOffset(offset);
    }

    public void setScale(float scale) {
        sizer.setScale(scale);
    }

    /**
     * 重置滚动偏移和缩放
     */
    public void reset() {
        // Clears only sizer's scroll offset and scroll scale; the offset and scale set through
        // setOffset and setScale are left alone.
        sizer.setScrollOffset(0);
        sizer.setScrollScale(0.0F);
    }

    public void setPadding(int horizontal, int vertical) {
        sizer.setPadding(horizontal, vertical);
    }

    public void setSize(int width, int height) {
        sizer.setSize(width, height);
    }

    public void setMargin(int margin) {
        sizer.setMargin(margin);
    }

    /**
     * Not clamped to minValue or maxValue; any int is accepted.
     */
    public void setCurrentValue(int value) {
        currentValue = value;
    }

    public int getCurrentValue() {
        return currentValue;
    }

    public int getGap() {
        return gap;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    /**
     * Sets sizer's item height, not a height kept by this class.
     */
    public void setHeight(int height) {
        sizer.setItemHeight(height);
    }

    /**
     * 设置点击状态
     *
     * @param clickable clickable
     */
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }


    /**
     * No setter exists, so this stays 0 unless the public field is assigned directly.
     */
    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int value) {
        maxValue = value;
    }


    public void onIndexChanged(int currentIndex) {

    }

    public PickerItem getSelectedItem() {
        return selectedItem;
    }


    public static class PickerItem {

        public int getCount() {
            throw new NullPointerException();
        }
    }
}
