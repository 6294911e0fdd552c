/*
 * Serves fields whose declared type may hold subclasses: write asks the factory for an adapter of
 * the value's concrete class and chooses between that adapter and the delegate.
 */
package app.common.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 运行时类型适配器：读取交给委托适配器，写出时按值的实际类型选择适配器
 */
public final class RuntimeTypeAdapter<T> extends JsonTypeAdapter<T> {

    public final    Type        baseType;
    public final    JsonTypeAdapter<T>  delegate;
    public final    AdapterFactory      gson;
    public RuntimeTypeAdapter(AdapterFactory gson, JsonTypeAdapter<T> delegate, Type baseType) {
        this.gson = gson;
        this.delegate = delegate;
        this.baseType = baseType;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        return delegate.read(reader);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        JsonTypeAdapter chosen = delegate;
        Type type = resolveType(baseType, value);
        // A different runtime type keeps the delegate only when the runtime adapter is reflective
        // and the delegate is not, so a custom delegate is not replaced by generic reflection.
        // E.g. with base Animal, a value Dog, a reflective Dog adapter and a custom Animal
        // delegate, the value is written through the delegate.
        if (type != baseType) {
            TypeInfo<?> runtimeType = TypeInfo.of(type);
            JsonTypeAdapter<?> runtimeTypeAdapter = gson.getAdapter(runtimeType);
            if (runtimeTypeAdapter instanceof ReflectiveTypeAdapter.Adapter
                &&
                !(delegate instanceof ReflectiveTypeAdapter.Adapter)) {

                chosen = delegate;
            } else {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    /**
     * A null value keeps the declared type, so null is written by the delegate.
     */
    public final Type resolveType(Type type, Object value) {
        if (value != null && (type == Object.class
            || type instanceof TypeVariable
            || type instanceof Class)) {
            return value.getClass();
        }
        return type;
    }



}
