package com.dorrorio.qillq.http.callback;

/**
 * Result of one API call; JsonCallback calls it on the main thread.
 */
public interface LoadCallback {
    /** data: the envelope's "data" parsed into the requested class, or its JSON text. */
    void onSuccess(Object data);

    /** code and msg from the envelope (or the HTTP/network error), rawData the response text; never null. */
    void onFailure(String code, String msg, String rawData);
}
