// Stand-in for the AndroidNetworking parsed-object listener, written for this project's callers; not the real library.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface ParsedRequestListener<T> {
    void onResponse(T response);

    void onError(ANError anError);
}
