/*
 * Gson adapter that reads and writes java.sql.Date values as text in a month-name, day, year
 * pattern. FACTORY offers it to Gson only for that exact class. JSON null maps to null both ways,
 * and a string the pattern cannot parse becomes a JsonSyntaxException naming the JSON path.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends TypeAdapter<Date> {

  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          // Returning null tells Gson this factory does not handle the type, so subclasses of Date
          // fall through to other factories too.
          return type.getRawType() == Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
        }
      };

  /**
   * SimpleDateFormat built without a locale uses the default one, so month abbreviations depend on
   * the device language.
   */
  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date read(JsonReader in) throws IOException {
    // On NULL, nextNull() is called and null is returned without any parsing.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else {
      String json = in.nextString();
      try {
        java.util.Date utilDate;
        // SimpleDateFormat keeps mutable state while parsing or formatting, so every use is locked
        // on the adapter.
        synchronized (this) {
          utilDate = format.parse(json);
        }
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        throw new JsonSyntaxException(
            "Failed parsing '" + json + "' as SQL Date; at path " + in.getPreviousPath(), e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Date value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String dateFormatAsString;
      synchronized (this) {
        dateFormatAsString = format.format(value);
      }
      out.value(dateFormatAsString);
    }
  }
}
