package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for QMUI's arch module, which no registry serves: the base of BaseActivity, a plain
 * AppCompatActivity.
 */
public class QMUIActivity extends AppCompatActivity {
}
