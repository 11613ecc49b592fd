/*
 * Gives the Firebase client the application context once, when the process starts and before any
 * activity builds a Firebase reference.
 */
package belmevio.com.cricket.application;

import android.app.Application;

import com.firebase.client.Firebase;

public class CricketApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Firebase.setAndroidContext(this);
    }
}
