// Stand-in for the obfuscated UPnP library's action invocation: the action, its input and, once
// failed, the device's answer.
package n0.b.a.i.m;

import java.util.Map;

public class e_2 {

    public final String action;
    public final Map<String, String> input;
    public String failure;

    public e_2(String action, Map<String, String> input) {
        this.action = action;
        this.input = input;
    }
}
