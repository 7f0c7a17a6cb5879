/*
 * Holds a list of category items, each a plain record of public publish, id, image URL and text
 * fields.
 */
package com.gallalor.domain.models;

import java.util.ArrayList;

public class CategoryItemModule {
    public ArrayList<CategoryItem> categoryItems;
    /**
     * Non-static inner class, so each instance needs an enclosing CategoryItemModule to be
     * created.
     */
    public class CategoryItem{
     public boolean IsPublished ;
     public int Category_Id ;

     public String FullURLImage ;

     public int ItemCategory_Id;

     public  String Description ;

     public String URLImage;

     public String Details;

     public String Author ;


    }
}
