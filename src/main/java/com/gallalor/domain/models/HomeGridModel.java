/*
 * Wraps a list of home grid entries; the list stays null until assigned.
 */
package com.gallalor.domain.models;

import java.util.ArrayList;

public class HomeGridModel {
    public ArrayList<HomeGridObject> homeGridObjects;
}
