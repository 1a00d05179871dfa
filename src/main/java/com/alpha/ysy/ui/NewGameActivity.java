/*
 * Shows the new-game screen layout under a title bar whose back button closes the activity.
 */
package com.alpha.ysy.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewGameActivity extends AppCompatActivity {
    public LinearLayout contentLayout;
    public CommonTitleBar title_bar;
    public boolean isLoad = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_game);
        // Views are looked up by ID because this activity extends AppCompatActivity directly and
        // has no data binding.
        contentLayout = findViewById(R.id.ll_content);
        title_bar = findViewById(R.id.title_bar);

        title_bar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
