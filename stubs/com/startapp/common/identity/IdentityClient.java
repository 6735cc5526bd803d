/*
 * Stand-in for the advertising-id service, which cannot be had here. It does not ask any service:
 * the id is a random UUID, made once and kept for the process.
 */
package com.startapp.common.identity;

import android.content.Context;

import java.util.UUID;

public final class IdentityClient {

    private static final IdentityClient instance = new IdentityClient();

    private final Result result = new Result(UUID.randomUUID().toString());

    private IdentityClient() {
    }

    public static IdentityClient getInstance() {
        return instance;
    }

    public Result query(Context context) {
        return result;
    }

    public static final class Result {
        private final String id;

        Result(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
