package com.pelnevik.wangwei.stub;

/** The stand-in server's endpoints for the main screen and the home tab: see StubServer. */
final class HomeEndpoints {

    private HomeEndpoints() {
    }

    static void register(StubServer server) {
    }
}
