// Stand-in for the AndroidNetworking error type, written for this project's callers; not the real library.
package com.androidnetworking.error;

/** A failed request; an HTTP error status carries no cause (see AndroidNetworking). */
public class ANError extends Exception {
    private static final long serialVersionUID = 1L;

    public ANError(String message, Throwable cause) {
        super(message, cause);
    }
}
