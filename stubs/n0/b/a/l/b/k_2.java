// Stand-in for the obfuscated UPnP library's LastChange: a LastChange event's XML, read with a
// parser that knows the service's state variables.
package n0.b.a.l.b;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import n0.b.a.l.d.a.e_2;

public class k_2 {

    private final e_2 parser;
    private final Map<Integer, Map<String, String>> instances = new HashMap<>();

    public k_2(e_2 parser, String xml) throws Exception {
        this.parser = parser;
        NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("InstanceID");
        for (int i = 0; i < list.getLength(); i++) {
            Element instance = (Element) list.item(i);
            Map<String, String> values = new HashMap<>();
            for (Node node = instance.getFirstChild(); node != null; node = node.getNextSibling()) {
                if (node instanceof Element) {
                    values.put(node.getNodeName(), ((Element) node).getAttribute("val"));
                }
            }
            instances.put(Integer.valueOf(instance.getAttribute("val")), values);
        }
    }

    /** The variable of that type in that instance, or null when the event does not hold it. */
    public Object a(int instanceId, Class<?> variableType) throws Exception {
        Map<String, String> values = instances.get(instanceId);
        String name = parser.nameOf(variableType);
        if (values == null || name == null || !values.containsKey(name)) {
            return null;
        }
        return variableType.getConstructor(String.class).newInstance(values.get(name));
    }
}
