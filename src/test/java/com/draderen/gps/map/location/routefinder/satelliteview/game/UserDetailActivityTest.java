/*
 * Fills the prize claim form UserDetailActivity, presses its buttons and reads the winners
 * collection back through FirebaseFirestore. setUp clears the stored documents and the AppPrefs
 * singleton, and stores the prize the claim is expected to copy. winners() gathers every document
 * of that collection into a list, and fill builds the form and types its three fields. The tests
 * cover a complete claim and one refused for an empty name.
 */
package com.draderen.gps.map.location.routefinder.satelliteview.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.draderen.gps.map.location.routefinder.satelliteview.MainActivity;
import com.draderen.liveearthmap.satelliteview.gpsfinder.navigation.directions.R;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.consent.holder.AppPrefs;

/** The prize claim form and the screen after it. */
@RunWith(RobolectricTestRunner.class)
public class UserDetailActivityTest {

    @Before
    public void setUp() {
        FirebaseFirestore.reset();
        AppPrefs.sharedInstance = null;
        // commit writes the prize before returning, so the form finds it when built.
        RuntimeEnvironment.getApplication().getSharedPreferences("preference", Context.MODE_PRIVATE).edit()
                .putString("prize", "500RS").commit();
    }

    private static List<DocumentSnapshot> winners() {
        // getResult is read without waiting, so this relies on the query task having completed by
        // the time get() returns.
        QuerySnapshot result = FirebaseFirestore.getInstance().collection("winners").get().getResult();
        List<DocumentSnapshot> docs = new ArrayList<>();
        for (DocumentSnapshot doc : result) {
            docs.add(doc);
        }
        return docs;
    }

    private static UserDetailActivity fill(String name, String city, String phone) {
        UserDetailActivity form = Robolectric.buildActivity(UserDetailActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.etName)).setText(name);
        ((EditText) form.findViewById(R.id.etCity)).setText(city);
        ((EditText) form.findViewById(R.id.etPhoneNo)).setText(phone);
        return form;
    }

    /** A filled form writes a pending winner with the prize, then the after-claim screen leads home. */
    @Test
    public void filledClaimWritesPendingWinner() {
        UserDetailActivity form = fill("Ali Raza", "Lahore", "03001234567");
        // The EasyPesa button picks the payment method. The claim is expected to store it as
        // "EasyPaisa".
        form.findViewById(R.id.btnEasyPesa).performClick();
        form.findViewById(R.id.btnWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<DocumentSnapshot> docs = winners();
        assertEquals(1, docs.size());
        DocumentSnapshot winner = docs.get(0);
        // The claim document id must be a generated one of 20 characters, the length Firestore
        // uses for automatic ids.
        assertEquals(20, winner.getId().length());
        assertEquals("Ali Raza", winner.get("name"));
        assertEquals("Lahore", winner.get("city"));
        assertEquals("03001234567", winner.get("phone"));
        assertEquals("pending", winner.get("paymentStatus"));
        assertEquals("EasyPaisa", winner.get("paymentMethod"));
        assertEquals("500RS", winner.get("prize"));
        assertEquals("Details uploaded successfully!", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(form.isFinishing());

        // The started intent is reused to build the next screen, so UserInfoActivity receives
        // whatever extras the form put into it.
        UserInfoActivity done = Robolectric.buildActivity(UserInfoActivity.class, next).setup().get();
        done.findViewById(R.id.btnDone).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        assertTrue(done.isFinishing());
    }

    /** An empty name stops the claim: the field shows the error and nothing is written. */
    @Test
    public void emptyNameIsRefused() {
        UserDetailActivity form = fill("", "Lahore", "03001234567");
        form.findViewById(R.id.btnWithdraw).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // An empty name sets the error on the name field, writes no winner document and keeps the
        // form open.
        assertEquals("Please enter your name", ((EditText) form.findViewById(R.id.etName)).getError().toString());
        assertTrue(winners().isEmpty());
        assertFalse(form.isFinishing());
    }
}
