/*
 * Robolectric tests that pass known values to the statically imported overloads and check, through
 * the platform getters on the returned objects, that each value comes back unchanged. The slice
 * and bundle helpers build inputs that can be matched later: slices by their content URI and
 * bundles by the string under "key". Each test stands alone, and the last one restores the static
 * View flag it changes.
 */
package androidx.transition;

import static androidx.transition.CanvasUtils$$ExternalSyntheticApiModelOutline0.*;
import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Context;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CanvasUtilsApiModelTest {
    private static Slice slice(String path) {
        return new Slice.Builder(Uri.parse("content://test/" + path), new SliceSpec("test", 1)).build();
    }

    /**
     * The value goes under "key", which is the key every assertion reads back.
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("key", value);
        return bundle;
    }

    @Test
    public void credentialResultsCarryTypeAndData() {
        var response = m(m("type.password", bundle("secret")));
        assertEquals("type.password", response.getCredential().getType());
        assertEquals("secret", response.getCredential().getData().getString("key"));
        assertEquals("created", m(bundle("created")).getData().getString("key"));
    }

    @Test
    public void createFlowForwardsCallerAndHoldsEntries() {
        var request = m("type.password", bundle("x"), m("com.caller", new SigningInfo(), "https://origin.test"));
        assertEquals("com.caller", request.getCallingAppInfo().getPackageName());
        assertEquals("https://origin.test", request.getCallingAppInfo().getOrigin());
        var response = m_2().addCreateEntry(m_5(slice("create"))).setRemoteCreateEntry(m_6(slice("remote"))).build();
        assertEquals(slice("create").getUri(), response.getCreateEntries().get(0).getSlice().getUri());
        assertEquals(slice("remote").getUri(), response.getRemoteCreateEntry().getSlice().getUri());
    }

    @Test
    public void getFlowTiesEntryToOption() {
        var option = m("option-1", "type.password", bundle("x"));
        assertEquals("option-1", m_3().addBeginGetCredentialOption(option).build().getBeginGetCredentialOptions().get(0).getId());
        var response = m_4().addCredentialEntry(m(option, slice("entry"))).addAction(m(slice("action"))).build();
        // The credential entry reports "option-1", the id of the option it was built from, which
        // ties the entry to that request option.
        assertEquals("option-1", response.getCredentialEntries().get(0).getBeginGetCredentialOptionId());
        assertEquals(slice("action").getUri(), response.getActions().get(0).getSlice().getUri());
    }

    @Test
    public void mediaStyleNamesItsTemplate() {
        var notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "channel").setStyle(m()).build();
        assertEquals(Notification.DecoratedMediaCustomViewStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void remoteUserPassesValuesThrough() {
        // The pid is negative, and the test expects it back exactly as given.
        var user = m("com.controller", -5, 10123);
        assertEquals("com.controller", user.getPackageName());
        assertEquals(-5, user.getPid());
        assertEquals(10123, user.getUid());
    }

    @Test
    public void inspectorDataNamesStyleAsSourceAndLeavesArrayToCaller() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView view = new RecyclerView(context);
        int[] styleable = {android.R.attr.textSize, android.R.attr.textStyle};
        int style = android.R.style.TextAppearance;
        var array = context.obtainStyledAttributes(null, styleable, 0, style);
        // The test turns on View's static sDebugViewAttributes flag before the call. The finally
        // block turns it off so it does not carry into later tests, even when an assertion fails.
        ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", true);
        try {
            m(view, context, styleable, null, array, 0, style);
            // The test recycles the array itself after the call, as its name says: the array stays
            // the caller's to release.
            array.recycle();
            var sources = view.getAttributeSourceResourceMap();
            // Two attributes were requested, so two entries are expected, each mapped to the
            // TextAppearance style passed as the default style resource.
            assertEquals(2, sources.size());
            for (int attr : styleable) {
                assertEquals(style, (int) sources.get(attr));
            }
        } finally {
            ReflectionHelpers.setStaticField(View.class, "sDebugViewAttributes", false);
        }
    }
}
