/*
 * Percent-encodes a path with UTF-8 URLEncoder one piece at a time, keeping slashes literal and
 * writing spaces as %20 rather than the + that URLEncoder would produce. Both splits use limit -1
 * so that empty leading, middle and trailing pieces survive and can be handled explicitly.
 */
package app.common.util;

import android.text.TextUtils;

import com.tencent.cos.xml.common.ClientErrorCode;
import com.tencent.cos.xml.exception.CosXmlClientException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * path编码器
 */
public class PathEncoder {

    public static String encodePath(String path) throws CosXmlClientException {
        // Null or empty input is returned as it is.
        if (TextUtils.isEmpty(path)) return path;
        StringBuilder pathBuilder = new StringBuilder();
        try {
            // Example: "/a b//c/" splits into ["", "a b", "", "c", ""] and becomes "/a%20b//c/".
            // The leading empty piece writes the first slash, the middle one keeps the double
            // slash, and the trailing one stops the loop after c's slash has been written.
            String[] slashSplitArray = path.split("/", -1);
            for (int i = 0; i < slashSplitArray.length; i++) {
                if (i == 0 && "".equals(slashSplitArray[i])) {
                    pathBuilder.append('/');
                } else if (slashSplitArray.length > 1 && i == slashSplitArray.length - 1 && "".equals(slashSplitArray[i])) {
                    //如果最后一项为空，不处理
                    break;
                } else if ("".equals(slashSplitArray[i])) {
                    //中间的空项只保留分隔符
                    pathBuilder.append("/");
                } else {
                    // Spaces follow the same scheme: " a  b" splits into ["", "a", "", "b"] and
                    // gives "%20a%20%20b". A trailing empty piece is skipped because the piece
                    // before it has already written its %20.
                    String[] spaceSplitArray = slashSplitArray[i].split(" ", -1);
                    for (int j = 0; j < spaceSplitArray.length; j++) {
                        if(j == 0 && "".equals(spaceSplitArray[j])){
                            pathBuilder.append("%20");
                        } else if (spaceSplitArray.length > 1 && j == spaceSplitArray.length - 1 && "".equals(spaceSplitArray[j])) {
                            //最后一项为空，不处理
                        } else {
                            pathBuilder.append(URLEncoder.encode(spaceSplitArray[j], "utf-8"));
                            if (j != spaceSplitArray.length - 1) {
                                pathBuilder.append("%20");
                            }
                        }
                    }
                    if (i != slashSplitArray.length - 1) {
                        pathBuilder.append("/");
                    }
                }
            }
            return pathBuilder.toString();
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown as a CosXmlClientException carrying the
            // INTERNAL_ERROR code.
            CosXmlClientException clientException = new CosXmlClientException(ClientErrorCode.INTERNAL_ERROR.getCode(), e);
            throw clientException;
        }
    }
}
