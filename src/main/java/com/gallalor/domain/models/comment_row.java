/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.gallalor.domain.models;

public class comment_row {
}
