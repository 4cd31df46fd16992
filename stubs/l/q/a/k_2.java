package l.q.a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for the async HTTP library's byte list (obfuscated l.q.a.k_2): bytes received, in
 * order, until they are moved on or read as a string.
 */
public class k_2 {

    /** The largest block the library allocates at once. */
    public static final int f = 1024 * 1024;

    private byte[] bytes = new byte[0];

    /** How many bytes the list holds. */
    public int c;

    public k_2() {
    }

    public k_2(byte[] data, int length) {
        bytes = Arrays.copyOf(data, length);
        c = length;
    }

    /** Moves the first length bytes to the end of into. */
    public void d(k_2 into, int length) {
        into.bytes = Arrays.copyOf(into.bytes, into.c + length);
        System.arraycopy(bytes, 0, into.bytes, into.c, length);
        into.c += length;
        bytes = Arrays.copyOfRange(bytes, length, c);
        c -= length;
    }

    /** Reads every byte held as one string (UTF-8 when charset is null) and empties the list. */
    public String l(Charset charset) {
        String text = new String(bytes, 0, c, charset != null ? charset : StandardCharsets.UTF_8);
        bytes = new byte[0];
        c = 0;
        return text;
    }
}
