// Stands for play-services-basement's certificate-data base class (zzj), renamed.
package app.common;

import java.util.Arrays;

public abstract class ByteArrayBase {
    private final int hash;

    /** Keys the hash on the given 25-byte prefix. */
    public ByteArrayBase(byte[] prefix) {
        // Skips the library's check that the prefix is exactly 25 bytes long.
        this.hash = Arrays.hashCode(prefix);
    }

    public abstract byte[] getBytes();

    @Override
    public int hashCode() {
        return hash;
    }
}
