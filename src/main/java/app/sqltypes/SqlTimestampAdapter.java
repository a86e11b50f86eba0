/*
 * Gson adapter for java.sql.Timestamp that hands all reading and writing to the Date adapter Gson
 * already has, converting through milliseconds.
 */
package app.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Type adapter for java.sql.Timestamp, delegating to the adapter for java.util.Date.
 */
public class SqlTimestampAdapter extends TypeAdapter<Timestamp> {

  public static final TypeAdapterFactory FACTORY =
      new TypeAdapterFactory() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
          if (type.getRawType() == Timestamp.class) {
            // The Date adapter is looked up once, when the factory is asked for Timestamp, and
            // then kept in the new adapter.
            TypeAdapter<Date> dateTypeAdapter = gson.getAdapter(Date.class);
            return (TypeAdapter<T>) new SqlTimestampAdapter(dateTypeAdapter);
          } else {
            return null;
          }
        }
      };

  public final TypeAdapter<Date> dateAdapter;

  /**
   * Private, so instances come only from FACTORY.
   */
  private SqlTimestampAdapter(TypeAdapter<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp read(JsonReader in) throws IOException {
    Date read = dateAdapter.read(in);
    // A null from the Date adapter stays null; otherwise its milliseconds build a new Timestamp.
    return (read != null) ? new Timestamp(read.getTime()) : null;
  }

  @Override
  public void write(JsonWriter out, Timestamp value) throws IOException {
    // A Timestamp is a java.util.Date subclass, so the Date adapter can write it directly.
    dateAdapter.write(out, value);
  }
}
