package app.common.util;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Converts Date values to and from JSON strings by trying several DateFormat patterns in turn. The
 * format list is built once in the constructor. Writing uses only the first format, and reading
 * tries each format before falling back to DateParser.
 */
public final class DateTypeAdapter extends JsonTypeAdapter<Date> {
    public static final RequestExecutor FACTORY = new RequestExecutor() {
        @Override
        public <T> JsonTypeAdapter<T> create(GsonInstance gson, TypeToken<T> typeToken) {
            // The adapter is offered only when the raw type is exactly Date; for any other type,
            // including Date subclasses, the factory returns null.
            return typeToken.getRawType() == Date.class ? (JsonTypeAdapter<T>) new DateTypeAdapter() : null;
        }
    };
    public final List<DateFormat> formats = new ArrayList<>();

    public DateTypeAdapter() {
        // Style 2 is DateFormat.MEDIUM. The US-locale format is always first, so written dates do
        // not depend on the device locale.
        this.formats.add(DateFormat.getDateTimeInstance(2, 2, Locale.US));
        if (!Locale.getDefault().equals(Locale.US)) {
            // A default-locale format is added only when it would differ from the US one, which
            // avoids trying the same pattern twice.
            this.formats.add(DateFormat.getDateTimeInstance(2, 2));
        }
        if (AndroidVersion.isLegacyVersion()) {
            this.formats.add(DateFormatFactory.create(2, 2));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        if (in.peek() != JsonToken.NULL) {
            return deserializeToDate(in.nextString());
        }
        in.nextNull();
        return null;
    }

    @Override
    public synchronized void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(this.formats.get(0).format(value));
        }
    }

    public final synchronized Date deserializeToDate(String json) {
        // The first format that parses wins, and a ParseException just moves on to the next one.
        // If every format fails, the string goes to DateParser from position 0, and its failure
        // becomes a JsonSyntaxException carrying the raw text.
        for (DateFormat format : this.formats) {
            try {
                return format.parse(json);
            } catch (ParseException e) {
            }
        }
        try {
            return DateParser.parse(json, new ParsePosition(0));
        } catch (ParseException e) {
            throw new JsonSyntaxException(json, e);
        }
    }
}
