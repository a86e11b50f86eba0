/*
 * A single-method contract, so a lambda or a method reference can supply the copying.
 */
package codec;

/**
 * Copies length bytes of src starting at srcOffset into a new array.
 */
public interface ByteRangeCopier {
    byte[] copyRange(byte[] src, int srcOffset, int length);
}
