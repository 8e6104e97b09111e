/*
 * Declares an activity that adds nothing to AppCompatActivity's default behavior.
 */
package com.zenberen.storysplitter.viewstories;

import androidx.appcompat.app.AppCompatActivity;

public final class ViewStoriesActivity extends AppCompatActivity {
}
