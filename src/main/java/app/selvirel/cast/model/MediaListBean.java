/*
 * Serializable holder for a list of MediaDetailsInfo entries; the public field starts null.
 */
package app.selvirel.cast.model;

import com.taltavan.dszbmfgj.bean.MediaDetailsInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class MediaListBean implements Serializable {

    public ArrayList<MediaDetailsInfo> mediaList;

}
