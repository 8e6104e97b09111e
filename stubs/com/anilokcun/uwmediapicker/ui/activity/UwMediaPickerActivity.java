// Stands in for the UwMediaPicker library's gallery screen, which no registry here serves: a
// screen without views that asks the system to pick videos, turns the returned URIs into file
// paths and finishes with them as UwMediaPicker.VIDEOS_ARRAY_KEY.
package com.anilokcun.uwmediapicker.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.anilokcun.uwmediapicker.UwMediaPicker;

import java.util.ArrayList;
import java.util.List;

public class UwMediaPickerActivity extends Activity {
    public static final String EXTRA_MAX_COUNT = "max_count";
    private static final int PICK_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_MAX_COUNT, 1) > 1);
            startActivityForResult(pick, PICK_REQUEST);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        int max = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (path != null && paths.size() < max) {
                paths.add(path);
            }
        }
        // When no picked item has a file path, the result carries no paths at all.
        Intent result = new Intent();
        if (!paths.isEmpty()) {
            result.putExtra(UwMediaPicker.VIDEOS_ARRAY_KEY, paths.toArray(new String[0]));
        }
        setResult(RESULT_OK, result);
        finish();
    }

    /** A file URI gives its path; a media store URI gives the file path the store records. */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider without a file path column leaves this URI out.
        }
        return null;
    }
}
