/*
 * Serializable wrapper carrying one string value.
 */
package app.selvirel.cast.model;

import java.io.Serializable;

public class TextBean implements Serializable {

    public String value;

    public TextBean(String value) {
        this.value = value;
    }
}
