/*
 * Prints the main screen's title, its empty message or one line per row, then draws the whole
 * window into a bitmap. Rows are read the way the list tests read them, by binding views from the
 * list's adapter. Native graphics mode is needed for the drawing to produce real pixels, and the
 * qualifiers fix the screen at 360 by 640 dp at xhdpi, twice as many pixels each way: 720 by 1280.
 */
package dev.daltavio.diditakemymeds;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import dev.daltavio.diditakemymeds.databinding.MedListItemBinding;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the default test run): launches MainActivity with the
 * app's manifest and resources, prints what the main screen shows and saves it as
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
  @Test
  public void start() throws Exception {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    System.out.println("== " + activity.getSupportActionBar().getTitle());
    TextView empty = activity.findViewById(R.id.list_empty_label);
    // The empty label is printed only while it is visible, so a filled list prints rows alone.
    if (empty.getVisibility() == View.VISIBLE) {
      System.out.println(empty.getText());
    }
    ListView list = activity.findViewById(R.id.med_list_view);
    for (int i = 0; i < list.getCount(); i++) {
      // Each row view is built fresh from the adapter, so rows print even if they are not on
      // screen.
      MedListItemBinding row = MedListItemBinding.bind(list.getAdapter().getView(i, null, list));
      System.out.println(row.nameLabel.getText() + " | " + row.timeLabel.getText() + " | "
          + row.typeLabel.getText() + " | " + row.takenLabel.getText());
    }
    View root = activity.getWindow().getDecorView();
    // The bitmap takes the decor view's size, which is already laid out once setupActivity
    // returns.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The path is relative to the working directory, so target must exist there; PNG is lossless,
    // so the quality value of 100 has no effect.
    try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: target/main-screen.png");
  }
}
