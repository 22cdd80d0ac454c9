package com.sellelor.confchat.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the chat module's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
