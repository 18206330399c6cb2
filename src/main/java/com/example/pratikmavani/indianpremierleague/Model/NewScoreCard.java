/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.example.pratikmavani.indianpremierleague.Model;

public class NewScoreCard {
}
