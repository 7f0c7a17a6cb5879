/*
 * Empty interface; it declares no methods for implementors.
 */
package com.gallalor.domain.modules;

public interface ApiComponent {
}
