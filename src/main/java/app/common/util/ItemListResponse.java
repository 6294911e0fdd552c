/*
 * Gson model for a response with two lists of entries, read from the JSON keys sr_data and
 * zc_data. Each entry carries an id, a description and an optional tag list.
 */
package app.common.util;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemListResponse {

    @SerializedName("sr_data")
    public List<ItemEntry> srData;

    @SerializedName("zc_data")
    public List<ItemEntry> zcData;

    public List<ItemEntry> getSrData() {
        return srData;
    }

    public List<ItemEntry> getZcData() {
        return zcData;
    }

    public static class ItemEntry {
        /**
         * Gson keeps this initializer when the id key is absent, so -1 marks a missing id.
         */
        @SerializedName("id")
        public int itemId=-1;

        @SerializedName("desc")
        public String description;

        public List<String> tags=null;

        public String getDescription() {
            return description;
        }

        public int getItemId() {
            return itemId;
        }

        public List<String> getTags() {
            return tags;
        }
        public void setTags(List<String> tags) {
            this.tags=tags;
        }
    }
}
