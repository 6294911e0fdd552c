package app.common.util;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adapts a tree-style serializer and deserializer as a streaming {@link TypeAdapter}.
 * Whichever side is missing is handled by a delegate adapter that is looked up on
 * first use. Full parse trees are held in memory while reading and writing.
 */
public final class TypeAdapterWrapper<T> extends TypeAdapter<T> {

    public final TypeToken<T> typeToken;

    public final ValueConverter<T> serializer;

    public final ResultDeserializer<T> deserializer;

    public final AdapterFactory factory;

    public final RequestExecutor gson;

    public final Token token;

    /**
     * Created lazily, used when the serializer or the deserializer is missing.
     */
    public TypeAdapter<T> delegate;

    public TypeAdapterWrapper(ValueConverter<T> serializer,
      ResultDeserializer<T> deserializer,
      AdapterFactory factory,
      TypeToken<T> typeToken,
      RequestExecutor gson) {
        this.token = new Token();
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.factory = factory;
        this.typeToken = typeToken;
        this.gson = gson;
    }

    @Override
    public T read(JsonReader reader) throws IOException {
        if (deserializer == null) {
            return getDelegate().read(reader);
        }

        JsonNode tree = JsonElementAdapters.readJsonElement(reader);
        if (tree.isJsonNull()) {
            return null;
        }
        return deserializer.deserialize(tree, typeToken.getType(), token);
    }

    @Override
    public void write(JsonWriter writer, T value) throws IOException {
        if (serializer == null) {
            getDelegate().write(writer, value);
            return;
        }

        if (value == null) {
            writer.nullValue();
            return;
        }

        JsonNode tree = serializer.convert(value, typeToken.getType(), token);
        JsonElementAdapters.writeJsonElement(tree, writer);
    }

    public final TypeAdapter<T> getDelegate() {
        TypeAdapter<T> d = delegate;
        return d != null
          ? d
          : (delegate = factory.create(gson, typeToken));
    }

    /**
     * Context handed to the serializer and the deserializer.
     */
    public final class Token implements ConversionContext, EmptyMarker2 {
    }
}
