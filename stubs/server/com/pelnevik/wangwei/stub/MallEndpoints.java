package com.pelnevik.wangwei.stub;

/** The stand-in server's endpoints for the services, the points mall, the lottery and the mailing addresses: see StubServer. */
final class MallEndpoints {

    private MallEndpoints() {
    }

    static void register(StubServer server) {
    }
}
