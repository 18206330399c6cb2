/*
 * Single callback that hands an int position and a URL string to its implementer.
 */
package com.example.pratikmavani.indianpremierleague.Interface;

public interface InterAdListener {
    void onClick(int pos, String stUrl);
}
