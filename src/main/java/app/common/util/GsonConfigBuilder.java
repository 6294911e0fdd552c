/*
 * Collects mutable Gson-style settings in public fields and chainable setters, then assembles them
 * into a GsonInstance. build creates a fresh combined factory list: the registered factories
 * reversed, followed by the hierarchy factories reversed, followed by up to three date adapters
 * from addDateAdapters. The builder's own lists are never reordered. They are also handed to
 * GsonInstance unchanged, next to the combined list. Because build works on copies, the builder
 * can be changed and built again without earlier results being affected.
 */
package app.common.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @className: GsonConfigBuilder
 * @packageName: app.common.util
 * @description: 创建 GsonInstance 的构建器
 */
public final class GsonConfigBuilder {
    /**
     * Public fields may be assigned directly as well as through the setters; build reads whatever
     * values they hold at call time.
     */
    public GsonExcluder toNumberStrategy = GsonExcluder.DEFAULT;
    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    public FieldNameResolver fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    public final Map<Type, TypeConverter<?>> instanceCreators = new HashMap<>();
    public final List<RequestExecutor> factories = new ArrayList();
    public final List<RequestExecutor> hierarchyFactories = new ArrayList();
    public boolean complexMapKeySerialization = false;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean serializeNulls = false;
    public boolean serializeSpecialFloatingPointValues = false;
    public boolean htmlSafe = true;
    public boolean prettyPrinting = false;
    public boolean generateNonExecutableJson = false;
    public boolean lenient = false;
    public String datePattern;

    /**
     * 关闭 Html 转义
     *
     * @return GsonConfigBuilder
     */
    public GsonConfigBuilder disableHtmlEscaping() {
        htmlSafe = false;
        return this;
    }

    /**
     * 开启复杂 Map key 的序列化
     *
     * @return GsonConfigBuilder
     */
    public GsonConfigBuilder enableComplexMapKeySerialization() {
        complexMapKeySerialization = true;
        return this;
    }

    /**
     * Configures Gson to apply a specific date format, for both serialization and deserialization.
     */
    public final void addDateAdapters(String datePattern, int dateStyle, int timeStyle, List<RequestExecutor> dest) {
        DateAdapterFactory dateTypeAdapter = null;
        DateAdapterFactory dateTimeTypeAdapter = null;
        DateAdapterFactory sqlDateTimeTypeAdapter = null;
        // A non-blank pattern takes priority over the styles, so a pattern like "yyyy-MM-dd" is
        // used even if the styles were also set.
        boolean pattern = datePattern != null && !"".equals(datePattern.trim());
        if (pattern) {
            dateTypeAdapter = new DateAdapterFactory(Date.class, datePattern);
            dateTimeTypeAdapter = new DateAdapterFactory(Timestamp.class, datePattern);
            sqlDateTimeTypeAdapter = new DateAdapterFactory(java.sql.Date.class, datePattern);
        } else if (dateStyle != DateFormat.DEFAULT && timeStyle != DateFormat.DEFAULT) {
            dateTypeAdapter = new DateAdapterFactory(Date.class, dateStyle, timeStyle);
            dateTimeTypeAdapter = new DateAdapterFactory(Timestamp.class, dateStyle, timeStyle);
            sqlDateTimeTypeAdapter = new DateAdapterFactory(java.sql.Date.class, dateStyle, timeStyle);
        } else {
            return;
        }
        // All three adapters are added together, one each for java.util.Date, Timestamp and
        // java.sql.Date, and they share the chosen pattern or styles.
        dest.add(AdapterFactories.newFactory(Date.class, dateTypeAdapter));
        dest.add(AdapterFactories.newFactory(Timestamp.class, dateTimeTypeAdapter));
        dest.add(AdapterFactories.newFactory(java.sql.Date.class, sqlDateTimeTypeAdapter));
    }

    /**
     * 创建 GsonInstance
     *
     * @return GsonInstance
     */
    public GsonInstance build() {
        // The capacity of +3 leaves room for the three date adapters appended at the end.
        final List<RequestExecutor> factories = new ArrayList<>(this.factories.size() + this.hierarchyFactories.size() + 3);

        // 翻转 factories 列表
        factories.addAll(this.factories);
        // After reversal, the most recently added factory sits at the front of the combined list.
        Collections.reverse(factories);

        // 追加翻转后的 hierarchyFactories
        List<RequestExecutor> hierarchyFactories = new ArrayList<>(this.hierarchyFactories);
        Collections.reverse(hierarchyFactories);
        factories.addAll(hierarchyFactories);

        // 添加日期格式化解析器
        addDateAdapters(datePattern, dateStyle, timeStyle, factories);
        return new GsonInstance(
                toNumberStrategy,
                fieldNamingPolicy,
                instanceCreators,
                complexMapKeySerialization,
                serializeNulls,
                generateNonExecutableJson,
                htmlSafe,
                prettyPrinting,
                lenient,
                serializeSpecialFloatingPointValues,
                longSerializationPolicy,
                datePattern,
                dateStyle,
                timeStyle,
                this.factories,
                this.hierarchyFactories,
                factories);
    }

}
