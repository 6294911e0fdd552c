package app.common.util;

import com.dl.guan.jz.bean.BaseItemBean;

/**
 * List item holding a title, description, people count and image value, with item type 1.
 */
public class VipAcquireBean extends BaseItemBean {
    public String title;
    public String desc;
    public int people;
    public int img;

    public VipAcquireBean(String title, String desc, int people, int img) {
        this.title = title;
        this.desc = desc;
        this.people = people;
        this.img = img;
    }

    @Override
    public int getItemType() {
        // A constant view type of 1, so every instance of this bean uses the same item layout.
        return 1;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getPeople() {
        return people;
    }

    public int getImg() {
        return img;
    }

    @Override
    public String toString() {
        return "VipAcquireBean{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", people=" + people +
                ", img=" + img +
                '}';
    }
}
