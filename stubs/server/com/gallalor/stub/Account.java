/*
 * Stub API server: registration, codes, passwords and profiles.
 */
package com.gallalor.stub;

final class Account {
    private Account() {
    }

    static void register(StubServer s) {
    }
}
