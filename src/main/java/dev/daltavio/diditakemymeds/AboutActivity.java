package dev.daltavio.diditakemymeds;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dev.daltavio.diditakemymeds.databinding.ActivityAboutBinding;

public class AboutActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    setSupportActionBar(binding.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.appDescriptionView.setText(getString(R.string.app_description, BuildConfig.VERSION_NAME));
    binding.viewGithubButton.setOnClickListener(v -> openLink(R.string.source_url));
    binding.supportButton.setOnClickListener(v -> openLink(R.string.support_url));
  }

  @Override
  public boolean onSupportNavigateUp() {
    finish();
    return true;
  }

  private void openLink(int url) {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
  }
}
