package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the game-wall SDK: it keeps the app's keys, the device's OAID, the title and the
 * title bar colours; open shows the game list screen for a user.
 */
public class GameCenterManager {

    private static final GameCenterManager INSTANCE = new GameCenterManager();

    private String appId;
    private String appSecret;
    private String oaid;
    String title = "";
    int barColor = android.R.color.white;
    int titleColor = android.R.color.black;
    boolean lightStatusBar;

    public static GameCenterManager getInstance() {
        return INSTANCE;
    }

    public void init(String appId, String appSecret) {
        this.appId = appId;
        this.appSecret = appSecret;
    }

    /**
     * Colours are resource ids: the bar's background, then its title; lightStatusBar asks for dark
     * status bar icons over the bar colour.
     */
    public void setTitleBarStyle(int barColor, int titleColor, boolean lightStatusBar) {
        this.barColor = barColor;
        this.titleColor = titleColor;
        this.lightStatusBar = lightStatusBar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void open(Context context, String userId, int type) {
        context.startActivity(new Intent(context, GameCenterActivity.class).putExtra("userId", userId));
    }

    public void setOaid(Context context, String oaid) {
        this.oaid = oaid;
    }
}
