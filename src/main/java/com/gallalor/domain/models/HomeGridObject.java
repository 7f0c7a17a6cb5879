/*
 * One serializable home grid entry, with a label, an int image value and extra public display
 * fields.
 */
package com.gallalor.domain.models;

import java.io.Serializable;

public class HomeGridObject implements Serializable {

    public String name;
    public int img;
    public String NotifiedTime;
    public String FullURLImage;
    public int ItemsCount;
    public boolean Favorite;
    public boolean IsPublished;
    public int Category_Id;
    public String URLImage;
    public String Name;

    /**
     * Only name and img are set here; every other field keeps its default of null, 0 or false.
     */
    public HomeGridObject(String name, int img){
        this.name = name;
        this.img = img;
    }
}
