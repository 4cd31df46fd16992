package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu ad SDK's ad request: size and extra values. */
public class RequestParameters {
    public final HashMap<String, String> extras = new HashMap<>();
    public int width;
    public int height;

    public static class Builder {
        private final RequestParameters parameters = new RequestParameters();

        public Builder setWidth(int width) {
            parameters.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            parameters.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            parameters.extras.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return parameters;
        }
    }
}
