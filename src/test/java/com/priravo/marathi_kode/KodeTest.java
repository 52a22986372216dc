/*
 * Robolectric tests that drive the list screen, the kode screen, sharing and the back-press flows
 * against the bundled database and the ad stubs. The helpers build on one another: main starts
 * MainActivity, tap clicks a row and returns the intent it started, and open starts
 * Full_Kode_Activity from that intent. Ad callbacks and dialogs come through the main looper, so
 * idleToDialog runs the queued tasks before it takes the latest dialog.
 */
package com.priravo.marathi_kode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.priravo.marathi_kode.database.KodeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class KodeTest {
    private static final String KODE = "हिरवी पेटी, लाल खोली";
    private static final String FULL_KODE = "हिरवी पेटी, आत";

    private static MainActivity main() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private static Intent tap(int position) {
        MainActivity main = main();
        ((ListView) main.findViewById(R.id.list_view_kode)).performItemClick(null, position, position);
        // This is null when the click started no activity, which makes the callers fail.
        return shadowOf(main).getNextStartedActivity();
    }

    private static Full_Kode_Activity open(int position) {
        // setup runs create, start and resume, so the views are filled before the test reads them.
        return Robolectric.buildActivity(Full_Kode_Activity.class, tap(position)).setup().get();
    }

    private static AlertDialog idleToDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launchListsTheKodesUnderTheTitleView() {
        MainActivity main = main();
        ListView list = main.findViewById(R.id.list_view_kode);
        // Five rows are expected from the bundled database.
        assertEquals(5, list.getCount());
        assertEquals(KODE, list.getItemAtPosition(0));
        assertEquals("मराठी कोडी", ((TextView) main.getSupportActionBar().getCustomView()).getText().toString());
    }

    @Test
    public void tapOpensTheKodeWithItsFullTextAndMode() {
        Intent intent = tap(0);
        assertEquals(Full_Kode_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(KODE, intent.getStringExtra("Kode"));
        assertTrue(intent.getStringExtra("Full Kode").startsWith(FULL_KODE));
        assertEquals(1, intent.getIntExtra("mod 5", -1));
    }

    @Test
    public void answerButtonShowsTheAnswerAndShare() {
        Full_Kode_Activity kode = open(0);
        assertTrue(kode.questionText.getText().toString().startsWith(FULL_KODE));
        kode.answerButton.performClick();
        assertEquals(TextView.INVISIBLE, kode.answerButton.getVisibility());
        assertEquals("कलिंगड", kode.answerText.getText().toString());
        assertEquals(TextView.VISIBLE, kode.shareButton.getVisibility());
    }

    @Test
    public void shareSendsTheKodeAnswerAndLink() {
        Full_Kode_Activity kode = open(0);
        kode.shareButton.performClick();
        // The started intent carries the send intent under EXTRA_INTENT, as a chooser intent does.
        Intent send = shadowOf(kode).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + "text/plain", send.getAction() + send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith(kode.questionText.getText() + "\n उत्तर: कलिंगड"));
        assertTrue(text.endsWith("?id=com.priravo.marathi_kode"));
    }

    @Test
    public void backShowsTheExitDialogAfterTheAd() {
        MainActivity main = main();
        main.onBackPressed();
        // With the stub, isLoaded is false both before any loadAd and after show has run.
        assertFalse(main.interstitialAd.isLoaded());
        // Idling first lets any posted ad callbacks run before the dialog is fetched.
        AlertDialog dialog = idleToDialog();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleToDialog();
        // Cancelling hides the dialog and leaves the activity running.
        assertFalse(dialog.isShowing() || main.isFinishing());

        main.onBackPressed();
        // This is checked before idling, so the second press must show the dialog at once.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleToDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleToDialog();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backClosesTheKodeAndShowsTheAdOnModeZero() {
        Full_Kode_Activity kode = open(2);
        // Row 2 closes straight away without a loaded interstitial.
        kode.onBackPressed();
        assertTrue(kode.isFinishing());
        assertFalse(kode.interstitialAd.isLoaded());

        kode = open(0);
        kode.onBackPressed();
        // With the stub, this means loadAd ran on back and show has not yet cleared the flag.
        assertTrue(kode.interstitialAd.isLoaded());
    }

    @Test
    public void rules() {
        // The forced upgrade replaces an installed older database; a missing "mod 5" gives mode 0.
        Context context = RuntimeEnvironment.getApplication();
        // An empty version-2 file under the app's database name forces the helper through its
        // upgrade path when the repository opens it.
        SQLiteDatabase old = context.openOrCreateDatabase("marathi_kodi.db", 0, null);
        old.setVersion(2);
        old.close();
        KodeRepository.getInstance(context).open();
        // The first bundled kode shows that the empty file was replaced rather than kept.
        assertEquals(KODE, KodeRepository.getInstance(context).getKodes().get(0));

        Intent intent = new Intent().putExtra("Kode", KODE);
        // The intent carries only the Kode extra.
        assertEquals(0, Robolectric.buildActivity(Full_Kode_Activity.class, intent).setup().get().mode);
    }
}
