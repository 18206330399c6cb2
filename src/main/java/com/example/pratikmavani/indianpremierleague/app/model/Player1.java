/*
 * Declares an empty class with no fields, constructors or methods, so instances carry no data.
 */
package com.example.pratikmavani.indianpremierleague.app.model;

public class Player1 {

}
