/*
 * Event carrying device names, posted by DeviceAddTask and DeviceRemoveTask after each list
 * change.
 */
package app.selvirel.cast.model;

import java.io.Serializable;
import java.util.ArrayList;

public class NameListBean implements Serializable {


    public ArrayList<String> names;

    public NameListBean(ArrayList<String> names) {
        this.names = names;
    }
}
