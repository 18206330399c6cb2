/*
 * Groups up to four InningDetail entries that Gson fills from a JSON object keyed "1" to "4". Each
 * key becomes one field, and getters and setters expose them.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Inning implements Serializable
{

    /**
     * The JSON key is the digit, not the field name, so renaming the field is harmless but
     * changing this string breaks the mapping. An absent key leaves the field null.
     */
    @SerializedName("1")
    InningDetail first;

    @SerializedName("2")
    InningDetail second;

    @SerializedName("3")
    InningDetail third;

    @SerializedName("4")
    InningDetail fourth;

    public InningDetail getFirst() {
        return first;
    }

    public void setFirst(InningDetail first) {
        this.first = first;
    }

    public InningDetail getSecond() {
        return second;
    }

    public void setSecond(InningDetail second) {
        this.second = second;
    }

    public InningDetail getThird() {
        return third;
    }

    public void setThird(InningDetail third) {
        this.third = third;
    }

    public InningDetail getFourth() {
        return fourth;
    }

    public void setFourth(InningDetail fourth) {
        this.fourth = fourth;
    }
}
