/*
 * Checks that CastUtils.fromJson reads a JSON null into a String field as "" and a number as its
 * text, so 42 gives "42".
 */
package app.channel.data;

import static org.junit.Assert.assertEquals;

import app.selvirel.cast.model.TextBean;
import app.util.CastUtils;

import org.junit.Test;

public class GsonHolderTest {

    @Test
    public void nullStringsReadAsEmpty() {
        assertEquals("", CastUtils.fromJson("{\"value\":null}", TextBean.class).value);
        assertEquals("42", CastUtils.fromJson("{\"value\":42}", TextBean.class).value);
    }
}
