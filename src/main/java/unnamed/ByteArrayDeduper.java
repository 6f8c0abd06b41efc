package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayDeduper implements BiFunction {

    public final byte[] bytes;

    public ByteArrayDeduper(byte[] bArr) {
        this.bytes = bArr;
    }

    // Keeps the existing array when its contents match the new one.
    public final Object apply(Object obj, Object obj2) {
        byte[] bArr = (byte[]) obj2;
        byte[] bArr2 = this.bytes;
        return Arrays.equals(bArr, bArr2) ? bArr : bArr2;
    }
}
