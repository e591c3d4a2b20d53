package com.pelnevik.wangwei.stub;

/** The stand-in server's endpoints for the 我的 tab: see StubServer. */
final class MineEndpoints {

    private MineEndpoints() {
    }

    static void register(StubServer server) {
    }
}
