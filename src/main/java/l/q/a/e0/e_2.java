/*
 * m casts its input to String, parses it as a JSONObject and hands it to j; bad text throws out of
 * m.
 */
package l.q.a.e0;

import org.json.JSONObject;

public class e_2 extends l.q.a.c0.g_2 {

    public e_2(f_2 jsonObjectTypeProvider) {

    }

    @Override
    public void m(Object what) throws Exception {
        j(null, new JSONObject((String) what));
    }
}
