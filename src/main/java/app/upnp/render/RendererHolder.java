/*
 * Empty marker type; RendererManager casts its holder to RendererState.
 */
package app.upnp.render;

public interface RendererHolder {
}
