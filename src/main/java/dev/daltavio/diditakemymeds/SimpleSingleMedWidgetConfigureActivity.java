/*
 * Lets the user pick which medication a new home-screen widget shows. It lists every medication,
 * and a tap ties that medication to the widget id, draws the widget and returns RESULT_OK.
 */
package dev.daltavio.diditakemymeds;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dev.daltavio.diditakemymeds.databinding.SimpleSingleMedWidgetConfigureBinding;

/** Picks the medication a new widget shows. */
public class SimpleSingleMedWidgetConfigureActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Set first, so leaving without a pick reports cancel and the widget host drops the widget.
    setResult(RESULT_CANCELED);
    SimpleSingleMedWidgetConfigureBinding binding =
        SimpleSingleMedWidgetConfigureBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    // INVALID_APPWIDGET_ID is the fallback when the launching intent carries no widget id.
    int widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
        AppWidgetManager.INVALID_APPWIDGET_ID);
    MedListAdapter adapter = new MedListAdapter(this);
    adapter.addAll(MedicationDB.getInstance(this).medicationDao().getAllRaw());
    binding.medListView.setAdapter(adapter);
    binding.medListView.setOnItemClickListener((parent, view, position, id) -> {
      // tie stores the medication id and draws the widget before the host gets the result.
      SimpleSingleMedWidget.tie(this, widgetId, adapter.getItem(position).getId());
      // The host expects the widget id back in the result intent.
      setResult(RESULT_OK, new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
      finish();
    });
  }
}
