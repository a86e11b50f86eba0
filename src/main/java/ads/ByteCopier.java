/*
 * Implements ByteRangeCopier by returning a new array that holds length bytes of src starting at
 * srcOffset.
 */
package ads;

import java.util.Arrays;

import codec.ByteRangeCopier;

import core.SharedHolder;

public class ByteCopier implements ByteRangeCopier {
    public ByteCopier(int variant) {
        if (variant != 2) {
            return;
        }
        // the value is read but not used
        Object instance = SharedHolder.instance;
    }

    @Override
    public byte[] copyRange(byte[] src, int srcOffset, int length) {
        // Arrays.copyOfRange pads past the end of src with zeros: a 4-byte src with offset 2 and
        // length 3 gives src[2], src[3], 0. A negative length throws.
        return Arrays.copyOfRange(src, srcOffset, srcOffset+length);
    }
}
