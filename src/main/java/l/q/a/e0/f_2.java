/*
 * Type provider whose getType always returns JSONObject.class.
 */
package l.q.a.e0;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class f_2 {

    public Type getType() {
        return JSONObject.class;
    }
}
