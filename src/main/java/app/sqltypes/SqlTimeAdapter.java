/*
 * Gson adapter that stores java.sql.Time as 12-hour clock text with seconds and an AM/PM marker,
 * offered by FACTORY only for that exact class. Null maps to null, and unparsable text raises a
 * JsonSyntaxException with the JSON path.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for java.sql.Time.
 */
public final class SqlTimeAdapter extends TypeAdapter<Time> {
  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          return type.getRawType() == Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
        }
      };

  /**
   * hh is a 12-hour field, so 15:04:09 is written as 03:04:09 with the PM marker, whose text comes
   * from the default locale.
   */
  public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time read(JsonReader in) throws IOException {
    // On NULL, nextNull() is called and null is returned without any parsing.
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    } else {
      String json = in.nextString();
      try {
        // The lock covers both parsing and building the Time, since the shared SimpleDateFormat is
        // not safe for concurrent use.
        synchronized (this) {
          Date date = format.parse(json);
          return new Time(date.getTime());
        }
      } catch (ParseException e) {
        throw new JsonSyntaxException(
            "Failed parsing '" + json + "' as SQL Time; at path " + in.getPreviousPath(), e);
      }
    }
  }

  @Override
  public void write(JsonWriter out, Time value) throws IOException {
    if (value == null) {
      out.nullValue();
    } else {
      String timeFormatAsString;
      synchronized (this) {
        // Formatting keeps only hour, minute, second and marker, so any milliseconds are dropped
        // on write.
        timeFormatAsString = format.format(value);
      }
      out.value(timeFormatAsString);
    }
  }
}
