// Stand-in for the obfuscated MIME type class that the UPnP library uses.
package n0.d.b;

import java.util.Map;

public class b {

    private final String type;
    private final String subtype;
    private final Map<String, String> parameters;

    public b(String type, String subtype, Map<String, String> parameters) {
        this.type = type;
        this.subtype = subtype;
        this.parameters = parameters;
    }

    /** The MIME type as written: type/subtype;name=value... */
    public static String a(b mimeType) {
        StringBuilder text = new StringBuilder(mimeType.type + "/" + mimeType.subtype);
        for (Map.Entry<String, String> parameter : mimeType.parameters.entrySet()) {
            text.append(';').append(parameter.getKey()).append('=').append(parameter.getValue());
        }
        return text.toString();
    }
}
