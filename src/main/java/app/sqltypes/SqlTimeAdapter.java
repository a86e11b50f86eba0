package app.sqltypes;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import s5.h_2;
import s5.t_2;
import s5.v_2;
import s5.y_2;
import s5.z_2;

/**
 * Type adapter for java.sql.Time.
 */
public final class SqlTimeAdapter extends y_2<Time> {
  public static final z_2 FACTORY =
      new z_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> y_2<T> a(h_2 gson, y5.a_2<T> type) {
          // This is an identity comparison with Time.class, so subclasses of Time get null from
          // this factory.
          return type.a == Time.class ? (y_2<T>) new SqlTimeAdapter() : null;
        }
      };

  /**
   * Twelve-hour clock with an AM/PM marker, e.g. "03:07:09 PM". It is not thread-safe, hence the
   * locks below.
   */
  public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

  @Override
  public Time a(z5.a_2 in) throws IOException {
    // On NULL, A() is called and null is returned without any parsing.
    if (in.F() == z5.b_2.NULL) {
      in.A();
      return null;
    } else {
      String json = in.D();
      try {
        synchronized (this) {
          // Fields missing from the pattern take the parser's defaults, so only the time of day
          // comes from the text.
          Date date = format.parse(json);
          return new Time(date.getTime());
        }
      } catch (ParseException e) {
        throw new t_2(
            v_2.a(in, androidx.activity.result.a_2.a("Failed parsing '", json, "' as SQL Time; at path ")), e);
      }
    }
  }

  @Override
  public void b(z5.c out, Time value) throws IOException {
    if (value == null) {
      out.m();
    } else {
      String timeFormatAsString;
      synchronized (this) {
        timeFormatAsString = format.format(value);
      }
      out.y(timeFormatAsString);
    }
  }
}
