/*
 * Shows only a title bar and a line naming the user, with no list of games, unlike the SDK's game
 * list screen it stands in for.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the game-wall SDK's game list screen: a title bar in the colours set on
 * GameCenterManager and a line naming the user it was opened for.
 */
public class GameCenterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameCenterManager manager = GameCenterManager.getInstance();
        int barColor = getResources().getColor(manager.barColor);
        int height = (int) (48 * getResources().getDisplayMetrics().density);

        TextView bar = new TextView(this);
        bar.setText(manager.title);
        bar.setTextSize(18);
        bar.setTextColor(getResources().getColor(manager.titleColor));
        bar.setBackgroundColor(barColor);
        bar.setGravity(Gravity.CENTER);

        TextView user = new TextView(this);
        user.setText("游戏中心：" + getIntent().getStringExtra("userId"));
        user.setPadding(height / 3, height / 3, height / 3, height / 3);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, ViewGroup.LayoutParams.MATCH_PARENT, height);
        root.addView(user);
        setContentView(root);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(barColor);
            if (manager.lightStatusBar) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
