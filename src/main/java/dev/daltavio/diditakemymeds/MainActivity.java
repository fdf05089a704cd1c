package dev.daltavio.diditakemymeds;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dev.daltavio.diditakemymeds.databinding.ActivityMainBinding;

/** The launcher: every medication, live from the database. */
public class MainActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    if (savedInstanceState == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED) {
      requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, 0);
    }
    MedListAdapter adapter = new MedListAdapter(this);
    binding.medListView.setAdapter(adapter);
    binding.addMedButton.setOnClickListener(
        v -> startActivity(new Intent(this, AddOrEditMedActivity.class)));
    binding.medListView.setOnItemClickListener((parent, view, position, id) -> startActivity(
        new Intent(this, MedDetailActivity.class)
            .putExtra(AddOrEditMedActivity.MED_ID, adapter.getItem(position).getId())));
    MedicationDB.getInstance(this).medicationDao().getAll().observe(this, meds -> {
      adapter.clear();
      adapter.addAll(meds);
      binding.listEmptyLabel.setVisibility(meds.isEmpty() ? View.VISIBLE : View.GONE);
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main_menu, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.about_item) {
      startActivity(new Intent(this, AboutActivity.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
