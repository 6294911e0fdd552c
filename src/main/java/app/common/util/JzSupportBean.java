package app.common.util;

import com.dl.guan.jz.bean.BaseItemBean;

/**
 * One app of the supported-apps list: its name, package name and the kinds of records read in it.
 */
public class JzSupportBean extends BaseItemBean {
    public String title;
    public String packageName;
    public String desc;

    public JzSupportBean(String title, String packageName, String desc) {
        this.title = title;
        this.packageName = packageName;
        this.desc = desc;
    }

    /**
     * Every row is of item type 1, the one the adapter registers.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDesc() {
        return desc;
    }
}
