package dev.daltavio.diditakemymeds;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

/** The home-screen widget: one medication, the time since its last dose, and "just took it". */
public class SimpleSingleMedWidget extends AppWidgetProvider {
  private static final String TOOK_IT = "dev.daltavio.diditakemymeds.TOOK_IT";

  /** Each widget's medication id, under the widget's id. */
  private static final String PREFS = "widgets";

  @Override
  public void onUpdate(Context context, AppWidgetManager manager, int[] widgetIds) {
    for (int widgetId : widgetIds) {
      update(context, manager, widgetId);
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    if (TOOK_IT.equals(intent.getAction())) {
      int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
      Medication med = medication(context, widgetId);
      // A button drawn before photo proof was switched on records nothing: the update below makes
      // it open the detail screen.
      if (med != null && !med.getRequirePhotoProof()) {
        MedDetailActivity.recordDose(context, med, System.currentTimeMillis());
      }
      update(context, AppWidgetManager.getInstance(context), widgetId);
    }
  }

  /** Ties the widget to a medication, kept in a small preference, and shows it. */
  static void tie(Context context, int widgetId, long medId) {
    context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .putLong(String.valueOf(widgetId), medId).apply();
    update(context, AppWidgetManager.getInstance(context), widgetId);
  }

  private static Medication medication(Context context, int widgetId) {
    return MedicationDB.getInstance(context).medicationDao().get(context
        .getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(String.valueOf(widgetId), 0));
  }

  private static void update(Context context, AppWidgetManager manager, int widgetId) {
    Medication med = medication(context, widgetId);
    if (med == null) {
      return;
    }
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.simple_single_med_widget);
    views.setTextViewText(R.id.name_label, med.getName());
    views.setTextViewText(R.id.time_since_dose_label,
        MedDetailActivity.timeSinceDoseText(context, med));
    int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    // With photo proof the dose is taken on the detail screen, which asks for the photo. The action
    // keeps this apart from a reminder's, whose request code is a medication id.
    views.setOnClickPendingIntent(R.id.just_took_it_button, med.getRequirePhotoProof()
        ? PendingIntent.getActivity(context, widgetId, new Intent(context, MedDetailActivity.class)
            .setAction(TOOK_IT).putExtra(AddOrEditMedActivity.MED_ID, med.getId()), flags)
        : PendingIntent.getBroadcast(context, widgetId,
            new Intent(context, SimpleSingleMedWidget.class).setAction(TOOK_IT)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId), flags));
    manager.updateAppWidget(widgetId, views);
  }
}
