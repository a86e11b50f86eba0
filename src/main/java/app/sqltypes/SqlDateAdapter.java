package app.sqltypes;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import s5.h_2;
import s5.t_2;
import s5.v_2;
import s5.y_2;
import s5.z_2;

/**
 * Type adapter for java.sql.Date.
 */
public final class SqlDateAdapter extends y_2<Date> {

  public static final z_2 FACTORY =
      new z_2() {
        @SuppressWarnings("unchecked") // we use a runtime check to make sure the 'T's equal
        @Override
        public <T> y_2<T> a(h_2 gson, y5.a_2<T> type) {
          // This is an identity comparison with Date.class, so subclasses of Date get null from
          // this factory.
          return type.a == Date.class ? (y_2<T>) new SqlDateAdapter() : null;
        }
      };

  /**
   * SimpleDateFormat is not thread-safe, so every use below is guarded by this adapter's lock.
   */
  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override
  public Date a(z5.a_2 in) throws IOException {
    // On NULL, A() is called and null is returned without any parsing.
    if (in.F() == z5.b_2.NULL) {
      in.A();
      return null;
    } else {
      String json = in.D();
      try {
        java.util.Date utilDate;
        synchronized (this) {
          utilDate = format.parse(json);
        }
        // parse yields a java.util.Date, so its epoch millis are carried into a java.sql.Date.
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        throw new t_2(
            v_2.a(in, androidx.activity.result.a_2.a("Failed parsing '", json, "' as SQL Date; at path ")), e);
      }
    }
  }

  @Override
  public void b(z5.c out, Date value) throws IOException {
    if (value == null) {
      out.m();
    } else {
      String dateFormatAsString;
      synchronized (this) {
        dateFormatAsString = format.format(value);
      }
      out.y(dateFormatAsString);
    }
  }
}
