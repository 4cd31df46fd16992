/*
 * Outcome handed to ResultListener, built from the invocation alone on failure, or with response
 * and message on success.
 */
package app.upnp.model;

import n0.b.a.i.m.e_2;
import n0.b.a.i.o.j_2;

public class RendererEvent {

    public RendererEvent(e_2 invocation) {

    }

    public RendererEvent(e_2 invocation, j_2 response, String message) {

    }
}
