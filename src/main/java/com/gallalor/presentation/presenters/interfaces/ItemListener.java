/*
 * Row callbacks: add-to-favourite by list position, or a whole-row click carrying its place.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.place_model;

public interface ItemListener {

    void onAddToFave(int position);

    void onAllRowClicked(place_model place);
}
