package app.common.util;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;

public final class JsonElementAdapters {

    /**
     * Reads the next JSON element and returns {@link EmptyMarker#INSTANCE}
     * if the input is empty.
     *
     * @throws JsonParseException if the input is malformed
     */
    public static JsonNode readJsonElement(JsonReader reader) throws JsonParseException {
        boolean isEmpty = true;
        try {
            // peek reads the first token; an EOF here, before isEmpty flips, means the input had
            // no content.
            reader.peek();
            isEmpty = false;
            return JsonNodeAdapters.JSON_NODE.read(reader);
        } catch (EOFException e) {
            /*
             * Empty documents yield the empty marker instead of an exception.
             */
            if (isEmpty) {
                return EmptyMarker.INSTANCE;
            }
            // The stream ended prematurely so it is likely a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    /**
     * Returns the appendable itself if it is a Writer, otherwise wraps it in one.
     */
    public static Writer asWriter(Appendable appendable) {
        // Writers pass through unwrapped, so flush and close reach the real writer; other
        // Appendables get a wrapper whose flush and close do nothing.
        return appendable instanceof Writer
                ? (Writer) appendable
                : new AppendableWriter(appendable);
    }

    /**
     * Writes the JSON element to the writer.
     */
    public static void writeJsonElement(JsonNode value, JsonWriter writer) throws IOException {
        JsonNodeAdapters.JSON_NODE.write(writer, value);
    }

    public static final class AppendableWriter extends Writer {

        /**
         * Shows a char array as a CharSequence without copying; its length is the whole array, not
         * just the written part.
         */
        public static class CharArrayBuffer implements CharSequence {
            public char[] chars;

            @Override
            public int length() {
                return chars.length;
            }

            @Override
            public char charAt(int i) {
                return chars[i];
            }

            @Override
            public CharSequence subSequence(int start, int end) {
                return new String(chars, start, end - start);
            }
        }

        public final CharArrayBuffer buffer = new CharArrayBuffer();

        public final Appendable appendable;

        public AppendableWriter(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            // One buffer is repointed on every call, so concurrent writes on the same instance
            // would interfere.
            buffer.chars = chars;
            // append takes start and end, not a length: offset 4 with length 3 appends chars 4 to
            // 6.
            appendable.append(buffer, offset, offset + length);
        }

        @Override
        public void write(int i) throws IOException {
            // Only the low 16 bits of i are written.
            appendable.append((char) i);
        }

        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }
    }
}
