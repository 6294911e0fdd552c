package app.common.util;

import android.content.Context;

/**
 * 服务工厂类
 */
public class ServiceFactory {

    /**
     * 创建数据源提供者服务
     * @param context 上下文
     * @return DataSourceProvider 实例，context 为空时返回 null
     */
    public static DataSourceProvider createProvider(Context context, String userId) {
        // Callers must handle null here, because the factory is not called without a context.
        // userId is passed through unchecked.
        if (context == null) {
            return null;
        }

        return DataSourceFactory.create(context, userId);
    }

    /**
     * 创建数据加载器服务
     * @param context 上下文
     * @return DataLoader 实例，context 为空时返回 null
     */
    public static DataLoader createLoader(Context context, String userId) {
        if (context == null) {
            return null;
        }

        return DataLoaderFactory.create(context, userId);
    }

    /**
     * @return 始终返回 null
     */
    public static String getDefaultKey() {
        return null;

    }
}
