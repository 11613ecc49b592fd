// Stand-in for the legacy Firebase client (com.firebase.client) and its server: see Firebase.
// The in-memory database never cancels a listener, so no error is ever made.
package com.firebase.client;

public class FirebaseError {
}
