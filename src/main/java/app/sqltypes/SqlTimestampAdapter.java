package app.sqltypes;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

import s5.h_2;
import s5.y_2;
import s5.z_2;

/**
 * Type adapter for java.sql.Timestamp, delegating to the adapter for java.util.Date.
 */
public class SqlTimestampAdapter extends y_2<Timestamp> {

  public static final z_2 FACTORY =
      new z_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> y_2<T> a(h_2 gson, y5.a_2<T> type) {
          if (type.a == Timestamp.class) {
            // The Date adapter is fetched once, when this factory creates the Timestamp adapter.
            y_2<Date> dateTypeAdapter = gson.c(new y5.a_2<>(Date.class));
            return (y_2<T>) new SqlTimestampAdapter(dateTypeAdapter);
          } else {
            return null;
          }
        }
      };

  public final y_2<Date> dateAdapter;

  private SqlTimestampAdapter(y_2<Date> dateAdapter) {
    this.dateAdapter = dateAdapter;
  }

  @Override
  public Timestamp a(z5.a_2 in) throws IOException {
    Date read = dateAdapter.a(in);
    // Only the getTime() millis carry over, and a null read stays null.
    return (read != null) ? new Timestamp(read.getTime()) : null;
  }

  @Override
  public void b(z5.c out, Timestamp value) throws IOException {
    // Timestamp extends java.util.Date, so it is written as a plain Date.
    dateAdapter.b(out, value);
  }
}
