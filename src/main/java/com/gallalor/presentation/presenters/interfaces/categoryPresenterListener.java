/*
 * Receives category clicks and switch toggles; a toggle carries the category, its checked flag and
 * its list index.
 */
package com.gallalor.presentation.presenters.interfaces;

import com.gallalor.domain.models.service_cat_model;

public interface categoryPresenterListener {


    void onCategoryClicked(service_cat_model category);

    void onSwitchClicked(service_cat_model cat,Boolean isChecked,int indexPosition);
}
