package com.pelnevik.wangwei.stub;

/** The stand-in server's endpoints for the community tab (posts, comments, likes): see StubServer. */
final class CommunityEndpoints {

    private CommunityEndpoints() {
    }

    static void register(StubServer server) {
    }
}
