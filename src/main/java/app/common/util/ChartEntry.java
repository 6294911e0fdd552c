/*
 * Base holder for chart entries: a float size (0 by default), an optional attached data object and
 * a Drawable icon, all public fields with plain accessors, though icon has only a getter.
 */
package app.common.util;

import android.graphics.drawable.Drawable;

/**
 * 图表数据项基类
 */
public abstract class ChartEntry{
    public Object data = null;
    public float   size = 0.0f;
    public Drawable icon = null;

    public ChartEntry(){ }

    public ChartEntry(float size) {
        this.size = size;
    }

    public Object getData() {
        return data;
    }

    public float getSize() {
        return size;
    }


    public Drawable getIcon(){ return this.icon; }


    public void setData(Object data) {
        this.data = data;
    }


    public void setSize(float size) {
        this.size = size;
    }

}
