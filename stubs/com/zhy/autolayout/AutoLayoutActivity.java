// Stand-in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout), which no registry serves: the
// app's BaseActivity extends it. The layouts of this tree give their sizes in dp, which already
// fit the screen, so there is nothing to swap or scale while inflating; it is an AppCompatActivity.
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's activities.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
