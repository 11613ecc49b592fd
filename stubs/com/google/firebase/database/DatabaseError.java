// Stand-in for the Firebase client (com.google.firebase.database) and its server: see InMemoryDatabase.
// The in-memory database never cancels a listener, so no error is ever made.
package com.google.firebase.database;

public class DatabaseError {
}
