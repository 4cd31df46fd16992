/*
 * Drives g_2's a by hand through a fake emitter. The test checks that the returned future stays
 * pending until the end callback, and then yields the whole text even though a chunk boundary
 * splits a character.
 */
package l.q.a.e0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.Future;

import org.junit.Test;

import l.q.a.k_2;
import l.q.a.m_2;

public class StringParserTest {

    @Test
    public void joinsChunksBeforeDecodingThemAtTheEnd() throws Exception {
        l.q.a.b0.b[] data = new l.q.a.b0.b[1];
        l.q.a.b0.a[] end = new l.q.a.b0.a[1];
        // The fake emitter reports "UTF-8" from f() and keeps the callbacks passed to g and i, so
        // the test can fire them itself.
        m_2 emitter = new m_2() {
            @Override public String f() { return "UTF-8"; }
            @Override public void g(l.q.a.b0.a callback) { end[0] = callback; }
            @Override public void i(l.q.a.b0.b callback) { data[0] = callback; }
            @Override public void close() { }
        };
        Future<String> text = new g_2().a(emitter);
        byte[] bytes = "频道 list".getBytes(StandardCharsets.UTF_8);
        // The first chunk ends inside the first character's three bytes.
        data[0].a(emitter, new k_2(bytes, 2));
        data[0].a(emitter, new k_2(Arrays.copyOfRange(bytes, 2, bytes.length), bytes.length - 2));
        assertFalse(text.isDone());
        // A null exception ends the input without error.
        end[0].b(null);
        assertEquals("频道 list", text.get());
    }
}
