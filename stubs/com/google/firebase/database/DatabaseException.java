// Stand-in for the Firebase Realtime Database client: thrown for bad paths and failed conversions.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
