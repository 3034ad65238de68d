// Stands in for Gson under its obfuscated name: b(Class, String) is fromJson with the arguments swapped, g(Object) is toJson.
package com.google.gson;

public final class a {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public String g(Object src) {
        return gson.toJson(src);
    }
}
