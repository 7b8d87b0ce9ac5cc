/*
 * Runs the README example. It gets a Credential from a password type and a Bundle, then wraps it
 * in a GetCredentialResponse and prints the type and password read back through that response.
 */
package androidx.transition;

import android.credentials.Credential;
import android.credentials.GetCredentialResponse;
import android.os.Build;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's example: what an app does to hand a credential back to its caller. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // The android.credentials types exist from API 34 onward, so on older levels the test
        // prints the level and returns, passing without running anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            System.out.println("Credentials need API 34; this device has " + Build.VERSION.SDK_INT);
            return;
        }
        Bundle data = new Bundle();
        data.putString("password", "hunter2");
        Credential credential = CanvasUtils$$ExternalSyntheticApiModelOutline0.m("android.credentials.TYPE_PASSWORD_CREDENTIAL", data);
        GetCredentialResponse response = CanvasUtils$$ExternalSyntheticApiModelOutline0.m(credential);
        System.out.println("type: " + response.getCredential().getType());
        System.out.println("data: " + response.getCredential().getData().getString("password"));
    }
}
