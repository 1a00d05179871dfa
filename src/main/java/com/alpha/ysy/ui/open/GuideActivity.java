/*
 * Shows the guide screen: on creation the activity only inflates activity_guide as its content
 * view and does nothing else.
 */
package com.alpha.ysy.ui.open;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soldador.fish.R;

public class GuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
    }
}
