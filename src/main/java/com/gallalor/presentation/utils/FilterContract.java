/*
 * Callback interface with one method that receives a set of integers.
 */
package com.gallalor.presentation.utils;

import java.util.HashSet;

public interface FilterContract {
    void arrayOfInteger(HashSet<Integer> set);
}
