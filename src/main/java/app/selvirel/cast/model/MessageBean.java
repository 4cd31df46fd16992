/*
 * Serializable wrapper carrying one message string.
 */
package app.selvirel.cast.model;

import java.io.Serializable;

public class MessageBean implements Serializable {

    public String text;

    public MessageBean(String text) {
        this.text = text;
    }
}
