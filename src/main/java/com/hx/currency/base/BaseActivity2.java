package com.hx.currency.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the currency SDK's screens.
 */
public class BaseActivity2 extends AppCompatActivity {
}
