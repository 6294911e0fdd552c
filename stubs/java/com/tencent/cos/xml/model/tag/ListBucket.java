/* Stand-in written for this build: the Tencent COS XML SDK is not served, so this small replacement
 * has only what the app reaches, with the SDK's own names (see stub/StubHost.java for the endpoint). */
package com.tencent.cos.xml.model.tag;

import java.util.ArrayList;
import java.util.List;

/** The ListBucketResult of a GetBucket request. */
public class ListBucket {
    public String name;
    public String prefix;
    public String marker;
    public long maxKeys;
    public boolean isTruncated;
    public String nextMarker;
    public List<Contents> contentsList = new ArrayList<>();

    public static class Contents {
        public String key;
        public String lastModified;
        public String eTag;
        public long size;
    }
}
