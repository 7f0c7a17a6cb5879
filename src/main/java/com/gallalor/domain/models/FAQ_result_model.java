/*
 * Has no fields or methods, so Gson fills nothing from a reply.
 */
package com.gallalor.domain.models;

public class FAQ_result_model {
}
