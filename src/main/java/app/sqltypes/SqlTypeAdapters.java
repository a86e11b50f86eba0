package app.sqltypes;

import com.google.gson.TypeAdapterFactory;

/**
 * Type adapter to provide support to java.sql.Date, java.sql.Time, and java.sql.Timestamp fields.
 */
public final class SqlTypeAdapters {

  /**
   * Set to true if java.sql.* classes exist in current VM.
   */
  public static final boolean IS_SQL_TYPES_SUPPORTED;

  /*
   * Static block to initialize is SQL Types flag and adapters factories (if currently
   * running application also supports SQL Java types).
   */
  static {
    // A local is needed because a final field cannot be assigned in both try and catch.
    boolean sqlTypesSupported;
    try {
      Class.forName("java.sql.Date");
      sqlTypesSupported = true;
    } catch (ClassNotFoundException e) {
      sqlTypesSupported = false;
    }

    IS_SQL_TYPES_SUPPORTED = sqlTypesSupported;

    if (IS_SQL_TYPES_SUPPORTED) {
      DATE_FACTORY = SqlDateAdapter.FACTORY;
      TIME_FACTORY = SqlTimeAdapter.FACTORY;
      TIMESTAMP_FACTORY = SqlTimestampAdapter.FACTORY;
    } else {
      // Without java.sql these stay null, so callers must check them or IS_SQL_TYPES_SUPPORTED.
      DATE_FACTORY = null;
      TIME_FACTORY = null;
      TIMESTAMP_FACTORY = null;
    }
  }

  /**
   * These have no initializers, so the values set in the static block above are kept.
   */
  public static TypeAdapterFactory DATE_FACTORY;
  public static TypeAdapterFactory TIME_FACTORY;
  public static TypeAdapterFactory TIMESTAMP_FACTORY;
}
