/*
 * Tests the main screen under Robolectric against a fresh database that each test fills through
 * the DAO. Each test starts MainActivity and reads list rows by asking the list's adapter for a
 * row view and binding it, so the label texts can be checked without scrolling or layout. The list
 * follows the database live: rows inserted after the screen is up appear without restarting it.
 * The last test follows the started intents from the menu into the about screen and on to its two
 * link buttons.
 */
package dev.daltavio.diditakemymeds;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import dev.daltavio.diditakemymeds.databinding.MedListItemBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * Rebuilt before each test, so rows from one test never reach another.
   */
  private MedicationDao dao;

  @Before
  public void setUp() {
    dao = TestMeds.freshDb().medicationDao();
  }

  /**
   * Asks the adapter for the row at this position with no view to recycle and binds the result,
   * giving the labels exactly as the adapter fills them.
   */
  private static MedListItemBinding row(MainActivity activity, int position) {
    ListView list = activity.findViewById(R.id.med_list_view);
    return MedListItemBinding.bind(list.getAdapter().getView(position, null, list));
  }

  @Test
  public void listsEveryMedicationWithItsTexts() {
    // All four intervals of the second medication are zero, which makes it as-needed, so its row
    // shows no clock time.
    dao.insertAll(TestMeds.daily("Aspirin"), TestMeds.med("Salve", 9, 0, 2026, 0, 1, 0, 0, 0, 0));
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(View.GONE, activity.findViewById(R.id.list_empty_label).getVisibility());
    MedListItemBinding first = row(activity, 0);
    assertEquals("Aspirin", first.nameLabel.getText().toString());
    // The expected time has a narrow no-break space (U+202F) before AM, not a plain space, and the
    // comparison is exact.
    assertEquals("8:30\u202fAM", first.timeLabel.getText().toString());
    assertEquals("Liquid", first.typeLabel.getText().toString());
    assertEquals("Not taken", first.takenLabel.getText().toString());
    assertEquals("As needed", row(activity, 1).timeLabel.getText().toString());
  }

  @Test
  public void emptyLabelShowsUntilAMedicationIsSaved() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.list_empty_label).getVisibility());
    // The screen is already running here; the empty label hides and the row appears only because
    // the database change reaches the list at once through LiveData.
    dao.insertAll(TestMeds.daily("Aspirin"));
    assertEquals(View.GONE, activity.findViewById(R.id.list_empty_label).getVisibility());
    assertEquals("Aspirin", row(activity, 0).nameLabel.getText().toString());
  }

  @Test
  public void aboutOpensFromTheMenuAndItsButtonsOpenLinks() {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    // Started activities are only recorded, not launched, so the about screen is built by hand
    // from the captured intent.
    shadowOf(activity).clickMenuItem(R.id.about_item);
    Intent about = shadowOf(activity).getNextStartedActivity();
    assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
    ActivityController<AboutActivity> controller =
        Robolectric.buildActivity(AboutActivity.class, about).setup();
    AboutActivity aboutActivity = controller.get();
    // Each click records one ACTION_VIEW intent, read off in order by getNextStartedActivity.
    aboutActivity.findViewById(R.id.view_github_button).performClick();
    Intent link = shadowOf(aboutActivity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, link.getAction());
    assertEquals(aboutActivity.getString(R.string.source_url), link.getDataString());
    aboutActivity.findViewById(R.id.support_button).performClick();
    assertEquals(aboutActivity.getString(R.string.support_url),
        shadowOf(aboutActivity).getNextStartedActivity().getDataString());
  }
}
