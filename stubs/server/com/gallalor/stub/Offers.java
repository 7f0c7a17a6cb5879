/*
 * Stub API server: offers, category follows and interests.
 */
package com.gallalor.stub;

final class Offers {
    private Offers() {
    }

    static void register(StubServer s) {
    }
}
