/*
 * Turns a success signal into a two-step renderer command. It describes uri as one DIDL-Lite video
 * item and passes uri with that XML to a ListenerSubscription on the AVTransport service.
 * OwnerCallback reads back controller and listener, so that step's success starts playback.
 * Failures at either step end at listener, and a missing uri, service or control point ends the
 * chain with no callback at all.
 */
package app.upnp.control;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import app.util.AppStringUtils;
import app.upnp.control.callback.ResultListener;
import app.upnp.model.RendererEvent;
import app.upnp.render.RendererManager;
import app.util.CastUtils;
import n0.b.a.i.p.n_2;

public class DidlLiteListener implements ResultListener {

    /**
     * Read back by OwnerCallback, which calls its play once the URI has been set.
     */
    public final ServiceSubscriber controller;

    public final String uri;
    /**
     * May be null; every forwarding step checks it first.
     */
    public final ResultListener listener;

    public DidlLiteListener(ServiceSubscriber controller, String uri, ResultListener listener) {
        this.controller = controller;
        this.uri = uri;
        this.listener = listener;
    }

    @Override
    public void onFailure(RendererEvent event) {
        if(CastUtils.isNotNull(listener)) {
            listener.onFailure(event);
        }
    }

    /**
     * Builds DIDL-Lite metadata for uri and sends it through a ListenerSubscription. A null uri
     * makes the method return before anything is built or sent.
     */
    @Override
    public void onSuccess(RendererEvent event) {
        // Success from the ListenerSubscription runs Play (controller.play); failure is forwarded
        // to listener.
        OwnerCallback ownerCallback = new OwnerCallback(this);
        // With no uri the event is dropped: listener gets neither success nor failure.
        if (CastUtils.isNull(uri)) {
            return;
        }

        // Собираем DIDL-Lite метаданные для ссылки и выполняем с ними действие на сервисе
        n0.b.a.l.c.d_2 resource = new n0.b.a.l.c.d_2(new n0.d.b.b("*", "*", Collections.EMPTY_MAP), Long.valueOf(0L),
                uri);
        // Its fields are read below: a fills id, b parentID, c the title, d the artist and e the
        // restricted flag.
        n0.b.a.l.c.a item = new n0.b.a.l.c.g.b("id", "0", "name", "unknow", resource);
        StringBuilder builder = AppStringUtils.newBuilder("<?xml version=\"1.0\"?><DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">");
        builder.append(String.format("<item id=\"%s\" parentID=\"%s\" restricted=\"%s\">", item.a, item.b,
                item.e ? "1" : "0"));
        builder.append(String.format("<dc:title>%s</dc:title>", item.c));
        String creator = item.d;
        // Angle brackets in the artist become underscores, so "<x>" is written as "_x_"; a null
        // value is formatted as the text null.
        builder.append(String.format("<upnp:artist>%s</upnp:artist>",
                creator != null ? creator.replaceAll("<", "_").replaceAll(">", "_") : creator));
        builder.append(String.format("<upnp:class>%s</upnp:class>", "object.item.videoItem"));
        // The timestamp is local time with no zone suffix, from a new formatter on each call.
        builder.append(String.format("<dc:date>%s</dc:date>",
                new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())));
        n0.b.a.l.c.d_2 firstResource;
        // Only the first resource is written; an empty list leaves the item without a res element.
        if (item.getResources().size() > 0) {
            firstResource = (n0.b.a.l.c.d_2) item.getResources().get(0);
        } else {
            firstResource = null;
        }
        if (firstResource != null) {
            n0.b.a.l.c.c_2 protocolInfo = firstResource.a;
            String protocolAttribute;
            // Four parts are joined by colons, and the third goes through n0.d.b.b.a. Without
            // protocol info the format below yields "<res   >".
            if (protocolInfo != null) {
                protocolAttribute = String.format("protocolInfo=\"%s:%s:%s:%s\"", protocolInfo.a_4, protocolInfo.b_3,
                        n0.d.b.b.a(protocolInfo.c), protocolInfo.d);
            } else {
                protocolAttribute = "";
            }
            AppStringUtils.log("protocolinfo: ", protocolAttribute, ServiceSubscriber.TAG);
            builder.append(String.format("<res %s %s %s>", protocolAttribute, "", ""));
            // Escaped, so that a URL's "&" between query parameters keeps the metadata valid XML.
            builder.append(TextUtils.htmlEncode(firstResource.b));
            builder.append("</res>");
        }
        String metadata = AppStringUtils.appendAndBuild(builder, "</item>", "</DIDL-Lite>");
        AppStringUtils.log("metadata: ", metadata, ServiceSubscriber.TAG);
        // If the AVTransport service or control point is missing, nothing is sent and no callback
        // fires.
        n_2 service = CastUtils.findService(RendererManager.AVTRANSPORT_TYPE);
        if (!CastUtils.isNull(service)) {
            n0.b.a.h.b controlPoint = CastUtils.getControlPoint();
            if (!CastUtils.isNull(controlPoint)) {
                // ownerCallback, not listener, receives this result, and that is what chains the
                // play step.
                controlPoint.e(new ListenerSubscription(controller, service, uri, metadata, ownerCallback));
            }
        }
    }
}
