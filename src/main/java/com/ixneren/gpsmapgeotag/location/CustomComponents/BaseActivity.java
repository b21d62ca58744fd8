package com.ixneren.gpsmapgeotag.location.CustomComponents;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The screens' base activity.
 */
public class BaseActivity extends AppCompatActivity {
}
