/*
 * Declares an interface with no methods; implementing it adds no behaviour.
 */
package com.gallalor.presentation.presenters.interfaces;

public interface LifeCyclePresenter {
}
