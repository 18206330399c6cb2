/*
 * Callback pair that reports when an operation starts and whether it succeeded.
 */
package com.example.pratikmavani.indianpremierleague.Interface;

public interface AboutListener {
    void onStart();
    /**
     * success is a boxed Boolean, so it may arrive as null.
     */
    void onEnd(Boolean success);
}
