/*
 * Describes one json-rpc call as a method name and a positional parameter list, with equals,
 * hashCode and toString based on both fields.
 */
package com.brivivel.android.app.rpc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Request json body
 */
public class RpcRequest {
    public final String method;
    public final List<Object> params;

    public RpcRequest(String method) {
        this.method = method;
        // This form gets a new empty mutable list, unlike the varargs form.
        this.params = new ArrayList<>();
    }

    public RpcRequest(String method, Object... params) {
        this.method = method;
        // Arrays.asList wraps the varargs array as a fixed-size list, so adding to or removing
        // from params throws UnsupportedOperationException. A List<Object> argument selects the
        // List constructor instead, while a list of any other element type goes through varargs
        // and becomes a single parameter.
        this.params = Arrays.asList(params);
    }

    public RpcRequest(String method, List<Object> params) {
        this.method = method;
        // The caller's list is stored as given, so later changes to it show up in this request.
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        RpcRequest that = (RpcRequest) o;

        if (method != null ? !method.equals(that.method) : that.method != null) return false;
        return params != null ? params.equals(that.params) : that.params == null;

    }

    @Override
    public int hashCode() {
        int result = method != null ? method.hashCode() : 0;
        result = 31 * result + (params != null ? params.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RpcRequest{" +
                "method='" + method + '\'' +
                ", params=" + params +
                '}';
    }
}
