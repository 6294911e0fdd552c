package app.common.util;

import java.util.List;

/**
 * The category matching rules fetched from the m_account config: zcData for expenses, srData for
 * income. Each item maps '#'-separated keywords (desc) to a category type (itemId).
 */
public class AccountMatchBean {

    public List<AccountMatchItem> zcData;
    public List<AccountMatchItem> srData;

    public List<AccountMatchItem> getZcData() {
        return zcData;
    }

    public List<AccountMatchItem> getSrData() {
        return srData;
    }

    public static class AccountMatchItem {
        public String desc;
        public int itemId;
        /**
         * desc split at '#', filled on first use; not part of the JSON.
         */
        public transient List<String> descList;

        public String getDesc() {
            return desc;
        }

        public int getItemId() {
            return itemId;
        }

        public List<String> getDescList() {
            return descList;
        }

        public void setDescList(List<String> descList) {
            this.descList = descList;
        }
    }
}
